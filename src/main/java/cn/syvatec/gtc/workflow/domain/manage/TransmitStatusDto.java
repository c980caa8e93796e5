/*
 * Gives a node type string together with the list of its forward tasks.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;

import java.util.List;

/**
 * 转发状态
 */
@Data
public class TransmitStatusDto {

    private String nodeType;

    private List<ForwardTaskData> forwardTasks;

}
