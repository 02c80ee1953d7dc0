/*
 * Declares the views of a recommendation list item and the slot for its bound UserShowsDTO,
 * leaving the binding logic to a subclass. The subclass constructor passes each view in, and its
 * setRecommend stores the item in mRecommend and schedules a rebind that fills the name view.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gy.ad.pro.views.CallMinDiamondProView;
import com.luck.yah.entity.vm.RecommendYaHBean;

public abstract class ItemYahRecommendBinding extends ViewDataBinding {

    @NonNull
    public final CallMinDiamondProView callMinYah;
    @NonNull
    public final ConstraintLayout clParentRe;
    @NonNull
    public final ImageView ivAnchorState;
    @NonNull
    public final ImageView ivCallRecommend;
    @NonNull
    public final ImageView ivCountry;
    @NonNull
    public final ImageView ivItemIcon;
    @NonNull
    public final LinearLayout llCountry;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView tvNameRecommend;
    /**
     * Holds the currently bound item. It stays null until a subclass setter assigns it, and it is
     * not final because each bind replaces it.
     */
    public RecommendYaHBean.UserShowsDTO mRecommend;

    public ItemYahRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CallMinDiamondProView callMinYah, ConstraintLayout clParentRe, ImageView ivAnchorState,
        ImageView ivCallRecommend, ImageView ivCountry, ImageView ivItemIcon, ImageView ivOther,
        LinearLayout llCountry, TextView tvCountry, TextView tvNameRecommend) {
        // The local field count tells the base class how many observable objects this binding may
        // register for change notifications.
        super(_bindingComponent, _root, _localFieldCount);
        this.callMinYah = callMinYah;
        this.clParentRe = clParentRe;
        this.ivAnchorState = ivAnchorState;
        this.ivCallRecommend = ivCallRecommend;
        this.ivCountry = ivCountry;
        this.ivItemIcon = ivItemIcon;
        this.llCountry = llCountry;
        this.tvCountry = tvCountry;
        this.tvNameRecommend = tvNameRecommend;
    }

    /**
     * Implementations store the item, register it for change notifications and schedule a rebind.
     * A null item is allowed.
     */
    public abstract void setRecommend(@Nullable RecommendYaHBean.UserShowsDTO recommend);
}
