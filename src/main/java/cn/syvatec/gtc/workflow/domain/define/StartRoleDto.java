/*
 * Serializable pair of a business key and a user role, both plain strings with getters and
 * setters.
 */
package cn.syvatec.gtc.workflow.domain.define;

import java.io.Serializable;

@Deprecated
public class StartRoleDto implements Serializable {
    private static final long serialVersionUID = 4013304651009741376L;
    // 何种发起的流程
    private String businessKey;
    // 权限列表
    private String userRole;

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }
}
