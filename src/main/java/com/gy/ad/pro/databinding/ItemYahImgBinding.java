/*
 * Abstract binding for an image list item. The constructor keeps the constraint layout and the
 * icon view that a subclass pulls out of the mapped layout. setImg is left abstract, so the
 * subclass decides what a MyPhotoYaHBean.MediaDTO does to these views.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.luck.yah.entity.vm.MyPhotoYaHBean;

public abstract class ItemYahImgBinding extends ViewDataBinding {
  public final ConstraintLayout clImg;

  public final ImageView ivItemIcon;

  public ItemYahImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImg, ConstraintLayout clImg, ImageView ivItemIcon, ImageView ivExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImg = clImg;
    this.ivItemIcon = ivItemIcon;
  }

  public abstract void setImg(MyPhotoYaHBean.MediaDTO img);
}
