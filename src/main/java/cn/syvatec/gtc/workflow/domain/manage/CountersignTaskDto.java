/*
 * Carries the editable fields of a countersign process instance, keyed by its id: name,
 * description, due limit and priority.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;

/**
 * 会签流程实例编辑
 */
@Data
public class CountersignTaskDto {

    private String processInstanceId;

    private String processInstanceName;

    private String desc;

    private Integer procDueLimit;

    private Integer priority;

}
