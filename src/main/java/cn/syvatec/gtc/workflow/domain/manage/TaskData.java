/*
 * Carries one task row for task queries: the ids and names of task, instance and definition; the
 * assignee, form and execution fields; the start-user and project fields; the start, claim, end
 * and due times; and Integer state, priority, claim, timeout, due, back, type and dispatch values.
 * RequestKeyUtils.getTaskKeyType lists every field here under the same name, with string for
 * String, date for Date and number for Integer. A field added, renamed or retyped here needs the
 * same change there to keep the two in step.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;

import java.util.Date;

/**
 * 任务信息，字段与 ProjectSearchSql 任务查询的列别名一致
 */
@Data
public class TaskData {

    private String taskId;

    private String taskKey;

    private String processInstanceId;

    private String processInstanceName;

    private String processDefId;

    private String taskName;

    private String taskAssigin;

    private Date startTime;

    private Date claimTime;

    private Date endTime;

    private Date taskDueDate;

    private String formKey;

    private String category;

    private String executionId;

    private String delegation;

    private String workId;

    private String procStartUserName;

    private String taskAssName;

    private String taskUrgentReason;

    private String processDefName;

    private String processKey;

    private String startUserId;

    private String procUrgentReason;

    private String startUserDepId;

    private String project;

    private String projectName;

    private Integer state;

    private Integer priority;

    private Integer claimStatus;

    private Integer taskTimeoutStatus;

    private Integer taskDueDays;

    private Integer taskDueHours;

    private Integer taskTimeoutDays;

    private Integer taskTimeoutHours;

    private Integer backStatus;

    private Integer taskType;

    private Integer dispatchStatus;

}
