/*
 * Classifies a calendar day as a working day, a weekend or a statutory holiday; each constant
 * carries an integer code, the same code as a string, and a Chinese label.
 */
package cn.syvatec.gtc.workflow.enums.workday;

public enum WorkDayType {
    /**
     * 工作日
     */
    WORK_DAY(0, "0", "工作日"),

    /**
     * 周末
     */
    HOLIDAY(1, "1", "周末"),

    /**
     * 法定节日
     */
    STATUTORY_HOLIDAY(2, "2", "法定节日");


    private Integer type;

    private String typeStr;

    private String description;

    WorkDayType(Integer type, String typeStr, String description) {
        this.type = type;
        this.typeStr = typeStr;
        this.description = description;
    }

    public Integer getType() {
        return this.type;
    }

    /**
     * Enum constants are singletons, so this setter changes the code of that constant for the
     * whole JVM, while name and valueOf stay unchanged.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getDescript() {
        return description;
    }

    public void setDescript(String descript) {
        this.description = descript;
    }
}
