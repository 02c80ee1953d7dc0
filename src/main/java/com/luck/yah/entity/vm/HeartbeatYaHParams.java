/*
 * Holds the online, role and appInfo values for a heartbeat request. The Integer fields stay null
 * until their setters run, so an unset value can be told apart from zero.
 */
package com.luck.yah.entity.vm;

public class HeartbeatYaHParams {
    private Integer online;
    private Integer role;
    private String appInfo;

    public Integer getOnline() {
        return online;
    }

    public Integer getRole() {
        return role;
    }

    public void setOnline(Integer online) {
        this.online = online;
    }

    public String getAppInfo() {
        return appInfo;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public void setAppInfo(String appInfo) {
        this.appInfo = appInfo;
    }
}
