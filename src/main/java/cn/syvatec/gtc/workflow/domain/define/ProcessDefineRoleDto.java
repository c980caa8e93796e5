/*
 * Ties a role id to a process definition key under an integer type.
 */
package cn.syvatec.gtc.workflow.domain.define;

import lombok.Data;

/**
 * 流程定义角色
 */
@Data
public class ProcessDefineRoleDto {

    private String id;

    private String processDefKey;

    private Integer type;

    private String roleId;

}
