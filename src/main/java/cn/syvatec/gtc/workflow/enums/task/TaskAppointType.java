/*
 * Lists the directed assignment modes, each mapped to a fixed integer code.
 */
package cn.syvatec.gtc.workflow.enums.task;

/**
 * @Describe: 定向分派方式
 */
public enum TaskAppointType {

    APPOINT(0),
    BACK(1);

    private final int value;

    TaskAppointType(int value) {
        this.value = value;
    }

    /**
     * Gives 0 for APPOINT and 1 for BACK.
     */
    public int intValue() {
        return this.value;
    }
}
