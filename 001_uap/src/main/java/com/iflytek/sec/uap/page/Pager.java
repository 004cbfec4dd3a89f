package com.iflytek.sec.uap.page;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 分页参数及结果. 包含当前页数据及分页信息如总记录数.
 *
 * @param <T> 记录的类型.
 */
public class Pager<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 当前页码，从1开始 */
    private int pageNo = 1;

    /** 每页记录数 */
    private int pageSize = 10;

    /** 排序字段 */
    private String orderBy;

    /** 排序方向(asc/desc) */
    private String order;

    /** 当前页数据 */
    private List<T> result = new ArrayList<>();

    /** 总记录数 */
    private long totalCount;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * 是否已设置排序字段和排序方向
     */
    public boolean isOrderBySetted() {
        return StringUtils.isNotBlank(getOrderBy()) && StringUtils.isNotBlank(getOrder());
    }

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }
}
