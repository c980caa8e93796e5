/*
 * Counts the instances created in one month, held as a string, for a process definition key.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;

/**
 * 流程月创建频率
 */
@Data
public class ProcessMonthCreateFrequencyDto {

    private String processDefKey;

    private String month;

    private Integer createCount;

}
