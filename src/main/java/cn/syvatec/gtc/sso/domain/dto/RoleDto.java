/*
 * Holds a role's id, code and name, with accessors generated by Lombok.
 */
package cn.syvatec.gtc.sso.domain.dto;

import lombok.Data;

/**
 * 角色信息
 */
@Data
public class RoleDto {

    private String id;

    private String roleCode;

    private String roleName;

}
