/*
 * Adds an organisation id and name to the inherited task counters; callSuper makes equals and
 * hashCode include those counters.
 */
package cn.syvatec.gtc.workflow.domain.statistics;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 机构任务统计
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class OrgTaskStatisticsInfo extends BaseTaskStatisticsInfo {

    private String orgId;

    private String orgName;

}
