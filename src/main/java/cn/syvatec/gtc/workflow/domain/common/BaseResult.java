/*
 * Reports an operation's outcome as a boolean flag with a message text.
 */
package cn.syvatec.gtc.workflow.domain.common;

import lombok.Data;

/**
 * 通用操作结果
 */
@Data
public class BaseResult {

    private boolean flag;

    private String message;

}
