/*
 * Forms a tree of named nodes in which each node has a count and a list of child nodes of the same
 * type.
 */
package cn.syvatec.gtc.workflow.domain.manage;

import lombok.Data;

import java.util.List;

/**
 * 任务树节点
 */
@Data
public class ProcessTaskTreeDto {

    private String id;

    private String name;

    private Integer count;

    private List<ProcessTaskTreeDto> children;

}
