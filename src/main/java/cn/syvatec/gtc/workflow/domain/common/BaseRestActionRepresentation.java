/*
 * Carries an action name and a comment; the tests post one with action useAsNewVersion to a model
 * history path.
 */
package cn.syvatec.gtc.workflow.domain.common;

import lombok.Data;

/**
 * 模型历史操作
 */
@Data
public class BaseRestActionRepresentation {

    private String action;

    private String comment;

}
