/*
 * Keeps an integer merge time for one activity of a process definition key.
 */
package cn.syvatec.gtc.workflow.domain.define;

import lombok.Data;

/**
 * 节点合并时间
 */
@Data
public class ProcessNodeMergeTimeDto {

    private String id;

    private String processDefKey;

    private String activityId;

    private Integer mergeTime;

}
