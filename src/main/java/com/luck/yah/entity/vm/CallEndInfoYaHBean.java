package com.luck.yah.entity.vm;

/**
 * Answer of call/complete: call length (s), diamonds left and spent on the call and on gifts.
 */
public class CallEndInfoYaHBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO extends BaseYaHBean {
        /**
         * balance is a number, but the two spent amounts below arrive as text, so parse them
         * before doing any arithmetic.
         */
        private int balance;
        private String callDiamond;
        private String giftDiamond;
        private int duration;

        public int getBalance() {
            return balance;
        }

        public String getCallDiamond() {
            return callDiamond;
        }

        public String getGiftDiamond() {
            return giftDiamond;
        }

        public int getDuration() {
            return duration;
        }
    }
}
