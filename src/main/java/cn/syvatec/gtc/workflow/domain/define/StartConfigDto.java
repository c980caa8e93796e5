/*
 * Ties a business key to a start setting id and a user role value.
 */
package cn.syvatec.gtc.workflow.domain.define;

import lombok.Data;

/**
 * 启动配置
 */
@Data
public class StartConfigDto {

    private String businessKey;

    private String startSettingId;

    private String userRole;

}
