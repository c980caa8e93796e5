/*
 * Per-category, per-process-definition task counts as boxed Integers, null until set; Lombok's
 * @Data generates accessors, equals and toString.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;

/**
 * 分类流程任务数
 */
@Data
public class CategoryProcessDto {

    private String category;

    private String processDefKey;

    private String processDefName;

    private Integer todoCount;

    private Integer completeCount;

    private Integer claimCount;

    private Integer runningCount;

}
