/*
 * Request body for one entry of a batch user save. It inherits the user and extension data of
 * UserExtendDto and adds an integer delete flag.
 */
package com.iflytek.sec.uap.dto.user;

import com.iflytek.sec.uap.dto.UserExtendDto;
import com.iflytek.sec.uap.model.UapUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class BatchSaveUserDto extends UserExtendDto {

    @ApiModelProperty(value = "是否删除", required = true, example = "1")
    private Integer isDelete;

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Overridden only to put a required Swagger annotation on the user property; the value is
     * whatever the parent returns.
     */
    @Override
    @ApiModelProperty(value = "用户信息", required = true)
    public UapUser getUser() {
        return super.getUser();
    }
}
