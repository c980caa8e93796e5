/*
 * Describes a running task: its id, name, definition key, the ids of its instance, definition and
 * execution, assignee, category, form key, creation time, priority and suspension state. Because
 * it implements Serializable, any field added to it must be of a serializable type for Java
 * serialization to work.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 运行中的任务
 */
@Data
public class RuTask implements Serializable {

    private String id;

    private String name;

    private String taskDefKey;

    private String procInstId;

    private String procDefId;

    private String executionId;

    private String assignee;

    private String category;

    private String formKey;

    private Date createTime;

    private Integer priority;

    private Integer suspensionState;

}
