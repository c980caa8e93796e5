/*
 * Carries one process instance row: the ids of the instance, definition, starting user and start
 * activity; the names, category and project; the start, end and due times; and Integer due,
 * priority, timeout and status values. RequestKeyUtils.getProcKeyType gives a query data type for
 * most of these names. It names the instance id procInsId instead of processInstanceId and has no
 * entry for procDefName.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;

import java.util.Date;

/**
 * 流程实例信息，字段与 PROJECT_TASK_EXTEND_PREFIX 的列别名一致
 */
@Data
public class ProcessInstanceData {

    private String processInstanceId;

    private String procDefId;

    private String startUserId;

    private String startActivityId;

    private String processInstanceName;

    private String deleteReason;

    private String procDefName;

    private String startUserDepId;

    private String processKey;

    private String startUserName;

    private String procUrgentReason;

    private String category;

    private String projectId;

    private String projectName;

    private Date startTime;

    private Date endTime;

    private Date procDueTime;

    private Integer procDueType;

    private Integer procDueLimit;

    private Integer priority;

    private Integer procTimeoutCount;

    private Integer procTimeoutStatus;

    private Integer procStatus;

}
