/*
 * Lists the allowed image file extensions, each with a small integer code; isInclude checks
 * whether a given extension string is one of them.
 */
package com.iflytek.sec.uap.enums;

public enum FileTypeEnum {

    FILE_JPG(".jpg",0x01),
    FILE_JPEG(".jpeg", 0x02),
    FILE_PNG(".png",0x03),
    FILE_BMP(".bmp",0x04),
    FILE_GIF(".gif",0x05),
    ;

    int code;

    String name;

    FileTypeEnum(String name, int code){
        this.name = name;
        this.code = code;
    }


    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }





    /**
     * 判断是否在枚举项中
     */
    public static boolean isInclude(String value) {
        // Matching is exact and case-sensitive against the dotted extension, so ".png" passes
        // while ".PNG" and "png" both return false.
        boolean include = false;
        for (FileTypeEnum fileTypeEnum : FileTypeEnum.values()) {
            if (fileTypeEnum.getName().equals(value)) {
                include = true;
                break;
            }
        }
        return include;
    }

}
