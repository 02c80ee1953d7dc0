/*
 * Models one page of the call-records answer as a list of entries. Each entry holds both party
 * ids, the other party's card data and rate, and ready-made text for the call length and start
 * time. The fields have only getters, so this class gives callers no way to change them.
 */
package com.luck.yah.entity.vm;

import java.util.List;

/**
 * Answer of call-records (paged by pageId).
 */
public class CallRecordsYaHBean extends BaseYaHBean {

    /**
     * The getter returns this list itself, not a copy, so any change a caller makes to it also
     * shows in the bean.
     */
    private List<CallRecordsDTO> callRecords;

    public List<CallRecordsDTO> getCallRecords() {
        return callRecords;
    }

    /**
     * One call; the other party is the callee when the caller is the user. duration and startTime
     * are display text.
     */
    public static class CallRecordsDTO extends BaseYaHBean {
        private int pageId;
        private long callerId;
        private long calleeId;
        private String nickName;
        private String avatar;
        private int age;
        /**
         * online is an int rather than a boolean, so callers compare it with numbers.
         */
        private int online;
        private int chargePerMin;
        private String duration;
        private String startTime;

        public int getPageId() {
            return pageId;
        }

        public long getCallerId() {
            return callerId;
        }

        public long getCalleeId() {
            return calleeId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAge() {
            return age;
        }

        public int getOnline() {
            return online;
        }

        public int getChargePerMin() {
            return chargePerMin;
        }

        public String getDuration() {
            return duration;
        }

        public String getStartTime() {
            return startTime;
        }
    }
}
