/*
 * Carries one strategy configuration record as a plain mutable bean. It holds a strategy type with
 * a target url and app name, the process definition id and key and the activity it applies to, two
 * on/off flags, an alternate open url and app name, and a day limit. Every field is a String or
 * boxed type with no default, so each getter returns null until its setter is called.
 */
package cn.syvatec.gtc.workflow.domain.manage;

public class StrategyInfoDTO {
    private String strategyType;

    private  String url;

    private  String appName;

    private   String nodeType;

    private  String processDefId;

    private  String processDefKey;

    private  String activityId;

    /**
     * Enabled and groupEnabled are held as text rather than booleans, so callers compare string
     * values; nothing here parses or checks them.
     */
    private String enabled;

    private String groupEnabled;

    private String openUrlAddress;

    private String openAppName;

    /**
     * Integer rather than int, so an unset limit stays null and is distinguishable from zero;
     * unboxing it into an int while it is null throws NullPointerException.
     */
    private Integer procDayLimit;

    public String getStrategyType() {
        return strategyType;
    }

    public void setStrategyType(String strategyType) {
        this.strategyType = strategyType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public String getProcessDefKey() {
        return processDefKey;
    }

    public void setProcessDefKey(String processDefKey) {
        this.processDefKey = processDefKey;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public String getGroupEnabled() {
        return groupEnabled;
    }

    public void setGroupEnabled(String groupEnabled) {
        this.groupEnabled = groupEnabled;
    }

    public String getOpenUrlAddress() {
        return openUrlAddress;
    }

    public void setOpenUrlAddress(String openUrlAddress) {
        this.openUrlAddress = openUrlAddress;
    }

    public String getOpenAppName() {
        return openAppName;
    }

    public void setOpenAppName(String openAppName) {
        this.openAppName = openAppName;
    }

    public Integer getProcDayLimit() {
        return procDayLimit;
    }

    public void setProcDayLimit(Integer procDayLimit) {
        this.procDayLimit = procDayLimit;
    }

    public String getProcessDefId() {
        return processDefId;
    }

    public void setProcessDefId(String processDefId) {
        this.processDefId = processDefId;
    }
}
