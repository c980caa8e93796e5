/*
 * Names a user task node by its id, name and type string.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;

/**
 * 用户任务节点
 */
@Data
public class UserTaskDto {

    private String id;

    private String name;

    private String type;

}
