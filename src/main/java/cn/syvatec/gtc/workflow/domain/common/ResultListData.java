/*
 * Wraps a list of untyped rows together with its size, total count and start value.
 */
package cn.syvatec.gtc.workflow.domain.common;

import lombok.Data;

import java.util.List;

/**
 * 列表结果
 */
@Data
public class ResultListData {

    private Integer size;

    private Long total;

    private Integer start;

    private List<Object> data;

}
