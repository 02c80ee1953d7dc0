/*
 * Holds the extra fields carried with a conversation message. These cover an age, a timeRange
 * string with an int timeLimit, a media resUrl with a playVoice value, a per-minute charge, a
 * message id and type, query and answer flags, two answer items, two reply items and a uId. Every
 * field is a plain value with a matching getter and setter and no derived logic. Primitive fields
 * default to 0, and the rest to null.
 */
package com.luck.yah.entity.vm;

/**
 * Conversation 的 extra
 */
public class MsgExtraYaHBean {
    private int age;
    /**
     * Kept as a string, separate from the int timeLimit. The two values are not linked here.
     */
    private String timeRange;
    private String resUrl;
    /**
     * The only boxed numeric field here, so it can be null when the extra carries no sid.
     */
    private Long sid;
    private int timeLimit;
    private int chargePerMin;
    /**
     * A string id, unlike MessageListYaHBean, which keeps its latest message id as an int.
     */
    private String msgId;
    private int msgType;  //1.问答消息 2.约聊消息
    private int playVoice;

    /**
     * queryNeeded and answerNeeded are plain ints with no range check, so any value set is kept as
     * is.
     */
    private int queryNeeded;
    private int answerNeeded;
    /**
     * The items come in numbered pairs. answerItem1 and answerItem2 are held apart from replyItem1
     * and replyItem2, and nothing here keeps the pairs in step.
     */
    private String answerItem1;
    private String answerItem2;
    private String replyItem1;

    private String replyItem2;
    /**
     * Primitive long, so it reads 0 until set. Its accessors are named getuId and setuId.
     */
    private long uId;


    public int getPlayVoice() {
        return playVoice;
    }

    public long getuId() {
        return uId;
    }

    public int getAge() {
        return age;
    }

    public void setuId(long uId) {
        this.uId = uId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setPlayVoice(int playVoice) {
        this.playVoice = playVoice;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setSid(Long sid) {
        this.sid = sid;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public Long getSid() {
        return sid;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getQueryNeeded() {
        return queryNeeded;
    }

    public void setQueryNeeded(int queryNeeded) {
        this.queryNeeded = queryNeeded;
    }

    public int getAnswerNeeded() {
        return answerNeeded;
    }

    public void setAnswerNeeded(int answerNeeded) {
        this.answerNeeded = answerNeeded;
    }

    public String getAnswerItem1() {
        return answerItem1;
    }

    public void setAnswerItem1(String answerItem1) {
        this.answerItem1 = answerItem1;
    }

    public String getReplyItem1() {
        return replyItem1;
    }

    public int getChargePerMin() {
        return chargePerMin;
    }

    public void setChargePerMin(int chargePerMin) {
        this.chargePerMin = chargePerMin;
    }

    public void setReplyItem1(String replyItem1) {
        this.replyItem1 = replyItem1;
    }

    public String getReplyItem2() {
        return replyItem2;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public String getAnswerItem2() {
        return answerItem2;
    }

    public void setAnswerItem2(String answerItem2) {
        this.answerItem2 = answerItem2;
    }

    public void setReplyItem2(String replyItem2) {
        this.replyItem2 = replyItem2;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public int getTimeLimit() {
        return timeLimit;
    }
}
