/*
 * Adds a start setting id and a user role count to the fields inherited from ProcessDefinedDto.
 */
package cn.syvatec.gtc.workflow.domain.define;

@Deprecated
public class ProcessDefLInkConfigDto extends ProcessDefinedDto {
    private String startSettingId;
    /**
     * This is a boxed Integer, so it stays null until it is set, and unboxing it before then
     * throws NullPointerException.
     */
    private Integer userRoleCount;

    public String getStartSettingId() {
        return startSettingId;
    }

    public void setStartSettingId(String startSettingId) {
        this.startSettingId = startSettingId;
    }

    public Integer getUserRoleCount() {
        return userRoleCount;
    }

    public void setUserRoleCount(Integer userRoleCount) {
        this.userRoleCount = userRoleCount;
    }
}
