/*
 * Records where a user account came from, numbering the sources 1 to 8 with Chinese names. getName
 * and getEnum turn a stored number back into its name or its constant.
 */
package com.iflytek.sec.uap.enums;

/**
 * <p>
 * 描述：用户来源
 * </p>
 */
public enum UserSourceEnum {
    UAPSYSTEM("系统添加",1),LDAP("域账号",2),GA("公安",3),JCY("检察院",4),FY("法院",5),SFJ("司法局",6),ZFW("政法委",7),ZYFOUND("竹云数据同步",8);

    private String name;

    private int value;

    UserSourceEnum(String name, int value){
        this.name = name;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }



    /**
     * Both lookups scan values() in order; 0, or any number outside 1 to 8, yields null rather
     * than a default source.
     */
    public static String getName(int value) {
        for (UserSourceEnum userSourceEnum : UserSourceEnum.values()) {
            if (userSourceEnum.getValue()==(value)) {
                return userSourceEnum.getName();
            }
        }
        return null;
    }

    public static UserSourceEnum getEnum(int value) {

        for (UserSourceEnum userSourceEnum : UserSourceEnum.values()) {
            if (userSourceEnum.getValue()==(value)) {
                return userSourceEnum;
            }
        }
        return null;
    }


}
