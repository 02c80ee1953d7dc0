/*
 * Room entity holding one row of app settings per versionName, its non-null primary key. Every
 * other field is a string or boolean column that is read and written through its getter and setter
 * pair.
 */
package com.luck.yah.entity.room.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class BasicYaHEntity {

    /**
     * Primitive boolean, so a new entity starts with false; Room stores it as an integer column.
     */
    private boolean appReviewMode;


    @PrimaryKey
    @NonNull
    private String versionName;
    private String ossEndpoint;
    private String ossBucketName;
    private String imageDomain;
    private String agoraAppId;
    private String agoraRtmToken;
    private String  rongCloudToken;
    private String adjustAppId;

    public boolean isAppReviewMode() {
        return appReviewMode;
    }

    public void setAppReviewMode(boolean appReviewMode) {
        this.appReviewMode = appReviewMode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getOssEndpoint() {
        return ossEndpoint;
    }

    public String getAiHelpInfo() {
        return aiHelpInfo;
    }

    public void setAiHelpInfo(String aiHelpInfo) {
        this.aiHelpInfo = aiHelpInfo;
    }

    /**
     * Although it is declared away from the other fields, aiHelpInfo is persisted as a column just
     * like them.
     */
    private String aiHelpInfo;

    public void setOssEndpoint(String ossEndpoint) {
        this.ossEndpoint = ossEndpoint;
    }

    public String getOssBucketName() {
        return ossBucketName;
    }

    public void setOssBucketName(String ossBucketName) {
        this.ossBucketName = ossBucketName;
    }

    public String getImageDomain() {
        return imageDomain;
    }

    public void setImageDomain(String imageDomain) {
        this.imageDomain = imageDomain;
    }

    public String getAgoraAppId() {
        return agoraAppId;
    }

    public void setAgoraAppId(String agoraAppId) {
        this.agoraAppId = agoraAppId;
    }

    public String getAgoraRtmToken() {
        return agoraRtmToken;
    }

    public void setAgoraRtmToken(String agoraRtmToken) {
        this.agoraRtmToken = agoraRtmToken;
    }

    public String getRongCloudToken() {
        return rongCloudToken;
    }

    public void setRongCloudToken(String rongCloudToken) {
        this.rongCloudToken = rongCloudToken;
    }

    public String getAdjustAppId() {
        return adjustAppId;
    }

    public void setAdjustAppId(String adjustAppId) {
        this.adjustAppId = adjustAppId;
    }

    public String getRongAppKey() {
        return rongAppKey;
    }

    public void setRongAppKey(String rongAppKey) {
        this.rongAppKey = rongAppKey;
    }

    public String getDontDisturbMode() {
        return dontDisturbMode;
    }

    public void setDontDisturbMode(String dontDisturbMode) {
        this.dontDisturbMode = dontDisturbMode;
    }

    /**
     * Both fields are also persisted columns. dontDisturbMode is held as a String, unlike the
     * boolean appReviewMode, so its value is whatever text was stored.
     */
    private String rongAppKey ;
    private String dontDisturbMode;
}
