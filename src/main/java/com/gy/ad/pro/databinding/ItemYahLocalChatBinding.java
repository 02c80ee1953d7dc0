/*
 * Abstract binding for a local chat message row. The constructor stores the avatar, retry icon,
 * message text and time text that a subclass pulls out of the mapped layout. No variable setter is
 * declared here, so callers fill these views directly.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemYahLocalChatBinding extends ViewDataBinding {
  public final CircleImageView ivLocalChat;

  public final ImageView ivRetryChat;

  public final TextView tvMsgChat;

  public final TextView tvTimeChat;

  public ItemYahLocalChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivLocalChat, ImageView ivRetryChat, RelativeLayout rlContentChat, TextView tvMsgChat,
      TextView tvTimeChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocalChat = ivLocalChat;
    this.ivRetryChat = ivRetryChat;
    this.tvMsgChat = tvMsgChat;
    this.tvTimeChat = tvTimeChat;
  }
}
