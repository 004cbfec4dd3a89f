/*
 * Paged query input for listing users under a set of dimension dictionary ids, optionally narrowed
 * by login name, user name and a list of QueryUserRolesDto.Extand entries. Every member is a plain
 * field with a getter and setter, so the consumer must check for nulls and apply the filters.
 */
package com.iflytek.sec.uap.dto.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "用户维度信息")
public class DictListUserListDto {
    @ApiModelProperty(value = "维度字典id数组",required = true,example = "[\"0a66d139-4162-4193-b64e-e72ef20770a7\",\"1a66d139-4162-5193-b74e-e72ef20970a7\"]")
    private List<String> dictIds;

    @ApiModelProperty(value = "登录名",required = false,example = "zhangshan")
    private String loginName;

    @ApiModelProperty(value = "用户名",required = false,example = "张三")
    private String name;

    /**
     * The paging fields are primitive ints, so a request that omits them yields 0 rather than
     * null. A caller cannot tell "absent" from an explicit 0.
     */
    @ApiModelProperty(value = "每页条数",required = true,example = "10")
    private int pageSize;

    @ApiModelProperty(value = "分页大小",required = true,example = "1")
    private int pageNum;

    /**
     * Reuses the nested Extand type from QueryUserRolesDto and has no Swagger annotation, so it is
     * not described in the API docs like the other fields.
     */
    private List<QueryUserRolesDto.Extand> extands;

    public List<String> getDictIds() {
        return dictIds;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getName() {
        return name;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public List<QueryUserRolesDto.Extand> getExtands() {
        return extands;
    }

    public void setDictIds(List<String> dictIds) {
        this.dictIds = dictIds;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setExtands(List<QueryUserRolesDto.Extand> extands) {
        this.extands = extands;
    }
}
