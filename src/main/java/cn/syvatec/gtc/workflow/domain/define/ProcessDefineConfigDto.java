/*
 * Carries the configuration of one process definition between this program and the define service
 * as plain fields with getters and setters and no logic. The two boolean flags follow the
 * JavaBeans is/set pattern, so their bean properties are taskMerge and processClaim rather than
 * the field names. Everything else is a reference type and stays null until set.
 */
package cn.syvatec.gtc.workflow.domain.define;

import java.util.Set;

public class ProcessDefineConfigDto {

    private String id;

    /**
     * 流程定义
     */
    private String processDefKey;

    /**
     * 缩写
     */
    private String abbreviation;
    /**
     * 颜色
     */
    private String bgColor;

    /**
     * 表单定义
     */
    private String formKey;

    /**
     * A primitive, so it reads false whenever it was never set.
     */
    private boolean isTaskMerge;

    /**
     * Also a primitive defaulting to false; its accessors below expose it as the processClaim
     * property.
     */
    private boolean isProcessClaim;

    /**
     * Paired with startSettingName below, but the two are set independently and nothing keeps them
     * in step.
     */
    private String startSettingId;

    private String startSettingName;
    /**
     * 角色列表
     */
    private Set<String> userRoleIdList;

    /**
     * A boxed Integer, so it may be null when no order was given.
     */
    private Integer sort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getFormKey() {
        return formKey;
    }

    public void setFormKey(String formKey) {
        this.formKey = formKey;
    }

    public String getStartSettingId() {
        return startSettingId;
    }

    public void setStartSettingId(String startSettingId) {
        this.startSettingId = startSettingId;
    }

    public String getProcessDefKey() {
        return processDefKey;
    }

    public void setProcessDefKey(String processDefKey) {
        this.processDefKey = processDefKey;
    }

    /**
     * The is prefix on this getter, together with setTaskMerge, makes the bean property taskMerge.
     */
    public boolean isTaskMerge() {
        return isTaskMerge;
    }

    public void setTaskMerge(boolean taskMerge) {
        isTaskMerge = taskMerge;
    }

    public String getStartSettingName() {
        return startSettingName;
    }

    public void setStartSettingName(String startSettingName) {
        this.startSettingName = startSettingName;
    }

    /**
     * Although List appears in its name this is a Set, so a role id appears at most once; the
     * setter stores the given reference without copying.
     */
    public Set<String> getUserRoleIdList() {
        return userRoleIdList;
    }

    public void setUserRoleIdList(Set<String> userRoleIdList) {
        this.userRoleIdList = userRoleIdList;
    }

    public boolean isProcessClaim() {
        return isProcessClaim;
    }

    public void setProcessClaim(boolean processClaim) {
        isProcessClaim = processClaim;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
