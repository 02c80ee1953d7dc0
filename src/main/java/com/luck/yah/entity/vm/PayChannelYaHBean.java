/*
 * Holds the payment channels on offer, each as a nested ChannelsDTO. A channel carries an id, a
 * name, an icon URL, a bonus, a promotion, a price, a currency, a method code, a product id and an
 * untyped product info value. The outer class and each channel both extend BaseYaHBean.
 * ChannelsDTO is also the element type of PayChannelCallYaHBean's channel list, so entries can
 * pass from here to there without conversion.
 */
package com.luck.yah.entity.vm;

import java.util.List;

public class PayChannelYaHBean extends BaseYaHBean {

    /**
     * Null until setChannels runs. The getter returns the stored list itself, so changes made
     * through it show here.
     */
    private List<ChannelsDTO> channels;

    public List<ChannelsDTO> getChannels() {
        return channels;
    }

    public void setChannels(List<ChannelsDTO> channels) {
        this.channels = channels;
    }

    /**
     * Extends BaseYaHBean like the outer class, so each channel entry is itself a BaseYaHBean.
     */
    public static class ChannelsDTO extends BaseYaHBean {
        private String channelId;
        private String name;
        private String iconUrl;
        /**
         * An int, while promotion is a String, so the two are read in different ways.
         */
        private int bonus;
        private String promotion;
        private int currentPrice;    //钻石兑换所需分
        /**
         * Kept apart from currentPrice. The price field itself holds only a number.
         */
        private String currency;
        private String methodCode;
        private String productId;
        /**
         * Declared as Object, so any value set is kept as it is. Callers must check its type
         * before casting it.
         */
        private Object productInfo;

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getProductId() {
            return productId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getCurrency() {
            return currency;
        }

        public void setMethodCode(String methodCode) {
            this.methodCode = methodCode;
        }

        public String getName() {
            return name;
        }

        public int getCurrentPrice() {
            return currentPrice;
        }

        public String getMethodCode() {
            return methodCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getBonus() {
            return bonus;
        }

        public void setBonus(int bonus) {
            this.bonus = bonus;
        }

        public void setCurrentPrice(int currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setProductInfo(Object productInfo) {
            this.productInfo = productInfo;
        }

        public String getPromotion() {
            return promotion;
        }

        public Object getProductInfo() {
            return productInfo;
        }

        public void setPromotion(String promotion) {
            this.promotion = promotion;
        }
    }

}
