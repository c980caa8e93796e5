/*
 * Task states, each with an integer code from 1 to 5 and a Chinese remark, plus two static lookups
 * that turn a code into its name.
 */
package cn.syvatec.gtc.workflow.enums.manage;

public enum TaskStatus {
    RUNNING(1, "激活"),
    SUSPEND(2, "挂起"),
    LOCKED(3, "锁定"),
    END(4, "结束"),
    ABANDON(5, "废弃");

    private Integer value;

    private String remark;

    public Integer getValue() {
        return value;
    }

    public String getRemark() {
        return remark;
    }

    TaskStatus(int value, String remark) {
        this.value = value;
        this.remark = remark;
    }

    /**
     * Codes 1 to 4 give the matching remark text; null and any other code give null.
     */
    public static String getStatusName(Integer status) {

        if (null == status) return null;
        switch (status) {
            case 1:
                return "激活";
            case 2:
                return "挂起";
            case 3:
                return "锁定";
            case 4:
                return "结束";
            default:
                return null;
        }
    }

    public static String getStatusName(String status) {
        // Calling equals on the literal makes a null input give null, and only the exact text
        // matches, so "2" gives 挂起 but " 2" gives null.
        if ("1".equals(status)) return "激活";
        if ("2".equals(status)) return "挂起";
        if ("3".equals(status)) return "锁定";
        if ("4".equals(status)) return "结束";
        return null;
    }
}
