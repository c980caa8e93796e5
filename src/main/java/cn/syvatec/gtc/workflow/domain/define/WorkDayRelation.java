/*
 * Links a work calendar id to a relation id under an integer type.
 */
package cn.syvatec.gtc.workflow.domain.define;

import lombok.Data;

/**
 * 工作日历关联
 */
@Data
public class WorkDayRelation {

    private String id;

    private String workId;

    private String relationId;

    private Integer type;

}
