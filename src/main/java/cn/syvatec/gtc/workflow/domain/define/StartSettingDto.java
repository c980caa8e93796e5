/*
 * Names a start setting by its id and name under a business key.
 */
package cn.syvatec.gtc.workflow.domain.define;

import lombok.Data;

/**
 * 启动设置
 */
@Data
public class StartSettingDto {

    private String id;

    private String name;

    private String businessKey;

}
