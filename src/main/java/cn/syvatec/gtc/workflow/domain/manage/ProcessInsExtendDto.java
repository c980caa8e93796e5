/*
 * Stores one key-value extension entry for a process instance id.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;

/**
 * 流程实例扩展
 */
@Data
public class ProcessInsExtendDto {

    private String id;

    private String processInsId;

    private String extendKey;

    private String extendValue;

}
