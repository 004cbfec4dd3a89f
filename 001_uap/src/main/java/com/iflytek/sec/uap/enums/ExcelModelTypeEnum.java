/*
 * Lists the Excel templates used to import users, organizations, roles, extended properties and
 * user-role links. Each template has a Chinese display name and a distinct integer code from 0 to
 * 7, and the static getName turns a code back into its template name.
 */
package com.iflytek.sec.uap.enums;

/**
 * <p>
 * 描述：excel模板下载
 * </p>
 */
public enum ExcelModelTypeEnum {

    SYNCHRO_UAPUSER("同步信息用户信息模板",0),
    ZF_UAPUSER("用户政法信息模板",1),
    YJY_UAPUSER("用户研究院信息模板",2),
    SYNCHRO_UAPORG("同步机构信息模板",3),
    SYNCHRO_UAPROLE("同步角色信息模板",4),
    SYNCHRO_USEREXTAND("同步用户扩展属性信息模板",5),
    SYNCHRO_ORGEXTAND("同步机构扩展属性信息模板",6),
    SYNCHRO_USERROLE("同步用户角色关联关系信息模板",7),

    ;

    private int code;

     private String name;


    ExcelModelTypeEnum( String name,int code){
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }



    /**
     * Scans values() in order; a code with no match, such as 8, yields null, so callers must
     * handle that result.
     */
    public static String getName(int code) {
        for (ExcelModelTypeEnum excelModelTypeEnum : ExcelModelTypeEnum.values()) {
            if (excelModelTypeEnum.getCode()==(code)) {
                return excelModelTypeEnum.getName();
            }
        }
        return null;
    }
}
