/*
 * Holds the fields of one media message entry: sid and uid as nullable Long values, nickname,
 * gender and age as strings, the int chargePerMin and playVoice values, the resUrl and avatar
 * strings, and a duration string. The Long fields stay null until they are set, while the int
 * fields default to 0.
 */
package com.luck.yah.entity.vm;

public class MessageVideoYaHBean {
    /**
     * Boxed, so it reads null rather than 0 until setSid runs. Unboxing it while it is still null
     * throws NullPointerException.
     */
    private Long sid;
    private String nickName;
    private String gender;
    private Long uid;
    private int chargePerMin;
    private int playVoice;
    private String resUrl;
    private String avatar;
    /**
     * Kept as text, like age, so any arithmetic on it needs parsing first.
     */
    private String duration;
    private String age;

    public Long getSid() {
        return sid;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setSid(Long sid) {
        this.sid = sid;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGender() {
        return gender;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getPlayVoice() {
        return playVoice;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getChargePerMin() {
        return chargePerMin;
    }

    public void setChargePerMin(int chargePerMin) {
        this.chargePerMin = chargePerMin;
    }

    public void setPlayVoice(int playVoice) {
        this.playVoice = playVoice;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public String getDuration() {
        return duration;
    }
}
