/*
 * Request model for an organization together with a flag for whether child organizations are
 * included. The import subclass and a bare UapOrg can both be turned into this type through its
 * constructors.
 */
package com.iflytek.sec.uap.dto.organization;

import com.iflytek.sec.uap.model.UapOrg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 扩展属性
 */
@ApiModel(description = "机构详细信息")
public class OrgExtendDto  {

    //是否包括子机构
    @ApiModelProperty(value = "是否包含子机构", example = "true")
    private Boolean hasChildOrgs;

    //机构基础属性
    @ApiModelProperty(value = "机构基础属性", required = true)
    private UapOrg uapOrg;

    /**
     * Takes only the UapOrg from the import record. hasChildOrgs stays null, and the import-only
     * fields isDelete and higherCode are not carried over.
     */
    public OrgExtendDto(OrgExtendImportDto orgExtendImportDto) {
        this.uapOrg = orgExtendImportDto.getUapOrg();
    }

    public OrgExtendDto(){}

    public OrgExtendDto(UapOrg uapOrg){
        this.uapOrg = uapOrg;
    }

    public UapOrg getUapOrg() {
        return uapOrg;
    }

    public void setUapOrg(UapOrg uapOrg) {
        this.uapOrg = uapOrg;
    }

    /**
     * A Boolean, so it is null when never set, and callers unboxing it must allow for that.
     */
    public Boolean getHasChildOrgs() {
        return hasChildOrgs;
    }

    public void setHasChildOrgs(Boolean hasChildOrgs) {
        this.hasChildOrgs = hasChildOrgs;
    }
}
