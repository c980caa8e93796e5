/*
 * Adds a user name to the inherited task counters; equals and hashCode compare those counters too.
 */
package cn.syvatec.gtc.workflow.domain.statistics;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户任务统计
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class UserTaskStatisticsInfo extends BaseTaskStatisticsInfo {

    private String userName;

}
