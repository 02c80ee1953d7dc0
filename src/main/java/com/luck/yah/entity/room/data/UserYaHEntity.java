/*
 * Holds the signed-in user's profile. vipStrExpiredDate is the stored copy of the VIP expiry. Both
 * setVipStrExpiredDate overloads also parse it into vipExpiredDate, which is @Ignore'd and so
 * never stored. Wrapper types let an absent gender, age, role, online, balance or totalCost stay
 * null instead of 0.
 */
package com.luck.yah.entity.room.data;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The signed-in user (table UserYaHEntity, one row); also the Gson shape of basic-data "userInfo".
 */
@Entity
public class UserYaHEntity {

    @PrimaryKey
    private long uid;
    private String nickName;
    private String avatar;
    private Integer gender;
    private Integer age;
    private Integer role;
    private Integer online;
    private Long balance;
    private Long totalCost;
    private boolean vipMember;
    /**
     * Stored form of vipExpiredDate (0 none, -1 permanent, > 0 expiry time in ms).
     */
    private String vipStrExpiredDate;
    private String country;
    /**
     * Gson writes fields without calling setters, so a parsed vipStrExpiredDate does not update
     * this field.
     */
    @Ignore
    private long vipExpiredDate;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Display text of the id; for example, uid 1024 gives "ID: 1024".
     */
    public String showUid() {
        return "ID: " + uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public Integer getOnline() {
        return online;
    }

    public void setOnline(Integer online) {
        this.online = online;
    }

    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    /**
     * Takes a primitive, so a null balance can only come through the Long overload.
     */
    public void setBalance(long balance) {
        this.balance = balance;
    }

    public Long getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(Long totalCost) {
        this.totalCost = totalCost;
    }

    public boolean isVipMember() {
        return vipMember;
    }

    public void setVipMember(boolean vipMember) {
        this.vipMember = vipMember;
    }

    public String getVipStrExpiredDate() {
        return vipStrExpiredDate;
    }

    public void setVipStrExpiredDate(String vipStrExpiredDate) {
        this.vipStrExpiredDate = vipStrExpiredDate;
        // Keeps the two forms in step: null gives 0 and "-1" gives -1. Text that is not a whole
        // number throws NumberFormatException, with vipStrExpiredDate already set by then.
        this.vipExpiredDate = vipStrExpiredDate == null ? 0 : Long.parseLong(vipStrExpiredDate);
    }

    public void setVipStrExpiredDate(long vipExpiredDate) {
        // For example, -1 becomes "-1", so a permanent membership is stored as that text and
        // parsed straight back.
        setVipStrExpiredDate(String.valueOf(vipExpiredDate));
    }

    public long getVipExpiredDate() {
        return vipExpiredDate;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
