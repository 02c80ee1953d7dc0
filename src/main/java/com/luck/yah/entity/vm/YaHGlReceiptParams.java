package com.luck.yah.entity.vm;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

//支付票据 数据库类
@Entity
public class YaHGlReceiptParams {

    /**
     * Public column separate from the primary key; Room stores it but never generates it.
     */
    public long id;
    private String receipt;//	谷歌自带票据编号
    private String tradeOrderNo;//订单号
    private String sign;
    @PrimaryKey(autoGenerate = true)
    private long orderId;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getTradeOrderNo() {
        return tradeOrderNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }


    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setTradeOrderNo(String tradeOrderNo) {
        this.tradeOrderNo = tradeOrderNo;
    }

    public String getSign() {
        return sign;
    }
}
