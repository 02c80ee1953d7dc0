/*
 * Gson target for the login answer, read as getData().getAccessToken() and
 * getData().getErrorCode().
 */
package com.luck.yah.entity.vm;

/**
 * Login answer: data.accessToken, data.errorCode (0 = ok).
 */
public class AuthTokenYaH {

    /**
     * Outer status, separate from data.errorCode.
     */
    private int code;
    /**
     * Null when the answer carries no data object.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String accessToken;
        private int errorCode;

        public String getAccessToken() {
            return accessToken;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }
}
