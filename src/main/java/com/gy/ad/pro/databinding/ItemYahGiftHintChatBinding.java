/*
 * Declares the six views of a gift hint row in chat: three ImageViews and three TextViews,
 * numbered 1 to 3, which the concrete binding hands in after its view lookup.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemYahGiftHintChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1GiftChat;

  @NonNull
  public final ImageView iv2GiftChat;

  @NonNull
  public final ImageView iv3GiftChat;

  @NonNull
  public final TextView tv1GiftChat;

  @NonNull
  public final TextView tv2GiftChat;

  @NonNull
  public final TextView tv3GiftChat;

  /**
   * Stores each passed view as a final field; the root view is not among them, and the subclass
   * keeps it separately.
   */
  public ItemYahGiftHintChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1GiftChat, ImageView iv2GiftChat, ImageView iv3GiftChat, TextView tv1GiftChat,
      TextView tv2GiftChat, TextView tv3GiftChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1GiftChat = iv1GiftChat;
    this.iv2GiftChat = iv2GiftChat;
    this.iv3GiftChat = iv3GiftChat;
    this.tv1GiftChat = tv1GiftChat;
    this.tv2GiftChat = tv2GiftChat;
    this.tv3GiftChat = tv3GiftChat;
  }
}
