/*
 * Carries a list of recommended anchors for display, where each entry is a mutable bean whose
 * fields are filled by setters and read back by getters. The wrapper does not extend BaseYaHBean,
 * while each nested entry does. The only derived value is the status colour, which AnchorsDTO
 * computes on each call from its online field, so changing online through setOnline changes the
 * colour with no other step.
 */
package com.luck.yah.entity.vm;

import java.util.List;

public class RecommendAnchorsYaHBean {


    /**
     * Stays null until setAnchors runs; the getter hands back the same list reference that was
     * set, so edits made by a caller show up here too.
     */
    private List<AnchorsDTO> anchors;

    public List<AnchorsDTO> getAnchors() {
        return anchors;
    }

    public void setAnchors(List<AnchorsDTO> anchors) {
        this.anchors = anchors;
    }

    public static class AnchorsDTO extends BaseYaHBean {
        private int age;
        private String avatar;
        private int chargePerMin;
        private String countryCode;
        private int gender;
        private String nickName;
        private int online;
        private int role;
        private int uid;
        private String region;
        private boolean vipMember;

        public String getNickName() {
            return nickName;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getRole() {
            return role;
        }

        public int getOnline() {
            return online;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setChargePerMin(int chargePerMin) {
            this.chargePerMin = chargePerMin;
        }

        public int getUid() {
            return uid;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public int getChargePerMin() {
            return chargePerMin;
        }

        public void setVipMember(boolean vipMember) {
            this.vipMember = vipMember;
        }

        public boolean isVipMember() {
            return vipMember;
        }

        // 字符串颜色 0在线1离开2离线
        public String getColor() {
            // Nested conditional: online 0 gives "#1EFF53", 1 gives "#FFC000", and every other
            // value, such as 2, 5 or -1, falls through to "#E2CBFF".
            return online == 0 ? "#1EFF53" : 1 == online ? "#FFC000" : "#E2CBFF";
        }

    }
}
