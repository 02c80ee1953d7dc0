/*
 * Declares the view fields and the invitation-info variable for the busy-call layout. This
 * includes the caller avatar, name, age and timer texts, the hang-up, gift, report and
 * camera-switch images, and the container layouts. A concrete subclass inflates the layout, passes
 * the found views to the constructor, and implements setInvitationInfo to store the
 * CallInvitationYaHInfo in mInvitationInfo for binding.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gy.ad.pro.call.CallInvitationYaHInfo;
import com.luck.yah.basicyah.views.DragYaHLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityYahBusyCallBinding extends ViewDataBinding {

    /**
     * Stored views are final, so they are fixed for the binding's lifetime. Callers reach them
     * directly instead of through findViewById.
     */
    public final ConstraintLayout clAtten;

    public final ConstraintLayout clFollowYah;

    public final ConstraintLayout clParent;

    public final FrameLayout flBusy;

    public final FrameLayout flBusyRemote;

    public final ImageView ivDiamond;

    public final ImageView ivGiftCall;

    public final ImageView ivHangUpCall;

    public final ImageView ivReport;

    public final ImageView ivSwitchCamera;

    public final CircleImageView ivUserCall;

    public final TextView tvAgeMatch;

    public final TextView tvHangUp;

    public final TextView tvNameCall;

    public final TextView tvTimeBusy;

    public final TextView tvTimeCall;

    /**
     * Holds the last invitation given to setInvitationInfo. It stays null until a value is set,
     * and may be set to null again.
     */
    public CallInvitationYaHInfo mInvitationInfo;

    /**
     * The base class records the observable field count. The constructor then keeps only the
     * parameters that have matching fields.
     */
    public ActivityYahBusyCallBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAtten, ConstraintLayout clFollowYah, ConstraintLayout clParent, DragYaHLayout dlDrag, FrameLayout flBusy, FrameLayout flBusyRemote, ImageView ivBusyHead, ImageView ivDiamond, ImageView ivGiftCall, ImageView ivHangUpCall, ImageView ivReport, ImageView ivSwitchCamera, CircleImageView ivUserCall, LinearLayout llEastern, TextView tvAgeMatch, TextView tvHangUp, TextView tvNameCall, TextView tvTimeBusy, TextView tvTimeCall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAtten = clAtten;
        this.clFollowYah = clFollowYah;
        this.clParent = clParent;
        this.flBusy = flBusy;
        this.flBusyRemote = flBusyRemote;
        this.ivDiamond = ivDiamond;
        this.ivGiftCall = ivGiftCall;
        this.ivHangUpCall = ivHangUpCall;
        this.ivReport = ivReport;
        this.ivSwitchCamera = ivSwitchCamera;
        this.ivUserCall = ivUserCall;
        this.tvAgeMatch = tvAgeMatch;
        this.tvHangUp = tvHangUp;
        this.tvNameCall = tvNameCall;
        this.tvTimeBusy = tvTimeBusy;
        this.tvTimeCall = tvTimeCall;
    }

    /**
     * Abstract so each layout variant decides how the invitation feeds its views. A null argument
     * is allowed by the annotation.
     */
    public abstract void setInvitationInfo(@Nullable CallInvitationYaHInfo InvitationInfo);
}
