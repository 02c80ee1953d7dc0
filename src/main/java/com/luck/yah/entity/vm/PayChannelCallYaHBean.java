/*
 * Bundles what a payment step needs about one chosen product: a pay type, the product object,
 * copies of its id, title and current price, a pay country and the list of pay channels. The
 * copies are taken once in the constructor. After that, the copied fields and productInfoBean
 * change only through their own setters, so they can stop matching.
 */
package com.luck.yah.entity.vm;

import java.util.List;

public class PayChannelCallYaHBean extends BaseYaHBean {

    private int payType;

    private String payCountry;

    private String productId;

    private String productTitle;
    private int currentPrice;

    //充值方式
    private List<PayChannelYaHBean.ChannelsDTO> channelsDTOList;

    private YaHProductInfo productInfoBean;

    /**
     * productInfoBean must not be null, because its getters are called at once. payCountry and
     * channelsDTOList stay null until they are set.
     */
    public PayChannelCallYaHBean(int payType, YaHProductInfo productInfoBean) {
        this.productInfoBean = productInfoBean;
        this.payType = payType;
        this.productId = productInfoBean.getProductId();
        this.productTitle = productInfoBean.getTitle();
        this.currentPrice = productInfoBean.getCurrentPrice();
    }

    public YaHProductInfo getProductInfoBean() {
        return productInfoBean;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setChannelsDTOList(List<PayChannelYaHBean.ChannelsDTO> channelsDTOList) {
        this.channelsDTOList = channelsDTOList;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    /**
     * Replaces only the reference. productId, productTitle and currentPrice keep the values copied
     * earlier, so set them as well if they must match the new product.
     */
    public void setProductInfoBean(YaHProductInfo productInfoBean) {
        this.productInfoBean = productInfoBean;
    }

    public List<PayChannelYaHBean.ChannelsDTO> getChannelsDTOList() {
        return channelsDTOList;
    }

    public void setCurrentPrice(int currentPrice) {
        this.currentPrice = currentPrice;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayCountry(String payCountry) {
        this.payCountry = payCountry;
    }

    public String getPayCountry() {
        return payCountry;
    }

    public String getProductId() {
        return productId;
    }

    public int getCurrentPrice() {
        return currentPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
