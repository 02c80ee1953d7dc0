/*
 * Holds the views of a received image message row: the image, the sender avatar and the time text.
 * A subclass constructor passes the views in, and these three are kept as public fields.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemYahRemoteImgChatBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivChat;
    @NonNull
    public final CircleImageView ivRemoteChat;
    @NonNull
    public final TextView tvTimeChat;

    public ItemYahRemoteImgChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvRemote, ImageView ivChat, CircleImageView ivRemoteChat, TextView tvTimeChat) {
        // The field count goes to the base class, which uses it to size its observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChat = ivChat;
        this.ivRemoteChat = ivRemoteChat;
        this.tvTimeChat = tvTimeChat;
    }
}
