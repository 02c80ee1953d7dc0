/*
 * Carries a list of user show entries for display; unlike the anchor list, the wrapper itself
 * extends BaseYaHBean. Each UserShowsDTO is a mutable bean filled by setters, and several of its
 * identifiers (uid, role, gender, balance) are Strings where the anchor entry uses ints, so code
 * moving data between the two types has to convert. getColor is the only computed member and maps
 * online to a colour the same way as the anchor entry.
 */
package com.luck.yah.entity.vm;

import java.util.List;

public class RecommendYaHBean extends BaseYaHBean {

    /**
     * Null until setUserShows is called; the getter returns the stored reference as is.
     */
    private List<UserShowsDTO> userShows;


    public List<UserShowsDTO> getUserShows() {
        return userShows;
    }

    public void setUserShows(List<UserShowsDTO> userShows) {
        this.userShows = userShows;
    }

    public static class UserShowsDTO extends BaseYaHBean {
        private int age;
        private String avatar;
        private String balance;
        private int chargePerMin;
        private String countryCode;
        private String countryIcon;
        /**
         * An int flag with no range enforced here; the setter stores any value.
         */
        private int followed;
        private String gender;
        private String nickName;
        private int online;
        private String pageId;
        private String region;
        private String role;
        /**
         * Kept as a String here, so comparing it with the int uid of other beans needs a parse or
         * a toString.
         */
        private String uid;


        private String intro;
        /**
         * topUrls and tops are separate lists with their own accessors; neither is filled from the
         * other.
         */
        private List<String> topUrls;


        private List<String> tops;

        public List<String> getTops() {
            return tops;
        }

        public void setTops(List<String> tops) {
            this.tops = tops;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getIntro() {
            return intro;
        }

        public int getChargePerMin() {
            return chargePerMin;
        }

        public List<String> getTopUrls() {
            return topUrls;
        }

        public void setTopUrls(List<String> topUrls) {
            this.topUrls = topUrls;
        }


        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getGender() {
            return gender;
        }

        public void setCountryIcon(String countryIcon) {
            this.countryIcon = countryIcon;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getFollowed() {
            return followed;
        }

        public String getRegion() {
            return region;
        }

        public String getBalance() {
            return balance;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickName() {
            return nickName;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setFollowed(int followed) {
            this.followed = followed;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRole() {
            return role;
        }

        public void setChargePerMin(int chargePerMin) {
            this.chargePerMin = chargePerMin;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getPageId() {
            return pageId;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public String getUid() {
            return uid;
        }

        /**
         * The declared return type is Object even though the field is a String, so callers need a
         * cast or toString to use it as text.
         */
        public Object getCountryIcon() {
            return countryIcon;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getOnline() {
            return online;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        // 字符串颜色 0在线1离开2离线
        public String getColor() {
            // Same mapping as the anchor entry: 0 gives "#1EFF53", 1 gives "#FFC000", and any
            // other value, 2 included, gives "#E2CBFF".
            return online == 0 ? "#1EFF53" : 1 == online ? "#FFC000" : "#E2CBFF";
        }

    }
}
