/*
 * Holds extra profile data; birthday is kept as a raw Long and only ever handed out as formatted
 * text.
 */
package com.luck.yah.entity.vm;

import com.luck.yah.entity.utils.TimeYaHUtils;

import java.util.List;

public class UserExtraYaHBean extends BaseYaHBean {

    private Long birthday;
    private String intro;
    public List<String> topics;

    public String getBirthday() {
        // A null, zero or negative birthday returns the fixed "01-01-2000" with dashes, whereas
        // real values come back as dd/MM/yyyy with slashes.
        if (null != birthday && birthday > 0) {
            return TimeYaHUtils.getTime(birthday, "dd/MM/yyyy");
        }
        return "01-01-2000";
    }

    public String getIntro() {
        return intro;
    }

    public void setTopics(List<String> topics) {
        this.topics = topics;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public List<String> getTopics() {
        return topics;
    }

}
