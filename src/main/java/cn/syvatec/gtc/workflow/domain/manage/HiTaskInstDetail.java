/*
 * Describes a historic task by id, name, key, assignee and opinion text, with its start and end
 * times.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;

import java.util.Date;

/**
 * 历史任务详情
 */
@Data
public class HiTaskInstDetail {

    private String taskId;

    private String taskName;

    private String taskKey;

    private String assignee;

    private String opinion;

    private Date startTime;

    private Date endTime;

}
