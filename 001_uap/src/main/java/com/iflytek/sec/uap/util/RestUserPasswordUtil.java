/*
 * Blanks the password on user objects in place by setting it to an empty string, whether the user
 * is passed directly, in a list, or inside UserExtendDto, UapUserExtandRoleDto or UserDictRolesDto
 * wrappers. Each method returns at once on a null object or a null or empty list, and all paths
 * end in restUserPassword, which also skips a null user.
 */
package com.iflytek.sec.uap.util;

import com.iflytek.sec.uap.dto.UserExtendDto;
import com.iflytek.sec.uap.dto.user.UapUserExtandRoleDto;
import com.iflytek.sec.uap.dto.user.UserDictRolesDto;
import com.iflytek.sec.uap.model.UapUser;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class RestUserPasswordUtil {

    public static void restUserPassword(UapUser user) {
        if (user == null) {
            return;
        }
        user.setPassowrd("");
    }

    public static void restUserListPassword(List<UapUser> userList) {
        if (CollectionUtils.isEmpty(userList)) {
            return;
        }

        // A null element is passed on and skipped by restUserPassword.
        userList.forEach(uapUser -> restUserPassword(uapUser));
    }

    public static void restUserExtendDtoPassword(UserExtendDto userExtendDto) {
        if (userExtendDto == null) {
            return;
        }
        restUserPassword(userExtendDto.getUser());
    }

    public static void restUserExtendDtoListPassword(List<UserExtendDto> userList) {
        if (CollectionUtils.isEmpty(userList)) {
            return;
        }

        // Unlike restUserExtendDtoPassword, this calls getUser on each element directly, so the
        // list must hold no null elements.
        userList.forEach(userExtendDto -> restUserPassword(userExtendDto.getUser()));
    }

    public static void restUserExtendRoleListPassword(List<UapUserExtandRoleDto> userExtandRoleDtoList) {
        if (CollectionUtils.isEmpty(userExtandRoleDtoList)) {
            return;
        }

        userExtandRoleDtoList.forEach(userExtandRoleDto -> restUserExtendDtoPassword(userExtandRoleDto.getUserExtendDto()));
    }

    public static void restUserDictRoleListPassword(List<UserDictRolesDto> userDictRolesDtoList) {
        if (CollectionUtils.isEmpty(userDictRolesDtoList)) {
            return;
        }

        userDictRolesDtoList.forEach(userDictRolesDto -> restUserExtendDtoPassword(userDictRolesDto.getUsers()));
    }
}
