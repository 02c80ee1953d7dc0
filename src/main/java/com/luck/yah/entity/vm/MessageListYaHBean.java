/*
 * Represents one row of a conversation list: the other party's id and name, an avatar given either
 * as a URL or as the int mip, the unread count, the latest message and its id, and the send time.
 * It extends BaseYaHBean. It adds display helpers that derive a capped unread badge and a view
 * visibility from the stored fields.
 */
package com.luck.yah.entity.vm;

import android.view.View;

public class MessageListYaHBean extends BaseYaHBean {

    private String targetId;
    private int mip;
    private int unreadMessageCount;
    private String latestMessage;
    private String senderUserName;
    private String portraitUrl;
    private long sendTime;
    private int latestMessageId;

    public MessageListYaHBean() {
    }

    /**
     * Takes the avatar as a URL, and mip stays 0.
     */
    public MessageListYaHBean(String targetId, String senderUserName, String portraitUrl, int unreadMessageCount, String latestMessage, int latestMessageId, long sendTime) {
        this.targetId = targetId;
        this.portraitUrl = portraitUrl;
        this.senderUserName = senderUserName;
        this.sendTime = sendTime;
        this.latestMessage = latestMessage;
        this.unreadMessageCount = unreadMessageCount;
        this.latestMessageId = latestMessageId;
    }

    /**
     * Same as the other full constructor, but takes the avatar as the int mip and leaves
     * portraitUrl null.
     */
    public MessageListYaHBean(String targetId, String senderUserName, int mip, int unreadMessageCount, String latestMessage, int latestMessageId, long sendTime) {
        this.latestMessageId = latestMessageId;
        this.targetId = targetId;
        this.mip = mip;
        this.latestMessage = latestMessage;
        this.senderUserName = senderUserName;
        this.unreadMessageCount = unreadMessageCount;
        this.sendTime = sendTime;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    /**
     * Caps the badge text at 99. A count of 5 gives "5", 99 gives "99", and 150 becomes "99+".
     * Zero and negative counts are returned as plain numbers.
     */
    public String getUnreadMessageCountStr() {
        int countNum = unreadMessageCount > 99 ? 99 : unreadMessageCount;
        if(unreadMessageCount > 99) {
            return countNum + "+";
        }
        return String.valueOf(countNum);
    }

    public int getLatestMessageId() {
        return latestMessageId;
    }

    public String getLatestMessage() {
        return latestMessage;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public long getSendTime() {
        return sendTime;
    }

    /**
     * Returns the same sendTime as getSendTime, under a second name.
     */
    public long getTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setLatestMessage(String latestMessage) {
        this.latestMessage = latestMessage;
    }

    public String getSenderUserName() {
        return senderUserName;
    }

    /**
     * Returns View.GONE when sendTime is 0, as in a row built by the no-argument constructor. Any
     * other value, negatives included, gives View.VISIBLE.
     */
    public int isV() {
        return 0L == sendTime ? View.GONE : View.VISIBLE;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getMip() {
        return mip;
    }

    public void setLatestMessageId(int latestMessageId) {
        this.latestMessageId = latestMessageId;
    }

    public void setMip(int mip) {
        this.mip = mip;
    }

    public void setSenderUserName(String senderUserName) {
        this.senderUserName = senderUserName;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }
}
