/*
 * Holds one row of the organization extended-attribute relation spreadsheet. setValues maps cells
 * 1 to 6 of a column-indexed row onto the relation, organization, attribute id, name, code and
 * value fields. getTitles returns the seven matching headers, the first being the unused sequence
 * column. It mirrors the user relation model, with an organization id where that one has a user
 * id.
 */
package com.iflytek.sec.uap.dto.extend.excel;

import com.iflytek.sec.uap.model.excel.ExcelModel;

import java.util.Map;

/**
 * 扩展属性关系表
 */
public class UapOrgExtendRelationModel extends ExcelModel {

    /**
     * 表头
     */
    private static final String[] EXCEL_TITLE = {"序号", "关联id", "机构id", "扩展属性id","扩展属性名","扩展属性编码","扩展属性值"};

    /**
     * 关联id
     */
    private String relationId;

    /**
     * 机构id
     */
    private String orgId;

    /**
     * 扩展属性id
     */
    private String extandId;

    /**
     * 扩展属性名
     */
    private String extandName;

    /**
     * 扩展属性编码
     */
    private String extandNameCode;
    /**
     * 扩展属性值
     */
    private String value;

    /**
     * 对表格的属性赋值
     * @param values
     */
    @Override
    public void setValues(Map<Integer, String> values) {
        // Index 0 (序号) is skipped. Each later index must match its EXCEL_TITLE position, or values
        // land in the wrong field. Absent keys store null.
        setRelationId(values.get(1));
        setOrgId(values.get(2));
        setExtandId(values.get(3));
        setExtandName(values.get(4));
        setExtandNameCode(values.get(5));
        setValue(values.get(6));
    }

    /**
     * 返回当前excel实体类的标题
     * @return
     */
    @Override
    public String[] getTitles() {
        // The same static array is handed to every caller and instance.
        return EXCEL_TITLE;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getExtandId() {
        return extandId;
    }

    public String getExtandName() {
        return extandName;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setExtandId(String extandId) {
        this.extandId = extandId;
    }

    public void setExtandName(String extandName) {
        this.extandName = extandName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getExtandNameCode() {
        return extandNameCode;
    }

    public void setExtandNameCode(String extandNameCode) {
        this.extandNameCode = extandNameCode;
    }
}
