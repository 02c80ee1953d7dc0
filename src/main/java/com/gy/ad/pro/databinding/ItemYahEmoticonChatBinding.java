/*
 * Holds the two views of an emoticon chat item, the LinearLayout llEmoticon and the TextView
 * tvEmoticonChat, which the concrete binding passes in after its view lookup.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemYahEmoticonChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmoticon;

  @NonNull
  public final TextView tvEmoticonChat;

  public ItemYahEmoticonChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmoticon, TextView tvEmoticonChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmoticon = llEmoticon;
    this.tvEmoticonChat = tvEmoticonChat;
  }
}
