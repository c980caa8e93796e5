/*
 * Groups a task id and an opinion text with a list of back-request nodes.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;

import java.util.List;

/**
 * 可退回节点
 */
@Data
public class BackNodesDto {

    private String taskId;

    private String opinion;

    private List<TaskBackRequestDto> backNodes;

}
