/*
 * Declares the VIP chat item binding. It keeps the buy and close image views as public fields and
 * leaves setVip abstract, so the generated subclass decides how a chat message bean reaches the
 * layout.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemYahVipChatBinding extends ViewDataBinding {

    public final ImageView btnBuy;
    public final ImageView ivCloseVip;

    public abstract void setVip(com.luck.yah.entity.vm.ChatMsgYaHBean vip);

    public ItemYahVipChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnBuy, ImageView content, ImageView ivCloseVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.ivCloseVip = ivCloseVip;
    }
}
