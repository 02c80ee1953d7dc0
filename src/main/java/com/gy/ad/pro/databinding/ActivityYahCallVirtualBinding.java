/*
 * Base type for the virtual-call screen binding. It keeps final references to the views callers
 * work with, and holds the bindable mVirtual entity. Writing that entity and rebinding are left to
 * the subclass through setVirtual. The subclass builds this object by mapping the layout and
 * passing each view in the constructor's parameter order. In the subclass shown, the entity's name
 * and age are the only values written into views; tvNameCall and tvAgeMatch receive them.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.luck.yah.entity.room.data.AnchorYaHEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityYahCallVirtualBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFollowYah;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final FrameLayout flParent;
    @NonNull
    public final FrameLayout flWindowVirtual;
    @NonNull
    public final View inVideo;
    @NonNull
    public final ImageView ivDiamond;
    @NonNull
    public final ImageView ivGiftCall;
    @NonNull
    public final ImageView ivHangUpVirtual;
    @NonNull
    public final ImageView ivLight;
    @NonNull
    public final ImageView ivReport;
    @NonNull
    public final ImageView ivSwitchCamera;
    @NonNull
    public final CircleImageView ivUserCall;
    @NonNull
    public final ImageView ivVideoLoading;
    @NonNull
    public final LinearLayout llLightVirtual;
    @NonNull
    public final TextView tvAgeMatch;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvNameCall;
    @NonNull
    public final TextView tvTimeVirtual;
    @NonNull
    public final View view;

    @Bindable
    public AnchorYaHEntity mVirtual;

    /**
     * The order of these parameters is fixed by the subclass's super call. Adding, removing or
     * reordering one means changing both places.
     */
    public ActivityYahCallVirtualBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clLayout
        , androidx.constraintlayout.widget.ConstraintLayout clFollowYah
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , com.luck.yah.basicyah.views.DragYaHLayout dragLayout
        , FrameLayout flParent
        , FrameLayout flWindowVirtual
        , View inVideo
        , ImageView ivClose
        , ImageView ivDiamond
        , ImageView ivGiftCall
        , ImageView ivHangUpVirtual
        , ImageView ivLight
        , ImageView ivReport
        , ImageView ivSwitchCamera
        , CircleImageView ivUserCall
        , ImageView ivVideoLoading
        , LinearLayout llBottom
        , LinearLayout llLightVirtual
        , TextView tvAgeMatch
        , TextView tvTitle
        , TextView tvContent
        , TextView tvNameCall
        , TextView tvTimeVirtual
        , View view
    ) {
        // The subclass passes 0 here, so no observable is registered and changes inside mVirtual
        // show only after setVirtual is called again.
        super(_bindingComponent, _root, _localFieldCount);
        this.clFollowYah = clFollowYah;
        this.clParent = clParent;
        this.flParent = flParent;
        this.flWindowVirtual = flWindowVirtual;
        this.inVideo = inVideo;
        this.ivDiamond = ivDiamond;
        this.ivGiftCall = ivGiftCall;
        this.ivHangUpVirtual = ivHangUpVirtual;
        this.ivLight = ivLight;
        this.ivReport = ivReport;
        this.ivSwitchCamera = ivSwitchCamera;
        this.ivUserCall = ivUserCall;
        this.ivVideoLoading = ivVideoLoading;
        this.llLightVirtual = llLightVirtual;
        this.tvAgeMatch = tvAgeMatch;
        this.tvContent = tvContent;
        this.tvNameCall = tvNameCall;
        this.tvTimeVirtual = tvTimeVirtual;
        this.view = view;
    }

    /**
     * In the subclass shown, this stores the entity, sets dirty bit 0x1 and requests a rebind.
     * Null is accepted and leads to age text "0" and a null name.
     */
    public abstract void setVirtual(@Nullable AnchorYaHEntity Virtual);
}
