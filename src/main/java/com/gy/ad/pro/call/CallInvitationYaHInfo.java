/*
 * Holds the data for one call invitation: it is parsed from the invitation's JSON content, then
 * completed with ids, channel and display fields before a call screen is launched.
 */
package com.gy.ad.pro.call;

public class CallInvitationYaHInfo {

    private String avatar;

    private String nickName;

    private Integer age;

    private Integer gender;

    private Integer callType;

    private String calleeToken;

    private String callerToken;

    private String channelId;

    private String callId;

    /**
     * Per-minute charge. A zero value, whether from an unset field or a sent 0, is reported as 60
     * by the getter.
     */
    private int chargePerMin;

    public String getCallId() {
        return callId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getChargePerMin() {

        // For example, 0 gives 60 and 30 gives 30.
        return chargePerMin==0?60:chargePerMin;
    }

    public void setChargePerMin(int chargePerMin) {
        this.chargePerMin = chargePerMin;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCallerToken() {
        return callerToken;
    }

    public void setCallerToken(String callerToken) {
        this.callerToken = callerToken;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setCallType(Integer callType) {
        this.callType = callType;
    }

    public Integer getAge() {
        return age;
    }

    public Integer getGender() {
        return gender;
    }

    public void setCalleeToken(String calleeToken) {
        this.calleeToken = calleeToken;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCalleeToken() {
        return calleeToken;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getCallType() {
        return callType;
    }
}
