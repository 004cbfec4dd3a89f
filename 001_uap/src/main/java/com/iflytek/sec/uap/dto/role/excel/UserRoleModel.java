/*
 * Holds one row of a user-role link spreadsheet. setValues fills the three id fields from a
 * column-index map. getTitles supplies the header row, whose column order matches those indexes.
 */
package com.iflytek.sec.uap.dto.role.excel;

import com.iflytek.sec.uap.model.excel.ExcelModel;

import java.util.Map;

/**
 * <p>
 * Description: 用户角色关联
 * </p>
 */
public class UserRoleModel extends ExcelModel {

    /**
     * 用户角色关联表的表头数据
     */
    private static final String[] EXCEL_TITLE =  {"序号","关联id","用户id","角色id"};

    /**
     * Reads columns 1, 2 and 3 into relationId, userId and roleId, in the same order as
     * EXCEL_TITLE; a key missing from the map sets that field to null.
     */
    @Override
    public void setValues(Map<Integer,String> values){
        // 第0个序号不取
        setRelationId(values.get(1));
        setUserId(values.get(2));
        setRoleId(values.get(3));
    }

    @Override
    public String[] getTitles() {
        return EXCEL_TITLE;
    }

    /**
     * excel： relationId
     */
    private String relationId;

    /**
     * excel： userId
     */
    private String userId;

    /**
     * excel： roleId
     */
    private String roleId;

    public String getRelationId() {
        return relationId;
    }

    public String getUserId() {
        return userId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
