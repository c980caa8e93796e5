/*
 * Carries one page of items with the total count, the page index and the page size, through Lombok
 * accessors.
 */
package cn.syvatec.gtc.common.http.result;

import lombok.Data;

import java.util.List;

/**
 * 分页结果
 */
@Data
public class PageResult<T> {

    private List<T> content;

    private long totalElements;

    private int number;

    private int size;

}
