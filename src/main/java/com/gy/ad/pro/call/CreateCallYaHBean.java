package com.gy.ad.pro.call;

/**
 * Answer of call/create (whole body): errorCode 0 gives the channel and one RTC token per side.
 */
public class CreateCallYaHBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * Only errorCode 0 is said to carry a created call; channelId and the two tokens are read
         * from such an answer.
         */
        private int errorCode;
        private long channelId;
        private String calleeToken;
        private String callerToken;

        public int getErrorCode() {
            return errorCode;
        }

        public long getChannelId() {
            return channelId;
        }

        public String getCalleeToken() {
            return calleeToken;
        }

        public String getCallerToken() {
            return callerToken;
        }
    }
}
