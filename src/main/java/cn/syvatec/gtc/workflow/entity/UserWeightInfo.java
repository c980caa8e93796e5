/*
 * Sets one user's weight for automatic assignment on an activity of a process definition, with
 * alias, enable and sort values. Every field, the weight included, is a String.
 */
package cn.syvatec.gtc.workflow.entity;

import lombok.Data;

/**
 * 自动分派用户权重
 */
@Data
public class UserWeightInfo {

    private String processDefId;

    private String processDefKey;

    private String activityId;

    private String userId;

    private String userName;

    private String alias;

    private String enable;

    private String sort;

    private String weight;

}
