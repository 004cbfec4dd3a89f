/*
 * Collects error messages by row index and renders them as a single string. addErrorMessage
 * appends to a row's list, creating the list on first use. haveError reports whether a row has any
 * messages. toString walks the rows in the order they were first added and separates rows with
 * "<br/>".
 */
package com.iflytek.sec.uap.model.excel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 错误信息封装类
 *
 */
public class ErrorMessageCollection {

    // 错误信息Map 使用LinkedHashMap保证有序
    private LinkedHashMap<Integer, List<String>> errorMessageMap = new LinkedHashMap<Integer, List<String>>();

    /**
     * 检查通用错误信息累加处理
     *
     * @param row          当前行索引
     * @param errorMessage 错误内容
     */
    public void addErrorMessage(int row, String errorMessage) {
        List<String> errors;
        if (errorMessageMap.get(row) == null) {
            errors = new ArrayList<String>();
        } else {
            errors = errorMessageMap.get(row);
        }
        errors.add(errorMessage);
        // Needed only when the list is new; for an existing row this puts back the same list.
        errorMessageMap.put(row, errors);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Integer, List<String>> entry : errorMessageMap.entrySet()) {
            // 排除标题错误
            if (entry.getKey() != -1) {
                // Each row except -1 gets a label; for row 5 this writes "第5行数据有误：" before its
                // messages.
                sb.append("第" + entry.getKey() + "行数据有误：");
            }
            List<String> list = entry.getValue();
            for (int i = 0; i < list.size(); i++) {
                String s = list.get(i);
                // The check trims, but the append does not. So "name empty" becomes "name empty;",
                // while "bad; " is appended unchanged with its trailing space.
                if (!s.trim().endsWith(";")) {
                    sb.append(s).append(";");
                } else {
                    sb.append(s);
                }
            }
            sb.append("<br/>");
        }
        return sb.toString();
    }

    public boolean haveError(int row) {
        // A row counts only if its list is present and non-empty, so a key mapped to null or to an
        // empty list returns false.
        if (errorMessageMap.containsKey(row) && errorMessageMap.get(row) != null &&
                errorMessageMap.get(row).size() > 0) {
            return true;
        }
        return false;
    }

    public LinkedHashMap<Integer, List<String>> getErrorMessageMap() {
        return errorMessageMap;
    }

    public void setErrorMessageMap(LinkedHashMap<Integer, List<String>> errorMessageMap) {
        this.errorMessageMap = errorMessageMap;
    }
}
