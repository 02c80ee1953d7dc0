/*
 * Declares the binding for the remote video-chat item. Its constructor passes the binding
 * component, root view and observed-field count to ViewDataBinding. It keeps four child views as
 * public final fields: the avatar, the chat row and two text views, which the generated subclass
 * supplies in a fixed argument order.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemYahVideoChatRemoteBinding extends ViewDataBinding {

    public final de.hdodenhof.circleimageview.CircleImageView ivRemoteChat;
    public final android.widget.LinearLayout rlChat;
    public final android.widget.TextView tvMessageRemoteChat;
    public final android.widget.TextView tvTimeChat;

    public ItemYahVideoChatRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            de.hdodenhof.circleimageview.CircleImageView ivRemoteChat,
            android.widget.LinearLayout rlChat,
            android.widget.TextView tvMessageRemoteChat,
            android.widget.TextView tvTimeChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRemoteChat = ivRemoteChat;
        this.rlChat = rlChat;
        this.tvMessageRemoteChat = tvMessageRemoteChat;
        this.tvTimeChat = tvTimeChat;
    }
}
