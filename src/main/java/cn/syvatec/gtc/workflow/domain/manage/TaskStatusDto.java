/*
 * Plain serializable-less bean describing how a workflow task node behaves, holding boolean flags
 * plus a few string settings such as the default receiver, sign key and custom property. Each
 * field is only read and written through its own getter and setter pair, with no validation or
 * cross-field logic, so callers must keep related values such as isSign and signKey consistent
 * themselves.
 */
package cn.syvatec.gtc.workflow.domain.manage;

public class TaskStatusDto {
    /**
     * Every boolean flag starts false except isBack, so a freshly built instance describes a plain
     * node that can still be sent back.
     */
    private boolean isFirst = false;
    private boolean isLast = false;
    private boolean isRead = false;
    private boolean isJoin = false;
    private boolean isEnd = false;
    //	是否默认节点
    private boolean isDefaultNode = false;
    /**
     * 是否经办节点
     */
    private boolean isInChargeNode = false;
    /**
     * 是否转发部门过滤
     */
    private boolean isDeptFilterForwardNode = false;

    /**
     * 是否跳过自己
     */
    private boolean isFilterOwn = false;

    /**
     * 是否等待任务完成
     */
    private boolean isWaitTaskComplete = false;


    /**
     * Defaults to true, unlike every other flag here; callers must explicitly clear it to forbid
     * sending the task back.
     */
    private boolean isBack = true;

    private boolean isPlatformVerify = false;

    private boolean isBackToFirst = false;

    /**
     * 下个节点默认收件人
     */
    private String defaultReceiver;

    /**
     * Only a flag; nothing here checks that signKey is set when this is true.
     */
    private boolean isSign = false;

    /**
     * 签名密钥
     */
    private String signKey;

    /**
     * 自定义属性
     */
    private String customizeProperty;

    /**
     * Returns null until a receiver is set, since the field has no default.
     */
    public String getDefaultReceiver() {
        return defaultReceiver;
    }

    public void setDefaultReceiver(String defaultReceiver) {
        this.defaultReceiver = defaultReceiver;
    }

    /**
     * Accessors drop the field's "is" prefix, so by JavaBeans naming the property is "sign" rather
     * than "isSign"; the same holds for every boolean pair below.
     */
    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public boolean isBackToFirst() {
        return isBackToFirst;
    }

    public void setBackToFirst(boolean backToFirst) {
        isBackToFirst = backToFirst;
    }

    public boolean isPlatformVerify() {
        return isPlatformVerify;
    }

    public void setPlatformVerify(boolean platformVerify) {
        isPlatformVerify = platformVerify;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    /**
     * Stored as an opaque string; no parsing or format check happens here.
     */
    public String getCustomizeProperty() {
        return customizeProperty;
    }

    public void setCustomizeProperty(String customizeProperty) {
        this.customizeProperty = customizeProperty;
    }

    public boolean isBack() {
        return isBack;
    }

    public void setBack(boolean back) {
        isBack = back;
    }

    public boolean isWaitTaskComplete() {
        return isWaitTaskComplete;
    }

    public void setWaitTaskComplete(boolean waitTaskComplete) {
        isWaitTaskComplete = waitTaskComplete;
    }

    public boolean isDefaultNode() {
        return isDefaultNode;
    }

    public void setDefaultNode(boolean defaultNode) {
        isDefaultNode = defaultNode;
    }

    public boolean isInChargeNode() {
        return isInChargeNode;
    }

    public void setInChargeNode(boolean inChargeNode) {
        isInChargeNode = inChargeNode;
    }

    public boolean isDeptFilterForwardNode() {
        return isDeptFilterForwardNode;
    }

    public void setDeptFilterForwardNode(boolean deptFilterForwardNode) {
        isDeptFilterForwardNode = deptFilterForwardNode;
    }

    public boolean isFilterOwn() {
        return isFilterOwn;
    }

    public void setFilterOwn(boolean filterOwn) {
        isFilterOwn = filterOwn;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public void setJoin(boolean join) {
        isJoin = join;
    }
}
