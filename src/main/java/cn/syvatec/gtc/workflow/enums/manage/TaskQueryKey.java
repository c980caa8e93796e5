/*
 * Names the special keys that a task query can carry. Each constant holds the key string to send
 * and a descriptive note, and value() is the only accessor, returning the key.
 */
package cn.syvatec.gtc.workflow.enums.manage;

/**
 * 任务查询特殊key
 */
public enum TaskQueryKey {

    TASK_STATUS("task_status_query", "任务状态（特殊查询，QueryJudge.special，取值见 TaskStatusQueryEqEnum）");

    private final String value;
    private final String remark;

    public String value() {
        return value;
    }

    TaskQueryKey(String value, String remark) {
        this.value = value;
        this.remark = remark;
    }
}
