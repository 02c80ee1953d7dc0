/*
 * Mutable holder for the fields of an order-creation request. YaHPayProductUtils fills it and
 * serializes it to JSON as the body of the create-order call.
 */
package com.gy.ad.pro.payment;

public class YaHOrderParams {
    private String channelId;
    private String productId;
    private String methodCode;
    private String country;
    private String marketCode;
    /**
     * A boxed Integer, so it stays null when unset. The shown code never sets platform or
     * marketCode, so both remain null in the request.
     */
    private Integer platform;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getProductId() {
        return productId;
    }

    public String getMethodCode() {
        return methodCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public String getCountry() {
        return country;
    }

    public Integer getPlatform() {
        return platform;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }
}
