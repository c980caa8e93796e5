/*
 * Enumerates the task kinds counted in statistics, each with a numeric status, a string code and a
 * human-readable remark.
 */
package cn.syvatec.gtc.workflow.enums.manage;

/**
 * @Describe: 统计任务类型
 */
public enum StatisticsTaskType {

    /**
     * Status numbers 0, 1 and 2 follow declaration order, so they equal ordinal() for now, but
     * lookups should use getStatus().
     */
    COMMON(0, "common", "普通办理件"),
    READTASK(1, "readTask", "阅办件"),
    JOINTASK(2, "joinTask", "协办件");

    private int status;
    private String value;
    private String remark;

    StatisticsTaskType(int status, String v, String remark) {
        this.status = status;
        this.value = v;
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the lower-camel string code, such as "readTask" for READTASK, not the constant name.
     */
    public String value() {
        return this.value;
    }
}
