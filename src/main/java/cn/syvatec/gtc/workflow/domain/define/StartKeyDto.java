/*
 * Serializable pair of two strings, a business key and a start setting id, with getters and
 * setters and no checks on either value.
 */
package cn.syvatec.gtc.workflow.domain.define;

import java.io.Serializable;

@Deprecated
public class StartKeyDto implements Serializable {
    /**
     * The fixed id keeps serialized forms compatible across recompiles while the fields stay the
     * same.
     */
    private static final long serialVersionUID = -2460768274952299908L;
    // 何种发起的流程
    private String businessKey;

    // 配置可以发起权限
    private String startSettingId;

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getStartSettingId() {
        return startSettingId;
    }

    public void setStartSettingId(String startSettingId) {
        this.startSettingId = startSettingId;
    }
}
