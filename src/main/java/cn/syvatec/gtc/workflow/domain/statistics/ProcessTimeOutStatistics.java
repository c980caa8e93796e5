/*
 * Holds timeout counts for one process definition, identified by its name and key, as a mutable
 * bean whose toString prints every field for logging.
 */
package cn.syvatec.gtc.workflow.domain.statistics;

public class ProcessTimeOutStatistics {
    private String processDefName;
    private String processDefKey;
    /**
     * The counts are primitive ints, so an unset count reads 0 rather than null; nothing here
     * keeps the timeout and non-timeout counts summing to processCount, so whoever fills the bean
     * must do that.
     */
    private int processCount;

    private int processTimeOutCount;

    private int processNotTimeOutCount;

    public String getProcessDefName() {
        return processDefName;
    }

    public void setProcessDefName(String processDefName) {
        this.processDefName = processDefName;
    }

    public String getProcessDefKey() {
        return processDefKey;
    }

    public void setProcessDefKey(String processDefKey) {
        this.processDefKey = processDefKey;
    }

    public int getProcessCount() {
        return processCount;
    }

    public void setProcessCount(int processCount) {
        this.processCount = processCount;
    }

    public int getProcessTimeOutCount() {
        return processTimeOutCount;
    }

    public void setProcessTimeOutCount(int processTimeOutCount) {
        this.processTimeOutCount = processTimeOutCount;
    }

    public int getProcessNotTimeOutCount() {
        return processNotTimeOutCount;
    }

    public void setProcessNotTimeOutCount(int processNotTimeOutCount) {
        this.processNotTimeOutCount = processNotTimeOutCount;
    }

    @Override
    public String toString() {
        // The label before the braces is a fixed literal, not taken from the class name, so
        // renaming the class leaves log output unchanged.
        return "ProcessEndTimeOutStatistics{" +
                "processDefName='" + processDefName + '\'' +
                ", processDefKey='" + processDefKey + '\'' +
                ", processCount=" + processCount +
                ", processTimeOutCount=" + processTimeOutCount +
                ", processNotTimeOutCount=" + processNotTimeOutCount +
                '}';
    }
}
