/*
 * Reports one problem found when a model is validated: the activity, the problem text, a default
 * description and whether it is only a warning.
 */
package cn.syvatec.gtc.workflow.domain.define.rest;

import lombok.Data;

/**
 * 模型校验错误
 */
@Data
public class ValidationErrorView {

    private String activityId;

    private String activityName;

    private String problem;

    private String defaultDescription;

    private boolean warning;

}
