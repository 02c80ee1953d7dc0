package com.luck.yah.entity.vm;

/**
 * Request body of user-info/edit; only the keys that were set are sent (Gson leaves out nulls).
 */
public class UserInfoParamsYaH {

    private String nickName;
    private String avatar;
    private String intro;
    /**
     * Boxed so that an unset birthday stays null and is left out. The setter takes a primitive, so
     * once set it cannot go back to null.
     */
    private Long birthday;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }
}
