/*
 * Holds one top-up offer: title, current price, product id, diamond and promotion amounts, bonus
 * text and currency code. Every field has a plain getter and setter, and none of them parses or
 * derives a value.
 */
package com.luck.yah.entity.vm;

public class NewUserTopUpActivityYaHBean {

    /**
     * title : Vip One-month
     * currentPrice : 490
     * productId : gv490
     * diamond : 1990
     * promotion : 1900
     * bonus : 100%+50%
     * currency : USD
     */

    private String title;//":"Vip One-month",
    /**
     * The only numeric field here; currency gives its unit.
     */
    private long currentPrice;//":490,
    private String productId;//":"gv490",
    /**
     * Strings, even though the samples beside them are bare numbers. Comparing or summing diamond
     * and promotion therefore needs parsing.
     */
    private String diamond;//":1990,
    private String promotion;//":1900,
    /**
     * Free text combining more than one percentage. It is displayed as given and is not computed
     * from the amounts.
     */
    private String bonus;//":"100%+50%",
    private String currency;//":"USD"

    public String getTitle() {
        return title;
    }

    public String getCurrency() {
        return currency;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCurrentPrice() {
        return currentPrice;
    }

    public String getProductId() {
        return productId;
    }

    public void setCurrentPrice(long currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBonus() {
        return bonus;
    }
}
