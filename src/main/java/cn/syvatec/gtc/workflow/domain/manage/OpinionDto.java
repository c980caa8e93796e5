/*
 * Records one approval opinion on a task of a process instance, with its type, text, user name and
 * creation time.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;

import java.util.Date;

/**
 * 审批意见
 */
@Data
public class OpinionDto {

    private String id;

    private String processInsId;

    private String taskId;

    private String type;

    private String opinion;

    private String userName;

    private Date createTime;

}
