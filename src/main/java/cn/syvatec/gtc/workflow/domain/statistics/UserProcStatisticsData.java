/*
 * Pairs a user name with a nested block of per-user counts: done tasks, timed-out and
 * not-timed-out processes, and pending items. The counts live in a separate object, so the outer
 * reference stays null until setStatisticsInfo is called and must be checked before reading
 * counts.
 */
package cn.syvatec.gtc.workflow.domain.statistics;

public class UserProcStatisticsData {
    private String userName;

    private UserStatisticsInfo statisticsInfo;

    /**
     * Static nested, so it can be created without an outer instance and reassigned between users;
     * every count is an int that reads 0 until set.
     */
    public static class UserStatisticsInfo {
        private int doneTaskNum;

        private int timeOutProcessNum;

        private int unTimeoutProcessNum;

        private int pandingNum;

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

        public int getPandingNum() {
            return pandingNum;
        }

        public void setPandingNum(int pandingNum) {
            this.pandingNum = pandingNum;
        }
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public UserStatisticsInfo getStatisticsInfo() {
        return statisticsInfo;
    }

    public void setStatisticsInfo(UserStatisticsInfo statisticsInfo) {
        this.statisticsInfo = statisticsInfo;
    }
}
