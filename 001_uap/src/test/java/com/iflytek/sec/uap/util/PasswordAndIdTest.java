/*
 * Tests for CipherUtils password digests, Base64Util, token and ID generation, and
 * RestUserPasswordUtil blanking passwords. The stored form of a password is upper-case hex, and
 * validation accepts either case. The 36-character ID test switches a global setting in
 * MemoryConfigUtil and restores it in a finally block. The last test hides users inside each DTO
 * shape and checks that every one ends with an empty password.
 */
package com.iflytek.sec.uap.util;

import static org.junit.jupiter.api.Assertions.*;

import com.iflytek.sec.uap.dto.UserExtendDto;
import com.iflytek.sec.uap.dto.user.*;
import com.iflytek.sec.uap.model.UapUser;
import com.iflytek.sec.uap.util.config.MemoryConfigUtil;
import java.util.*;
import org.junit.jupiter.api.*;

class PasswordAndIdTest {

    /**
     * Expected stored value for "123456", in upper-case hex.
     */
    private static final String MD5_123456 = "E10ADC3949BA59ABBE56E057F20F883E";

    @Test
    void storedPasswordIsUpperMd5AndValidatesThePlainText() {
        String stored = CipherUtils.generatePassword("123456");
        assertEquals(MD5_123456, stored);
        assertTrue(CipherUtils.validatePassword(stored, "123456"));
        // A lower-case stored value still validates, so the comparison ignores case.
        assertTrue(CipherUtils.validatePassword(MD5_123456.toLowerCase(), "123456"));
        assertFalse(CipherUtils.validatePassword(stored, "1234567"));
        assertNull(CipherUtils.generatePassword(null));
    }

    @Test
    void cipherTypesAndBase64() {
        // Cipher type "0" yields the lower-case form of the same digest and type "1" a
        // 40-hex-digit digest; any other type throws.
        assertEquals(MD5_123456.toLowerCase(), CipherUtils.cipherPwd("0", "123456"));
        assertEquals("6bb4837eb74329105ee4568dda7dc67ed2ca2ad9", CipherUtils.cipherPwd("1", "123456"));
        assertThrows(IllegalArgumentException.class, () -> CipherUtils.cipherPwd("2", "123456"));

        assertEquals("dWCvDiLoD7PznY==", Base64Util.encode("uap:secret"));
        assertEquals("中文", Base64Util.decode("5Lit5paH"));
        // Input that is not Base64 gives null rather than an exception.
        assertNull(Base64Util.decode("not base64!"));
        assertNull(Base64Util.decode(null));
    }

    @Test
    void tokensAndIds() {
        String token = TokenProcessor.generateToken();
        // Parsing the token as a UUID and printing it back proves it is in the canonical
        // 36-character form.
        assertEquals(token, UUID.fromString(token).toString());

        // By default both ID generators give 32 lower-case hex digits.
        assertTrue(SysIDUtil.randomID().matches("[0-9a-f]{32}"));
        assertTrue(SysIDUtil.randomShortID().matches("[0-9a-f]{32}"));
        // A length of 36 switches randomID to UUID form; the finally block restores 32 because the
        // setting is global.
        MemoryConfigUtil.instance().setSys_id_length(36);
        try {
            String id = SysIDUtil.randomID();
            assertEquals(id, UUID.fromString(id).toString());
        } finally {
            MemoryConfigUtil.instance().setSys_id_length(32);
        }
    }

    private static UapUser user() {
        UapUser user = new UapUser();
        user.setPassowrd("secret");
        return user;
    }

    private static UserExtendDto extend(UapUser user) {
        UserExtendDto dto = new UserExtendDto();
        dto.setUser(user);
        return dto;
    }

    @Test
    void passwordsAreBlankedInUsersAndNestedDtos() {
        List<UapUser> users = Arrays.asList(user(), user(), user(), user(), user());
        // The null entry and the DTOs with no user below must be skipped without an exception.
        RestUserPasswordUtil.restUserListPassword(Arrays.asList(users.get(0), null));
        RestUserPasswordUtil.restUserExtendDtoPassword(extend(users.get(1)));
        RestUserPasswordUtil.restUserExtendDtoListPassword(Arrays.asList(extend(users.get(2)), extend(null)));
        UapUserExtandRoleDto roleDto = new UapUserExtandRoleDto();
        roleDto.setUserExtendDto(extend(users.get(3)));
        RestUserPasswordUtil.restUserExtendRoleListPassword(Arrays.asList(roleDto, new UapUserExtandRoleDto()));
        UserDictRolesDto dictDto = new UserDictRolesDto();
        dictDto.setUsers(extend(users.get(4)));
        RestUserPasswordUtil.restUserDictRoleListPassword(Arrays.asList(dictDto, new UserDictRolesDto()));
        users.forEach(u -> assertEquals("", u.getPassowrd()));
    }
}
