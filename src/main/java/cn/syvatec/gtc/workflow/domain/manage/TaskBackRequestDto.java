/*
 * Carries the inputs for sending a task back to an earlier node: the current task, the target
 * node, an opinion, a flow type and two variable maps, held by plain accessors with no checks.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import java.util.Map;

@Deprecated
public class TaskBackRequestDto {
    /**
     * 当前任务id
     */
    private String taskId;

    /**
     * 回退目标节点
     */
    private String backUserActivityId;

    /**
     * 回退意见
     */
    private String opinion;

    /**
     * 回退流程
     */
    private String flowType;

    /**
     * 流程级变量
     */
    private Map<String, Object> processVars;

    /**
     * 任务级变量
     */
    private Map<String, Object> taskVars;


    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getBackUserActivityId() {
        return backUserActivityId;
    }

    public void setBackUserActivityId(String backUserActivityId) {
        this.backUserActivityId = backUserActivityId;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public Map<String, Object> getProcessVars() {
        return processVars;
    }

    /**
     * Stores the caller's map reference as is, so later changes to that map show through this
     * object; null is accepted.
     */
    public void setProcessVars(Map<String, Object> processVars) {
        this.processVars = processVars;
    }

    /**
     * Returns the held map itself, not a copy, and gives null when no task variables were set.
     */
    public Map<String, Object> getTaskVars() {
        return taskVars;
    }

    public void setTaskVars(Map<String, Object> taskVars) {
        this.taskVars = taskVars;
    }

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes and print as 'null' when unset, while each map
        // prints through its own toString.
        return "TaskBackRequestDto{" +
                "taskId='" + taskId + '\'' +
                ", backUserActivityId='" + backUserActivityId + '\'' +
                ", opinion='" + opinion + '\'' +
                ", flowType='" + flowType + '\'' +
                ", processVars=" + processVars +
                ", taskVars=" + taskVars +
                '}';
    }
}
