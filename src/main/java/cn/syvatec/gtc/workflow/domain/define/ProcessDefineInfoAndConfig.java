/*
 * Holds one row of the paged definition listing: the fields inherited from ProcessDefinedDto plus
 * the configuration joined onto them. Unlike ProcessDefineConfigDto, the merge flag here is a
 * nullable Integer. Role ids appear both as a single string and as a set, each with its own
 * accessors and no code linking them.
 */
package cn.syvatec.gtc.workflow.domain.define;

import java.util.Set;

public class ProcessDefineInfoAndConfig extends ProcessDefinedDto {
    /**
     * Id of the joined configuration record, stored apart from whatever the superclass holds.
     */
    private String configId;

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
     * A boxed Integer, so it can be null. getIsTaskMerge and setIsTaskMerge make the bean property
     * isTaskMerge, not taskMerge as in ProcessDefineConfigDto, so copying between the two classes
     * needs a conversion between number and boolean.
     */
    private Integer isTaskMerge;

    private String startSettingId;

    private String startSettingName;

    /**
     * Role ids held as one string alongside the set in userRoleIdList; setting one never updates
     * the other.
     */
    private String userRoleIds;

    /**
     * 角色列表
     */
    private Set<String> userRoleIdList;

    /**
     * A boxed Integer that stays null when no order was given.
     */
    private Integer sort;


    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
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

    public Integer getIsTaskMerge() {
        return isTaskMerge;
    }

    public void setIsTaskMerge(Integer isTaskMerge) {
        this.isTaskMerge = isTaskMerge;
    }

    public String getStartSettingId() {
        return startSettingId;
    }

    public void setStartSettingId(String startSettingId) {
        this.startSettingId = startSettingId;
    }

    public String getStartSettingName() {
        return startSettingName;
    }

    public void setStartSettingName(String startSettingName) {
        this.startSettingName = startSettingName;
    }

    /**
     * Returns the stored set itself, so changes made through the returned reference show in this
     * object.
     */
    public Set<String> getUserRoleIdList() {
        return userRoleIdList;
    }

    public void setUserRoleIdList(Set<String> userRoleIdList) {
        this.userRoleIdList = userRoleIdList;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getUserRoleIds() {
        return userRoleIds;
    }

    public void setUserRoleIds(String userRoleIds) {
        this.userRoleIds = userRoleIds;
    }
}
