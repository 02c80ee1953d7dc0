/*
 * One no-argument callback that lets implementers react to a completed send.
 */
package com.gy.ad.pro.commion;

public interface ISendYaHMessage {
    /**
     * 发送成功
     */
    void onSendSuccess();

}
