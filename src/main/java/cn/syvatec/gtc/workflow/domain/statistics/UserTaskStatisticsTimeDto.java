/*
 * Gives one user's done task count at one statistics time, which is held as a Long.
 */
package cn.syvatec.gtc.workflow.domain.statistics;

import lombok.Data;

/**
 * 用户按时间的任务统计
 */
@Data
public class UserTaskStatisticsTimeDto {

    private String userName;

    private int doneTaskNum;

    private Long statisticsTime;

}
