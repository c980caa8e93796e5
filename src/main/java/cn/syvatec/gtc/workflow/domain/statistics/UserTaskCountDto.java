/*
 * Pairs a grouping label with an Integer task count, one point of a series.
 */
package cn.syvatec.gtc.workflow.domain.statistics;

import lombok.Data;

/**
 * 用户任务数，date 为分组标签
 */
@Data
public class UserTaskCountDto {

    private String date;

    private Integer count;

}
