/*
 * Carries one anchor's profile, either filled by Gson from the answer or built in code with the
 * short constructors. It is passed between screens as Serializable through BaseYaHBean. Counts and
 * flags are ints that default to 0, while the lists stay null when the answer leaves them out.
 */
package com.luck.yah.entity.vm;

import java.util.List;

/**
 * An anchor's profile (answer of detail/main); also the anchor handed between screens as an extra.
 */
public class AnchorwomanYaHBean extends BaseYaHBean {

    private String uid;
    private String nickName;
    private int age;
    private String avatar;
    private int online;
    private int followed;
    private int fansNumber;
    private int chargePerMin;
    private String intro;
    private List<String> imgUrls;
    private List<String> albumResUrls;
    private List<String> topics;
    private List<GiftWalls> giftWalls;

    public AnchorwomanYaHBean() {
    }

    /**
     * Builds a card for lists; followed, online, fansNumber, intro and the lists keep their
     * defaults.
     */
    public AnchorwomanYaHBean(String uid, String nickName, int age, String avatar, int chargePerMin) {
        this.uid = uid;
        this.nickName = nickName;
        this.age = age;
        this.avatar = avatar;
        this.chargePerMin = chargePerMin;
    }

    /**
     * Adds follow and online state to the short form; the parameter order is uid, nickName, age,
     * followed, online.
     */
    public AnchorwomanYaHBean(String uid, String nickName, int age, int followed, int online, String avatar, int chargePerMin) {
        this(uid, nickName, age, avatar, chargePerMin);
        this.followed = followed;
        this.online = online;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Display text; for example, uid "52" gives "ID: 52", and a null uid gives "ID: null".
     */
    public String getStrUid() {
        return "ID: " + uid;
    }

    public String getNickName() {
        return nickName;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getOnline() {
        return online;
    }

    /**
     * 1 when the user follows this anchor, else 0.
     */
    public int getFollowed() {
        return followed;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public int getFansNumber() {
        return fansNumber;
    }

    public void setFansNumber(int fansNumber) {
        this.fansNumber = fansNumber;
    }

    public int getChargePerMin() {
        return chargePerMin;
    }

    public String getIntro() {
        return intro;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public List<String> getAlbumResUrls() {
        return albumResUrls;
    }

    public List<String> getTopics() {
        return topics;
    }

    /**
     * Null when the answer has no giftWalls.
     */
    public List<GiftWalls> getGiftWalls() {
        return giftWalls;
    }

    /**
     * A gift the anchor received, with how many times.
     */
    public static class GiftWalls extends BaseYaHBean {
        /**
         * Refers to a gift by id; the count is only exposed as text.
         */
        private String giftId;
        private int count;

        public String getGiftId() {
            return giftId;
        }

        /**
         * For example, count 3 gives "x3", and an absent count reads "x0".
         */
        public String getStrCount() {
            return "x" + count;
        }
    }
}
