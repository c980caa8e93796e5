/*
 * Holds one workflow task's statistics record as plain mutable state: a no-argument constructor
 * plus a getter and setter for each field, with no validation, defaults or derived values. Callers
 * fill it through the setters and read it back through the getters in any order; nothing links one
 * field to another, so keeping dates, limits and status consistent is up to the caller.
 */
package cn.syvatec.gtc.workflow.vo;

import java.util.Date;

public class StatisticsTaskVo {

    private String taskId; //任务id
    private String taskName; //任务名称
    private String taskAssId; //处理人id
    private String taskAssName; //处理人名称
    private String taskAssDepId; //组织机构id
    private String taskAssDepName; //组织机构名称
    private Date taskStartDate; //任务开始时间
    private Date taskEndDate; //任务结束时间
    /**
     * Wrapper types rather than primitives, so null can mean "not set" and callers must check
     * before unboxing.
     */
    private Integer taskDueDays; //审批任务时限天数
    private Integer taskDueHours; //审批任务时限小时数
    /**
     * Stored as given; this class fixes no unit or range for it.
     */
    private Long statisticsTime; // 统计时间
    /**
     * Any integer, or null, is accepted; the meaning of each status value is set elsewhere.
     */
    private Integer taskTimeoutStatus; //任务超时状态
    private Date taskDueDate; // 任务到期时间

    /**
     * Leaves every field null until a setter runs.
     */
    public StatisticsTaskVo() {
        super();
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskAssId() {
        return taskAssId;
    }

    public void setTaskAssId(String taskAssId) {
        this.taskAssId = taskAssId;
    }

    public String getTaskAssName() {
        return taskAssName;
    }

    public void setTaskAssName(String taskAssName) {
        this.taskAssName = taskAssName;
    }

    public String getTaskAssDepId() {
        return taskAssDepId;
    }

    public void setTaskAssDepId(String taskAssDepId) {
        this.taskAssDepId = taskAssDepId;
    }

    public String getTaskAssDepName() {
        return taskAssDepName;
    }

    public void setTaskAssDepName(String taskAssDepName) {
        this.taskAssDepName = taskAssDepName;
    }

    public Date getTaskStartDate() {
        return taskStartDate;
    }

    /**
     * Date setters keep the caller's own mutable instance, so later changes to that Date are
     * visible through the matching getter.
     */
    public void setTaskStartDate(Date taskStartDate) {
        this.taskStartDate = taskStartDate;
    }

    public Date getTaskEndDate() {
        return taskEndDate;
    }

    public void setTaskEndDate(Date taskEndDate) {
        this.taskEndDate = taskEndDate;
    }

    public Integer getTaskDueDays() {
        return taskDueDays;
    }

    public void setTaskDueDays(Integer taskDueDays) {
        this.taskDueDays = taskDueDays;
    }

    public Integer getTaskDueHours() {
        return taskDueHours;
    }

    public void setTaskDueHours(Integer taskDueHours) {
        this.taskDueHours = taskDueHours;
    }

    public Long getStatisticsTime() {
        return statisticsTime;
    }

    public void setStatisticsTime(Long statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

    public Integer getTaskTimeoutStatus() {
        return taskTimeoutStatus;
    }

    public void setTaskTimeoutStatus(Integer taskTimeoutStatus) {
        this.taskTimeoutStatus = taskTimeoutStatus;
    }

    /**
     * Returns the stored instance itself, so changes made to it by the caller alter this object
     * too.
     */
    public Date getTaskDueDate() {
        return taskDueDate;
    }

    public void setTaskDueDate(Date taskDueDate) {
        this.taskDueDate = taskDueDate;
    }
}
