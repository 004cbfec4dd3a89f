/*
 * Abstract base for one spreadsheet row. Subclasses fill their fields from a column-index map and
 * supply the header titles. The base keeps the row index, a validation flag and the accumulated
 * ErrorMessage.
 */
package com.iflytek.sec.uap.model.excel;

import java.util.Map;

/**
 * excel 导入导出 实体类
 */
public abstract class ExcelModel {

	/* 错误信息 */
	private ErrorMessage errorMessage;

	/* 标记是否校验数据有误 */
	private boolean isValidate = false;

	/**
	 * 导入，有多少列则必须设置多少列，顺序不可错
	 * 
	 * @param map 列索引与值
	 */
	public abstract void setValues(Map<Integer, String> map);

	/**
	 * 获得表头信息，注意显示顺序
	 * 
	 * @return 表头
	 */
	public abstract String[] getTitles();

	/**
	 * 检查通用错误信息累加处理
	 * 
	 * @param error
	 *            错误信息
	 */
	public void setErrorMessageObj(ErrorMessage error) {
		// The first call stores the argument as it is, even if it is null. Later calls merge the
		// argument's errors into the stored object and ignore a null argument.
		if (errorMessage == null) {
			errorMessage = error;
		} else {
			if (error != null){
				errorMessage.addAllError(error.getErrors());
			}
		}
	}

	/* row[当前行索引] */
	private int currentRow;

	public int getCurrentRow() {
		return currentRow;
	}

	public void setCurrentRow(int currentRow) {
		this.currentRow = currentRow;
	}

	public void setValidate(boolean validate) {
		this.isValidate = validate;
	}
}
