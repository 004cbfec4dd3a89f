/*
 * Mutable bean returned by login, carrying a redirect target, a warning message and code, the
 * service ticket and the TGT. Callers fill it through the setters one field at a time.
 */
package com.iflytek.sec.uap.dto;

/**
 * @Description: 登陆接口返回内容
 */
public class LoginResultDto {
    /** 重定向地址 */
    private String  redirectUrl;
    /** 警告信息 */
    private String  warnningMessage;
    /** 警告码 */
    private Integer warnningCode;
    /** ST：服务票据 */
    private String  ticket;
    /** TGT */
    private String tgt;


    /**
     * Every field starts null, including warnningCode, because it is a boxed Integer rather than
     * an int.
     */
    public LoginResultDto() {
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getWarnningMessage() {
        return warnningMessage;
    }

    public void setWarnningMessage(String warnningMessage) {
        this.warnningMessage = warnningMessage;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public Integer getWarnningCode() {
        return warnningCode;
    }

    public void setWarnningCode(Integer warnningCode) {
        this.warnningCode = warnningCode;
    }

    public String getTgt() {
        return tgt;
    }

    public void setTgt(String tgt) {
        this.tgt = tgt;
    }
}
