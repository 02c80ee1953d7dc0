package com.luck.yah.entity.vm;

/**
 * Blacklist answer; only its list element is used.
 */
public class BlackListYaHBean {

    /**
     * Nested holder only; each blocked row is a BlacklistsDTO.
     */
    public static class DataDTO {

        /**
         * A blocked user; time is when it was blocked (ms).
         */
        public static class BlacklistsDTO extends BaseYaHBean {
            /**
             * blackUid identifies the blocked user; nickName and avatar are only for showing the
             * row.
             */
            private long blackUid;
            private String nickName;
            private String avatar;
            private long time;
            /**
             * timestamp is a separate field from time; read time for when the block happened.
             */
            private long timestamp;

            public long getBlackUid() {
                return blackUid;
            }

            public String getNickName() {
                return nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public long getTime() {
                return time;
            }

            public long getTimestamp() {
                return timestamp;
            }
        }
    }
}
