/*
 * Holds a payment order reply: int result and code values and a nested DataDTO with the order id,
 * page URL, channel name and link type. Both int fields read 0 until they are set.
 */
package com.luck.yah.entity.vm;

public class OrderPayCallYaHBean  {

    /**
     * result :
     * code :
     * data : {"orderId":"","pageUrl":"","channelName":"","linkType":""}
     */

    private int result;
    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getResult() {
        return result;
    }

    /**
     * Returns null until setData runs, so check for null before reading nested fields.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Nested reply payload. Its string fields stay null until their setters run.
     */
    public static class DataDTO {
        /**
         * orderId :
         * pageUrl :
         * channelName :
         * linkType :
         */

        private String orderId;
        private String pageUrl;
        private String channelName;
        /**
         * Public, so it can be read or written directly as well as through getLinkType and
         * setLinkType.
         */
        public int linkType;

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
