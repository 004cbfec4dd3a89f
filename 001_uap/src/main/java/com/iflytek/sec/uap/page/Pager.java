/*
 * Holds one page of results together with the total record count and an optional sort field and
 * direction; result starts as an empty ArrayList.
 */
package com.iflytek.sec.uap.page;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 分页结果. 包含当前页数据及总记录数、排序信息.
 *
 * @param <T> 记录的类型.
 */
public class Pager<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 排序字段 */
    private String orderBy;

    /** 排序方向(asc/desc) */
    private String order;

    /** 当前页数据 */
    private List<T> result = new ArrayList<>();

    /** 总记录数 */
    private long totalCount;

    public String getOrderBy() {
        return orderBy;
    }

    public String getOrder() {
        return order;
    }

    /**
     * 是否已设置排序字段和排序方向
     */
    public boolean isOrderBySetted() {
        // Both values must be non-blank: orderBy "name" with a null or whitespace-only order gives
        // false.
        return StringUtils.isNotBlank(getOrderBy()) && StringUtils.isNotBlank(getOrder());
    }

    public List<T> getResult() {
        return result;
    }

    public long getTotalCount() {
        return totalCount;
    }
}
