/*
 * Keys of custom properties stored on a process node, each pairing its string key with a Chinese
 * label. Most hooks come as a URL key, a method-type key and often a request-body key, for points
 * such as after creation, return compensation, ending, before forwarding and before deletion; the
 * rest are flags and node settings. Constants are found by position through valueOf(int), or by
 * constant name through the generated valueOf(String).
 */
package cn.syvatec.gtc.workflow.enums.variable;

/**
 * 自定义节点key 信息
 */
public enum CustomActivityProperty {
    AFTER_CREATE_CHECK_URL("AFTER_CREATE_CHECK_URL", "创建后验证地址"),
    /**
     * The key here is AFTER_CREATE_CHECK_URL_METHOD, not the constant name, so finding this
     * constant from a stored key must compare getValue, since the generated valueOf(String)
     * matches names only.
     */
    AFTER_CREATE_METHOD_TYPE("AFTER_CREATE_CHECK_URL_METHOD", "创建后方法类型"),
    AFTER_CREATE_CHECK_URL_REQUEYSTBODY("AFTER_CREATE_CHECK_URL_REQUEYSTBODY", "创建后方法请求体"),

    BACK_COMPENSATION_URL("BACK_COMPENSATION_URL", "补偿服务地址"),
    BACK_COMPENSATION_URL_METHOD("BACK_COMPENSATION_URL_METHOD", "补偿方法类型"),
    BACK_COMPENSATION_URL_REQUEYSTBODY("BACK_COMPENSATION_URL_REQUEYSTBODY", "补偿请求体"),

    PROCESS_CREATE_NUMBER_LIMIT("PROCESS_CREATE_NUMBER_LIMIT", "流程创建次数"),
    IS_SIGN("IS_SIGN", "是否签名"),
    IS_BACK("IS_BACK", "是否允许回退"),
    IS_BACK_TO_FIRST("IS_BACK_TO_FIRST", "是否允许回退首节点"),
    IS_PLATFORM_VERIFY("IS_PLATFORM_VERIFY", "是否平台验证"),
    IS_END("IS_END", "是否允许办结"),
    IS_BIND_START_USER("IS_BIND_START_USER", "是否绑定初始节点用户"),
    BIND_OTHER_NODE_USER("BIND_OTHER_NODE_USER", "绑定节点用户"),
    NODE_SORT("NODE_SORT", "节点顺序"),
    SAME_PEOPLE_ACTIVITY_ID("SAME_PEOPLE_ACTIVITY_ID", "相同办理节点"),
    DNEXT_DISPATCH_STATEGY("DNEXT_DISPATCH_STATEGY", "下节点派件策略"),
    IGNORE_REQUEST_EXCEPTION("IGNORE_REQUEST_EXCEPTION", "忽略异常响应"),


    END_URL("END_URL", "办结服务地址"),
    END_URL_METHOD("END_URL_METHOD", "办结服务方法类型"),
    END_URL_REQUEYSTBODY("END_URL_REQUEYSTBODY", "办结服务请求体"),

    BEFORE_FORWARD_URL("BEFORE_FORWARD_URL", "转发前验证地址"),
    BEFORE_FORWARD_URL_METHOD("BEFORE_FORWARD_URL_METHOD", "转发前方法类型"),
    BEFORE_FORWARD_URL_REQUEYSTBODY("BEFORE_FORWARD_URL_REQUEYSTBODY", "转发前验证请求体"),


    CUSTOM_ISEND_CUSTOM_URL("CUSTOM_ISEND_CUSTOM_URL", "是否允许办结业务验证URL"),
    CUSTOM_ISEND_CUSTOM_URL_METHOD("CUSTOM_ISEND_CUSTOM_URL_METHOD", "是否允许办结业务方法验证类型"),
    CUSTOM_ISEND_CUSTOM_URL_REQUEYSTBODY("CUSTOM_ISEND_CUSTOM_URL_REQUEYSTBODY", "是否允许办结业务验证请求体"),

    /**
     * This pair and the autocomplete and bind-user pairs below have a URL key and a method key but
     * no request-body key.
     */
    CUSTOM_REGION_FILTER_URL("CUSTOM_REGION_FILTER_URL", "业务行政区编码过滤验证地址"),
    CUSTOM_REGION_FILTER_METHOD("CUSTOM_REGION_FILTER_METHOD", "业务行政区编码过滤验证方法"),

    CUSTOM_NODE_AUTOCOMPLETE_URL("CUSTOM_NODE_AUTOCOMPLETE_URL", "业务节点自动转发地址"),
    CUSTOM_NODE_AUTOCOMPLETE_METHOD("CUSTOM_NODE_AUTOCOMPLETE_METHOD", "业务节点自动转发方法"),
    CUSTOM_BIND_NODE_USER_URL("CUSTOM_BIND_NODE_USER_URL", "业务自定义人员事件"),
    CUSTOM_BIND_NODE_USER_METHOD("CUSTOM_BIND_NODE_USER_METHOD", "业务自定义人员请求METHOD"),
    BEFORE_DELETE_URL("BEFORE_DELETE_URL", "删除前验证地址"),
    BEFORE_DELETE_URL_METHOD("BEFORE_DELETE_URL_METHOD", "删除前方法类型"),
    BEFORE_DELETE_URL_REQUEYSTBODY("BEFORE_DELETE_URL_REQUEYSTBODY", "删除前验证请求体"),

    ABANDONED_URL("ABANDONED_URL", "废弃服务地址"),
    ABANDONED_URL_METHOD("ABANDONED_URL_METHOD", "废弃服务方法类型"),
    DEFAULT_RECEIVER("DEFAULT_RECEIVER", "默认的受理人"),
    AUTO_COMPLETE_USER_TYPE("AUTO_COMPLETE_USER_TYPE", "自动转发受理人员"),
    IS_AUTO_COMPLETE_NODE("IS_AUTO_COMPLETE_NODE", "是否自动转发"),
    IS_DEFAULT_FORWARDING_NODE("IS_DEFAULT_FORWARDING_NODE", "是否默认转发节点"),
    IS_IN_CHARGE_NODE("IS_IN_CHARGE_NODE", "是否分管节点"),
    IS_DEPARTMENT_FILTER_FORWARDING_NODE("IS_DEPARTMENT_FILTER_FORWARDING_NODE", "是否部门过滤转发节点"),
    IS_DEPARTMENT_FILTER_START_USER_NODE("IS_DEPARTMENT_FILTER_START_USER_NODE", "是否首节点部门过滤节点");

    /**
     * Assigned only in the constructor and exposed through getters alone.
     */
    private String value;
    private String label;

    CustomActivityProperty(String value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * Overloads the generated valueOf(String); a call with a String argument still goes to the
     * generated one. The keys are text, so an int code names a constant by its position.
     */
    public static CustomActivityProperty valueOf(int value) {
        // Scans the constants in declaration order, where ordinal counts from 0: 0 gives
        // AFTER_CREATE_CHECK_URL and 3 gives BACK_COMPENSATION_URL, so inserting or reordering
        // constants changes which one a stored number names.
        for (CustomActivityProperty customActivityKey : CustomActivityProperty.values()) {
            if (customActivityKey.ordinal() == value) {
                return customActivityKey;
            }
        }
        // A negative number, or one not below values().length, matches nothing and gives null
        // rather than an exception.
        return null;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

}
