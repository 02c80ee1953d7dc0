package com.luck.yah.entity.vm;

import com.luck.yah.entity.utils.JsonYaHUtil;

/**
 * One row of a chat (local model, not JSON). type is the row kind (1 own text, 2 received text, ...);
 * extra is the message's MsgExtraYaHBean JSON, if any.
 */
public class ChatMsgYaHBean extends BaseYaHBean {

    /**
     * Rows further apart than this show their time.
     */
    private static final long TIME_GAP_YAH = 5 * 60 * 1000;

    /**
     * targetId is the conversation partner's id as text.
     */
    private String targetId;
    private int msgId;
    /**
     * msg and type are public fields as well as having getters, so adapters may write them
     * directly.
     */
    public String msg;
    private String name;
    private String avatar;
    public int type;
    private long time;
    private String extra;
    private int age;
    private int avatarId;
    private String url;
    private int position;
    /**
     * Starts true. Only the sending constructor and setSendStatue change it, so received rows and
     * partner holders report true.
     */
    private boolean sendStatue = true;

    /**
     * Row for a stored or received message; avatarId, url and position stay at 0, null and 0.
     */
    public ChatMsgYaHBean(String targetId, int msgId, String msg, String name, String avatar, int type, long time, String extra) {
        this.targetId = targetId;
        this.msgId = msgId;
        this.msg = msg;
        this.name = name;
        this.avatar = avatar;
        this.type = type;
        this.time = time;
        this.extra = extra;
    }

    /**
     * The conversation partner, handed to the chat screen.
     */
    public ChatMsgYaHBean(String targetId, String name, String avatar, int age) {
        this.targetId = targetId;
        this.name = name;
        this.avatar = avatar;
        this.age = age;
    }

    /**
     * An own message being sent; position is its row in the chat list, type the sender kind.
     */
    public ChatMsgYaHBean(String targetId, String msg, String name, String avatar, int type, long time, int position, boolean sendStatue) {
        this.targetId = targetId;
        this.msg = msg;
        this.name = name;
        this.avatar = avatar;
        this.type = type;
        this.time = time;
        this.position = position;
        this.sendStatue = sendStatue;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getMsgId() {
        return msgId;
    }

    /**
     * msgId is 0 for rows built by the two shorter constructors until it is set here.
     */
    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getAge() {
        return age;
    }

    public int getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(int avatarId) {
        this.avatarId = avatarId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSendStatue() {
        return sendStatue;
    }

    public void setSendStatue(boolean sendStatue) {
        this.sendStatue = sendStatue;
    }

    /**
     * True when this row is more than five minutes after prevTime, so its time label is shown. A
     * gap of exactly 300000 ms stays hidden and 300001 ms shows. A prevTime of 0 shows the time
     * for any real epoch time.
     */
    public boolean isVisibility(long prevTime) {
        return time - prevTime > TIME_GAP_YAH;
    }

    /**
     * A robot message whose extra asks to be told when the user writes back (queryNeeded != 0).
     */
    public boolean isReportStop() {
        // extra is parsed afresh on every call and nothing is cached, so each of these getters
        // repeats the JSON parse.
        MsgExtraYaHBean extraBean = getExtraBean();
        return extraBean != null && extraBean.getQueryNeeded() != 0;
    }

    public String getExtraSId() {
        MsgExtraYaHBean extraBean = getExtraBean();
        // sid is turned into text with String.valueOf; the result is null when there is no extra
        // bean or no sid.
        return extraBean == null || extraBean.getSid() == null ? null : String.valueOf(extraBean.getSid());
    }

    public String getExtraMsgId() {
        MsgExtraYaHBean extraBean = getExtraBean();
        return extraBean == null ? null : extraBean.getMsgId();
    }

    /**
     * Callers treat a null result as meaning there is no extra.
     */
    private MsgExtraYaHBean getExtraBean() {
        return JsonYaHUtil.parseJsonToBean(extra, MsgExtraYaHBean.class);
    }
}
