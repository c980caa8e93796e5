/*
 * Pairs a variable name with a value of any type.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;

/**
 * 节点变量
 */
@Data
public class NodeVariableDTO {

    private String name;

    private Object value;

}
