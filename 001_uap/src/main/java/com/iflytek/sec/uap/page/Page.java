/*
 * Deprecated pager whose sort field serves as the order-by value. fastjson serializes its results
 * and total count under the names "rows" and "total".
 */
package com.iflytek.sec.uap.page;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 分页对象. 包含当前页数据及分页信息如总记录数.
 *
 * @param <T> Page中记录的类型.
 */
@Deprecated
public class Page<T> extends Pager<T> {

    private static final long serialVersionUID = -3483704095374391101L;

    private String sort;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    @Override
    public String getOrderBy() {
        return sort;
    }

    @Override
    public boolean isOrderBySetted() {
        // Both parts must be non-blank; for example, sort="name" with a blank inherited order
        // gives false.
        return StringUtils.isNotBlank(getOrderBy())
                && StringUtils.isNotBlank(getOrder());
    }

    @Override
    @JSONField(name = "rows")
    public List<T> getResult() {
        return super.getResult();
    }

    @Override
    @JSONField(name = "total")
    public long getTotalCount() {
        return super.getTotalCount();
    }

}
