/*
 * Shop product model. Server fields such as productId, diamond, bonus, price and currency are read
 * through getters. The setters let device code fill in or replace the display text, local price,
 * icon and promotion after the object exists.
 */
package com.luck.yah.entity.vm;

/**
 * A shop product (diamond pack or VIP plan); currentPrice is in cents of currency. localPrice,
 * iconUrl, shortTitle and subTitle are filled on the device.
 */
public class YaHProductInfo extends BaseYaHBean {

    private String productId;
    private String title;
    private String subTitle;
    private String shortTitle;
    /**
     * diamond is boxed and may be null; unboxing getDiamond() into an int would then throw
     * NullPointerException.
     */
    private Integer diamond;
    private int bonus;
    /**
     * Worked example: currentPrice 499 with currency "USD" stands for 4.99.
     */
    private int currentPrice;
    private String localPrice;
    private String currency;
    private String iconUrl;
    private String promotion;
    /**
     * vipDays is a primitive, so it reads 0 whenever it was never set.
     */
    private int vipDays;

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public Integer getDiamond() {
        return diamond;
    }

    public int getBonus() {
        return bonus;
    }

    public int getCurrentPrice() {
        return currentPrice;
    }

    public String getLocalPrice() {
        return localPrice;
    }

    public void setLocalPrice(String localPrice) {
        this.localPrice = localPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public int getVipDays() {
        return vipDays;
    }
}
