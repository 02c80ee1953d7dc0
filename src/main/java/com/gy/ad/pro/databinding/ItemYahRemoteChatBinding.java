/*
 * Holds the views of a received chat message row: the sender avatar, the message container, and
 * the message and time texts. A subclass constructor passes the views in.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemYahRemoteChatBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivRemoteChat;
    @NonNull
    public final RelativeLayout rlMsg;
    @NonNull
    public final TextView tvMessageRemoteChat;
    @NonNull
    public final TextView tvTimeChat;

    public ItemYahRemoteChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView ivRemoteChat, RelativeLayout rlContent, RelativeLayout rlMsg,
        TextView tvMessageRemoteChat, TextView tvSend, TextView tvTimeChat) {
        // The observable field count is handed to the base class before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRemoteChat = ivRemoteChat;
        this.rlMsg = rlMsg;
        this.tvMessageRemoteChat = tvMessageRemoteChat;
        this.tvTimeChat = tvTimeChat;
    }
}
