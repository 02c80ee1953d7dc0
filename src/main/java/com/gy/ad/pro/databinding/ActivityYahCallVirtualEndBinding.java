/*
 * Base type for the virtual-call end screen binding. It holds final references to the views
 * callers use, including the included diamond-bottom binding, plus the bindable end entity.
 * Setting that entity is left to the subclass through setEnd.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.luck.yah.entity.room.data.AnchorYaHEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityYahCallVirtualEndBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFollowYah;
    /**
     * This is a binding object for an included layout, not a plain view, so its own views are
     * reached through it.
     */
    @NonNull
    public final LayoutYahEndCallDiamondBottomYahBinding inDiamondCallEndBottom;
    @NonNull
    public final ImageView ivReportCall;
    @NonNull
    public final CircleImageView ivUserCall;
    @NonNull
    public final LinearLayout llDiamond;
    @NonNull
    public final TextView tvIdEnd;
    @NonNull
    public final TextView tvNameCall;
    @NonNull
    public final TextView tvTimeEndTop;

    @Bindable
    public AnchorYaHEntity mEnd;

    /**
     * The parameter order is fixed by the subclass's super call and must change together with it.
     */
    public ActivityYahCallVirtualEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRoot
        , androidx.constraintlayout.widget.ConstraintLayout clFollowYah
        , LayoutYahEndCallDiamondBottomYahBinding inDiamondCallEndBottom
        , ImageView ivBack
        , ImageView ivReportCall
        , CircleImageView ivUserCall
        , LinearLayout llDiamond
        , LinearLayout llBottom
        , TextView tvTitleEnd
        , TextView tvSubtitleEnd
        , TextView tvIdEnd
        , TextView tvNameCall
        , TextView tvTimeEndTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFollowYah = clFollowYah;
        this.inDiamondCallEndBottom = inDiamondCallEndBottom;
        this.ivReportCall = ivReportCall;
        this.ivUserCall = ivUserCall;
        this.llDiamond = llDiamond;
        this.tvIdEnd = tvIdEnd;
        this.tvNameCall = tvNameCall;
        this.tvTimeEndTop = tvTimeEndTop;
    }

    /**
     * Null is accepted; a subclass decides how the entity reaches the views.
     */
    public abstract void setEnd(@Nullable AnchorYaHEntity End);
}
