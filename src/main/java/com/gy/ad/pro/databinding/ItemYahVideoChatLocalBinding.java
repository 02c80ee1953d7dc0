/*
 * Holds the views of a sent video chat message row: the local avatar, the message container, and
 * the message and time texts. A subclass constructor passes the views in, and these four are kept
 * as public fields.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemYahVideoChatLocalBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivLocalChat;
    @NonNull
    public final LinearLayout rlChat;
    @NonNull
    public final TextView tvMsgChat;
    @NonNull
    public final TextView tvTimeChat;

    public ItemYahVideoChatLocalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CircleImageView ivLocalChat, ImageView ivExtra,
        LinearLayout rlChat, TextView tvMsgChat, TextView tvReceived, TextView tvTimeChat) {
        // The observable field count is handed to the base class before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLocalChat = ivLocalChat;
        this.rlChat = rlChat;
        this.tvMsgChat = tvMsgChat;
        this.tvTimeChat = tvTimeChat;
    }
}
