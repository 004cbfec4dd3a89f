/*
 * Lombok generates getters and setters for a user bundled with its organization, its roles and a
 * queryRole number.
 */
package com.iflytek.sec.uap.dto;

import com.iflytek.sec.uap.dto.role.BaseRole;
import com.iflytek.sec.uap.model.UapOrg;
import com.iflytek.sec.uap.model.UapUser;

import io.swagger.annotations.ApiModel;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel
public class UserExtendDto {
    private UapUser user;
    private Integer queryRole;
    private UapOrg uapOrg;
    private List<BaseRole> roles;
}
