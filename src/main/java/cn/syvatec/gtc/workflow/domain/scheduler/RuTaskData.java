/*
 * Extends RuTask with two String fields, workId and assRoleId, each set and read through a plain
 * accessor; implementing Serializable lets these two fields be written by Java serialization.
 */
package cn.syvatec.gtc.workflow.domain.scheduler;

import cn.syvatec.gtc.workflow.domain.manage.RuTask;

import java.io.Serializable;

/**
 * 当前选择任务
 */
public class RuTaskData extends RuTask implements Serializable {
    private String workId;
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
