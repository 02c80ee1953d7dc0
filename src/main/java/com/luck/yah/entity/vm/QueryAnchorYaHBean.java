package com.luck.yah.entity.vm;

/**
 * Answer of search-anchor: card data and price per minute of one anchor.
 */
public class QueryAnchorYaHBean {

    private String nickName;
    private String avatar;
    private int age;
    private int chargePerMin;

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAge() {
        return age;
    }

    public int getChargePerMin() {
        return chargePerMin;
    }

    /**
     * The only setter, so the price on the card can be replaced on the device after the answer
     * arrives.
     */
    public void setChargePerMin(int chargePerMin) {
        this.chargePerMin = chargePerMin;
    }
}
