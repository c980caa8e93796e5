/*
 * Lists the values accepted by the task_status_query key of TaskQueryKey: normal, back, backed,
 * hang and timeout tasks. getValue returns the string to send; remark only describes the value and
 * has no accessor.
 */
package cn.syvatec.gtc.workflow.enums.manage;

/**
 * 任务状态查询取值
 */
public enum TaskStatusQueryEqEnum {

    NORMAL("normal", "正常任务"),
    BACK("back", "退回任务"),
    BACKED("backed", "被退回任务"),
    HANG("hang", "挂起任务"),
    TIMEOUT("timeout", "超时任务");

    private final String value;
    private final String remark;

    public String getValue() {
        return value;
    }

    TaskStatusQueryEqEnum(String value, String remark) {
        this.value = value;
        this.remark = remark;
    }
}
