package com.luck.yah.entity.vm;

/**
 * Answer of call/renew-token: the new RTC token and the seconds it lasts.
 */
public class RenewTokenYaHBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * expireTs counts seconds in an int; it is not a millisecond long.
         */
        private int expireTs;
        private String token;

        public int getExpireTs() {
            return expireTs;
        }

        public String getToken() {
            return token;
        }
    }
}
