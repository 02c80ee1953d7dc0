/*
 * Abstract binding for a message list row. The constructor stores the parent layout, the avatar,
 * the content holder and the content, count, name and send-time text views that a subclass pulls
 * from the mapped layout. The current MessageListYaHBean is kept in mMsg. setMsg is left abstract,
 * so each implementation decides how a new message reaches the views.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.luck.yah.entity.vm.MessageListYaHBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemYahMessageBinding extends ViewDataBinding {
  public final ConstraintLayout clParentMessage;

  public final CircleImageView ivHeadMsg;

  public final TextView tvContentMsg;

  public final TextView tvCountMsg;

  public final TextView tvNameMsg;

  public final TextView tvSendTime;

  public final View llContent;

  public MessageListYaHBean mMsg;

  public ItemYahMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentMessage, CircleImageView ivHeadMsg, ImageView ivMsgExtra, View llContent,
      TextView tvContentMsg, TextView tvCountMsg, TextView tvNameMsg, TextView tvSendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentMessage = clParentMessage;
    this.ivHeadMsg = ivHeadMsg;
    this.llContent = llContent;
    this.tvContentMsg = tvContentMsg;
    this.tvCountMsg = tvCountMsg;
    this.tvNameMsg = tvNameMsg;
    this.tvSendTime = tvSendTime;
  }

  public abstract void setMsg(MessageListYaHBean msg);
}
