/*
 * Two callbacks, each pairing a platform click or long-click listener with an OnClickYaHBean for
 * the implementer to wire up.
 */
package com.gy.ad.pro.commion;

import android.view.View;

import com.luck.yah.entity.vm.OnClickYaHBean;

public interface IOnClickYaHListener {
    /**
     * 点击事件
     */
    void IOnClickListener(View.OnClickListener listener, OnClickYaHBean info);

    /**
     * 长按事件
     */
    void IOnLongClickListener(View.OnLongClickListener listener, OnClickYaHBean info);
}
