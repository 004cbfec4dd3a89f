/*
 * Groups one user's data with that user's roles, split by dictionary entry. The outer object holds
 * a single UserExtendDto and a list of DictRoles, and each DictRoles carries a dictionary id, its
 * name and the UapRole list under it. Both classes implement Serializable with explicit version
 * ids, and both offer an empty constructor plus a full constructor.
 */
package com.iflytek.sec.uap.dto.user;

import com.iflytek.sec.uap.dto.UserExtendDto;
import com.iflytek.sec.uap.model.UapRole;

import java.io.Serializable;
import java.util.List;

/**
 * 用户字典侧角色集合
 */
public class UserDictRolesDto implements Serializable {

    private static final long serialVersionUID = 1253328873924120890L;

    /**
     * Despite the plural name, this holds a single UserExtendDto rather than a collection.
     */
    private UserExtendDto users;

    private List<DictRoles> dictRoles;

    public UserDictRolesDto() {
    }

    public UserDictRolesDto(UserExtendDto users, List<DictRoles> dictRoles) {
        this.users = users;
        this.dictRoles = dictRoles;
    }

    public UserExtendDto getUsers() {
        return users;
    }

    public void setUsers(UserExtendDto users) {
        this.users = users;
    }

    public List<DictRoles> getDictRoles() {
        return dictRoles;
    }

    public void setDictRoles(List<DictRoles> dictRoles) {
        this.dictRoles = dictRoles;
    }

    /**
     * 字典id所关联的角色集合
     */
    public static class DictRoles implements Serializable{

        /**
         * The nested class declares its own serialVersionUID, independent of the outer class's id.
         */
        private static final long serialVersionUID = -8196904229873350473L;

        private String dictId;

        //字典名称
        private String dictName;

        /**
         * Roles bound to the user under this dictionary id. It is null unless set through the
         * constructor or setRoles.
         */
        private List<UapRole> roles;

        public DictRoles() {
        }

        /**
         * Stores the given references directly and does not copy the roles list.
         */
        public DictRoles(String dictId, String dictName, List<UapRole> roles) {
            this.dictId = dictId;
            this.dictName = dictName;
            this.roles = roles;
        }

        public String getDictId() {
            return dictId;
        }

        public void setDictId(String dictId) {
            this.dictId = dictId;
        }

        public String getDictName() {
            return dictName;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public List<UapRole> getRoles() {
            return roles;
        }

        public void setRoles(List<UapRole> roles) {
            this.roles = roles;
        }
    }
}
