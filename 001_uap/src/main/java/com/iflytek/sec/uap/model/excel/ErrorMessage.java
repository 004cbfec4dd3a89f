/*
 * Accumulates the error messages for one data row; getErrors returns the live list, not a copy.
 */
package com.iflytek.sec.uap.model.excel;

import java.util.ArrayList;
import java.util.List;

/**
 * 单行数据错误信息
 *
 */
public class ErrorMessage {

    // 错误信息
    private List<String> errors = new ArrayList<String>();

    public List<String> getErrors() {
        return errors;
    }

    /**
     * 错误信息累加
     *
     * @param errors 错误内容
     */
    public void addAllError(List<String> errors) {
        // Appends in order; a null argument makes addAll throw NullPointerException.
        this.errors.addAll(errors);
    }
}
