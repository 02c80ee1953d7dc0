/*
 * Holds a product catalogue: a recommended product id, two lists of YaHProductInfo for diamonds
 * and VIP members, a region, and the whatsId and serviceId strings. Every field is null until its
 * setter runs.
 */
package com.luck.yah.entity.vm;

import java.util.List;

public class ProductInfoYaHBean extends BaseYaHBean {

    /**
     * Only an id string. Nothing here links it to an entry in diamonds or vipMembers.
     */
    private String recmdProductId;
    /**
     * Both lists use YaHProductInfo, the same type the PayChannelCallYaHBean constructor takes.
     * Either list can be null if it was never set.
     */
    private List<YaHProductInfo> diamonds;
    private List<YaHProductInfo> vipMembers;
    private String region;
    private String whatsId;
    private String serviceId;

    public void setRegion(String region) {
        this.region = region;
    }

    public void setWhatsId(String whatsId) {
        this.whatsId = whatsId;
    }

    public String getWhatsId() {
        return whatsId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getRegion() {
        return region;
    }

    public void setVipMembers(List<YaHProductInfo> vipMembers) {
        this.vipMembers = vipMembers;
    }

    public List<YaHProductInfo> getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(List<YaHProductInfo> diamonds) {
        this.diamonds = diamonds;
    }

    public void setRecmdProductId(String recmdProductId) {
        this.recmdProductId = recmdProductId;
    }

    public List<YaHProductInfo> getVipMembers() {
        return vipMembers;
    }

    public String getRecmdProductId() {
        return recmdProductId;
    }


}
