/*
 * Stores a custom property string for one activity of a process definition id.
 */
package cn.syvatec.gtc.workflow.domain.define;

import lombok.Data;

/**
 * 节点自定义配置
 */
@Data
public class ProcessNodeCustomConfigDto {

    private String id;

    private String processDefId;

    private String activityId;

    private String customizeProperty;

}
