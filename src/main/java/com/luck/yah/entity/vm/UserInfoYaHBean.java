/*
 * Holds a user's profile as a mutable bean with one getter and one setter per field and no derived
 * values, so every field keeps whatever was last set. Types differ from the recommendation beans:
 * online is a String here, and balance is a long rather than a String.
 */
package com.luck.yah.entity.vm;

public class UserInfoYaHBean extends BaseYaHBean {

    /**
     * Stays 0 until setUid is called, so 0 can't be told apart from an unset id.
     */
    private int uid;
    //uid      int    用户ID
    //avatar   String 用户头像
    //nickName String 用户昵称标识
    private String nickName;
    private int role;       //role     int 角色 0：普通用户，1：主播
    private int gender;         //gender   int    性别(0:女士1:男士)
    /**
     * Stored as text, so status checks compare strings such as "0" rather than ints, unlike the
     * int online field of the recommendation entries.
     */
    private String online;  //online   String 在线状态 0：在线 1：消失 2：隐身
    private String avatar;
    private int age;                //age      int    年龄
    private String region;      //region   String 国家 地区
    private long balance;     //balance  long   余额
    private String intro;
    /**
     * The setter overwrites this total rather than adding to it.
     */
    private int totalCost;      //总消费
    /**
     * vipMember and vipExpiredDate are set separately and nothing in this class keeps them
     * consistent with each other.
     */
    private boolean vipMember;              // 是否vip用户
    private long vipExpiredDate;    // 会员到期时间, 0-非会员 -1-超级会员，> 0 普通会员 到期时间戳
    private String country;     //country       String 国家缩写
    /**
     * Free text; the setter stores any String, null included, with no check against the listed
     * platforms.
     */
    private String platform;    //android ios

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getRole() {
        return role;
    }

    public String getNickName() {
        return nickName;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean isVipMember() {
        return vipMember;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getGender() {
        return gender;
    }

    public void setVipExpiredDate(long vipExpiredDate) {
        this.vipExpiredDate = vipExpiredDate;
    }

    public void setTotalCost(int totalCost) {
        this.totalCost = totalCost;
    }

    public int getTotalCost() {
        return totalCost;
    }

    public String getPlatform() {
        return platform;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getOnline() {
        return online;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public String getCountry() {
        return country;
    }

    public String getRegion() {
        return region;
    }

    public String getIntro() {
        return intro;
    }

    public void setVipMember(boolean vipMember) {
        this.vipMember = vipMember;
    }

    public long getVipExpiredDate() {
        return vipExpiredDate;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
