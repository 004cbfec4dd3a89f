/*
 * Holds one dimension dictionary entry in a data authority listing: its id, name, value and parent
 * id, plus the type and name of its dimension. Only the id and parent id setters trim, so " a1 "
 * is stored as "a1" and null stays null, while names, values and types are kept exactly as given.
 */
package com.iflytek.sec.uap.dto.dataauthority;

public class DataAuthorityDimDictListDto {
    private String dimDictId;

    private String dimDictName;

    private String dimDictValue;

    private String parentId;

    private String dimType;

    private String dimName;


    public String getDimDictId() {
        return dimDictId;
    }

    public void setDimDictId(String dimDictId) {
        this.dimDictId = dimDictId == null ? null : dimDictId.trim();
    }

    public String getDimDictName() {
        return dimDictName;
    }

    public void setDimDictName(String dimDictName) {
        this.dimDictName = dimDictName;
    }

    public String getDimDictValue() {
        return dimDictValue;
    }

    public void setDimDictValue(String dimDictValue) {
        this.dimDictValue = dimDictValue;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId == null ? null : parentId.trim();
    }

    public String getDimType() {
        return dimType;
    }

    public void setDimType(String dimType) {
        this.dimType = dimType;
    }

    public String getDimName() {
        return dimName;
    }

    public void setDimName(String dimName) {
        this.dimName = dimName;
    }
}
