/*
 * Names a work calendar by its id; a WorkDay refers to it through its workId.
 */
package cn.syvatec.gtc.workflow.domain.define;

import lombok.Data;

/**
 * 工作日历
 */
@Data
public class Work {

    private String id;

    private String name;

}
