/*
 * Extends RuTask with two more string fields, the ID of the flow a task belongs to and the ID of
 * the role the task is assigned to, each kept exactly as set.
 */
package cn.syvatec.gtc.workflow.domain.statistics;

import cn.syvatec.gtc.workflow.domain.manage.RuTask;

import java.io.Serializable;

public class RuTaskData extends RuTask implements Serializable {
    /**
     * 流程ID
     */
    private String workId;
    /**
     * 任务所属角色ID
     */
    private String assRoleId;

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getAssRoleId() {
        return assRoleId;
    }

    public void setAssRoleId(String assRoleId) {
        this.assRoleId = assRoleId;
    }
}
