/*
 * Callback that reports a receiver id, a file path and a third int value.
 */
package com.gy.ad.pro.commion;

public interface IDownSvgCallBack {

    void downSvgCallBack(int receiverId, String path,int s);
}
