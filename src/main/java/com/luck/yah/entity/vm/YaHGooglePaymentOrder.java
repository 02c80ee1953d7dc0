/*
 * Room entity for one stored purchase, also used as a report body. None of its fields is marked as
 * ignored, so every field, including the public id, becomes a table column.
 */
package com.luck.yah.entity.vm;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A Play purchase kept until the server has it (table YaHGooglePaymentOrder); also the body of
 * report/google-order.
 */
@Entity
public class YaHGooglePaymentOrder {

    /**
     * Only orderId is the primary key, and id is an ordinary column. Rows are therefore unique by
     * orderId alone, and Room requires orderId to be non-null.
     */
    public long id;
    @PrimaryKey
    @NonNull
    private String orderId;
    private String content;
    private String sign;
    private int reported;
    private long createdTime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getReported() {
        return reported;
    }

    public void setReported(int reported) {
        this.reported = reported;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }
}
