/*
 * Gives the outcome for one task of a batch: its task id, a success flag and a message.
 */
package cn.syvatec.gtc.workflow.domain.common;

import lombok.Data;

/**
 * 批量任务操作结果
 */
@Data
public class ProcessOptResultDto {

    private String taskId;

    private boolean flag;

    private String message;

}
