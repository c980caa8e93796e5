/*
 * Describes a process definition: its id, key, name, category, version, deployment id, description
 * and an integer suspension state.
 */
package cn.syvatec.gtc.workflow.domain.define;

import lombok.Data;

/**
 * 流程定义
 */
@Data
public class ProcessDefinedDto {

    private String id;

    private String key;

    private String name;

    private String category;

    private Integer version;

    private String deploymentId;

    private String description;

    private Integer suspensionState;

}
