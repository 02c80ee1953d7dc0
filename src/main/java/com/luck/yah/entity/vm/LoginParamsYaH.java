/*
 * Collects the values sent for a login: user id, login method, password, token, id source, system
 * info, open id and the phone's current language. Only uid is a primitive. Every Integer and
 * String field stays null until its setter runs.
 */
package com.luck.yah.entity.vm;

public class LoginParamsYaH {

    /**
     * 用户唯一标示
     */
    private long uid;

    public Integer getOptType() {
        return optType;
    }

    public void setOptType(Integer optType) {
        this.optType = optType;
    }

    /**
     * 登录方式
     */
    private Integer optType;

    private String password;
    private String token ;
    /**
     * id 来源
     */
    private Integer source;
    /**
     * 系统信息
     */
    private String osInfo;
    private String openId;
    /**手机当前语言*/
    private String lang;

    public String getLang() {
        return lang;
    }

    /**
     * Unboxes the argument into the primitive field, so passing null throws NullPointerException.
     */
    public void setUid(Long uid) {
        this.uid = uid;
    }

    /**
     * Boxes the primitive field, so the result is never null. It reads 0 until setUid is called.
     */
    public Long getUid() {
        return uid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getSource() {
        return source;
    }

    public void setOsInfo(String osInfo) {
        this.osInfo = osInfo;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public String getToken() {
        return token;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getOsInfo() {
        return osInfo;
    }
}
