package com.luck.yah.message;

/**
 * JSON body of the text messages sent by the system account: type 0 diamonds bought, 1 VIP bought
 * (purchase fields set), 200 plain text in content, 2239 virtual call (content = MessageVideoYaHBean
 * JSON). Read with Gson only.
 */
public class SystemYaHMessage {

    private int type;
    private String content;
    private String productId;
    private int bonus;
    /**
     * The purchase fields are boxed so they stay null for types that do not carry them; unbox them
     * only after a check.
     */
    private Long tradeId;
    // price in cents
    private Long amount;
    private Long fbAmount;
    /**
     * currency goes with amount: amount 1999 in a currency with two decimals is 19.99.
     */
    private String currency;
    private String channelName;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getProductId() {
        return productId;
    }

    public int getBonus() {
        return bonus;
    }

    public Long getTradeId() {
        return tradeId;
    }

    public Long getAmount() {
        return amount;
    }

    public Long getFbAmount() {
        return fbAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getChannelName() {
        return channelName;
    }
}
