/*
 * Links a user or a group to a running task, process instance and definition, with a link type
 * string.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;

/**
 * 任务身份关联
 */
@Data
public class RuIdentitylink {

    private String id;

    private String groupId;

    private String type;

    private String userId;

    private String taskId;

    private String procInstId;

    private String procDefId;

}
