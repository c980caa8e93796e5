/*
 * Holds four int task counters: done tasks, pending tasks, and timed-out and not timed-out
 * processes, which the subclasses inherit.
 */
package cn.syvatec.gtc.workflow.domain.statistics;

import lombok.Data;

/**
 * 任务统计
 */
@Data
public class BaseTaskStatisticsInfo {

    private int doneTaskNum;

    private int pendingNum;

    private int timeOutProcessNum;

    private int unTimeoutProcessNum;

}
