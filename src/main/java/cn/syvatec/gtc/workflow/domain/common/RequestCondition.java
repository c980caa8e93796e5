/*
 * Holds one query condition as three mutable fields: a key, a judge string and a value. The value
 * is typed as Object, so callers must cast it to whatever type they stored.
 */
package cn.syvatec.gtc.workflow.domain.common;

import java.io.Serializable;

public class RequestCondition implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 2191686698573151533L;
    // 参数key
    private String requestKey;
    // 判断条件
    private String requestJudge;
    // 参数值
    private Object requestValue;

    public String getRequestKey() {
        return requestKey;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public String getRequestJudge() {
        return requestJudge;
    }

    public void setRequestJudge(String requestJudge) {
        this.requestJudge = requestJudge;
    }

    public Object getRequestValue() {
        return requestValue;
    }

    public void setRequestValue(Object requestValue) {
        this.requestValue = requestValue;
    }
}
