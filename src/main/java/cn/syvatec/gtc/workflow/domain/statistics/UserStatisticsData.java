/*
 * Holds the same per-user counts as UserProcStatisticsData, flattened into one bean with the user
 * name so no nested object has to be created or null-checked. Counts are ints that read 0 until
 * set. The pending count is named pendingNum here but pandingNum in the nested class, so code
 * copying between the two must pair those names by hand.
 */
package cn.syvatec.gtc.workflow.domain.statistics;

public class UserStatisticsData {
        private String userName;

        private int doneTaskNum;

        private int timeOutProcessNum;

        private int unTimeoutProcessNum;

        private int pendingNum;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getDoneTaskNum() {
            return doneTaskNum;
        }

        public void setDoneTaskNum(int doneTaskNum) {
            this.doneTaskNum = doneTaskNum;
        }

        public int getTimeOutProcessNum() {
            return timeOutProcessNum;
        }

        public void setTimeOutProcessNum(int timeOutProcessNum) {
            this.timeOutProcessNum = timeOutProcessNum;
        }

        public int getUnTimeoutProcessNum() {
            return unTimeoutProcessNum;
        }

        public void setUnTimeoutProcessNum(int unTimeoutProcessNum) {
            this.unTimeoutProcessNum = unTimeoutProcessNum;
        }

        public int getPendingNum() {
            return pendingNum;
        }

        public void setPendingNum(int pendingNum) {
            this.pendingNum = pendingNum;
        }
}
