/*
 * Links a business key to a role id; the tests read such links back by business key.
 */
package cn.syvatec.gtc.workflow.domain.define;

import lombok.Data;

/**
 * 流程定义角色关联
 */
@Data
public class DefineRoleRelDto {

    private String id;

    private String businessKey;

    private String roleId;

}
