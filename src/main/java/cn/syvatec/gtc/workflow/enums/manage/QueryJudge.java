/*
 * Names the comparison kinds, each holding a fixed short string.
 */
package cn.syvatec.gtc.workflow.enums.manage;

/**
 * flowable 判断方式
 */
public enum QueryJudge {
    EQUALS("eq"),
    NOT_EQUALS("notEq"),
    LIKE("like"),
    IN("in"),
    DATE_NEQ("neq"),
    DATE_GT("gt"),
    DATE_EGT("egt"),
    DATE_LT("lt"),
    DATE_ELT("elt"),
    ORDER("order"),
    NOT_IN("notIn"),
    SPECIAL("special");

    private final String value;

    private QueryJudge(String v) {
        value = v;
    }

    /**
     * Returns the stored string, not name(), so NOT_EQUALS gives "notEq".
     */
    public String value() {
        return value;
    }
}
