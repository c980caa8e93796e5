/*
 * Holds a user's id, username, name and an Integer enabled value, through Lombok accessors.
 */
package cn.syvatec.gtc.sso.domain.dto;

import lombok.Data;

/**
 * 用户信息
 */
@Data
public class UserDto {

    private String id;

    private String username;

    private String name;

    private Integer enabled;

}
