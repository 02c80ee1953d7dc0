/*
 * Abstract binding for a local image chat row. The constructor keeps the chat image, the circular
 * avatar and the time text that a subclass pulls from the mapped layout. No variable setter is
 * declared, so callers fill these views directly.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemYahLocalImgChatBinding extends ViewDataBinding {
  public final ImageView ivChat;

  public final CircleImageView ivLocalChat;

  public final TextView tvTimeChat;

  public ItemYahLocalImgChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardChat, ImageView ivChat, CircleImageView ivLocalChat, TextView tvTimeChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChat = ivChat;
    this.ivLocalChat = ivLocalChat;
    this.tvTimeChat = tvTimeChat;
  }
}
