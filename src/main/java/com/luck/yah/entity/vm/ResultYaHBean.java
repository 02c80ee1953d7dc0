package com.luck.yah.entity.vm;

/**
 * Answer envelope of the server: {"code", "msg", "data"}.
 */
public class ResultYaHBean<T> {

    private int code;
    private String msg;
    /**
     * Check code before reading data; T is the type the caller parses data into.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
