/*
 * Carries the four string values of a gift-sending request: channel id, gift id, receiver id and
 * sign. The constructor sets all four together, and each can be replaced later through its setter.
 */
package com.luck.yah.entity.vm;

public class GiftYaHParams {

    /**
     * Stores each argument as given, with no null or format check. giftId is a String here, even
     * though the sample after its field shows an unquoted number.
     */
    public GiftYaHParams(String channelId, String giftId, String recvId, String sign) {
        this.channelId = channelId;
        this.giftId = giftId;
        this.recvId = recvId;
        this.sign = sign;

    }

    private String channelId;//":"1",
    private String giftId;//":3,
    private String recvId;//":"12323",
    private String sign;//":"后面加密参数


    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getRecvId() {
        return recvId;
    }

    public void setRecvId(String recvId) {
        this.recvId = recvId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
