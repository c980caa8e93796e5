/*
 * Holds one calendar day as a string and ties it to a calendar through workId.
 */
package cn.syvatec.gtc.workflow.domain.define;

import lombok.Data;

/**
 * 工作日历中的一天，type 为 WorkDayType 编码
 */
@Data
public class WorkDay {

    private String id;

    private String workId;

    private String day;

    private Integer type;

}
