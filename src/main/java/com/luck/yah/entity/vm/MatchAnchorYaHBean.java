package com.luck.yah.entity.vm;

/**
 * Answer of recommend/video: the anchor of a random match with her clip (duration in seconds).
 */
public class MatchAnchorYaHBean {

    /**
     * uid arrives as text here, unlike the long ids in other answers, so convert it before
     * comparing.
     */
    private String uid;
    private String nickName;
    private String avatar;
    private int age;
    /**
     * chargePerMin is a whole number per minute, the same form as in QueryAnchorYaHBean.
     */
    private int chargePerMin;
    private int duration;
    private String videoUrl;

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAge() {
        return age;
    }

    public int getChargePerMin() {
        return chargePerMin;
    }

    public int getDuration() {
        return duration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
