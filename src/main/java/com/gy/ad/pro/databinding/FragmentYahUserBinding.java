/*
 * Declares the user screen's binding: final fields for 18 views and a nullable mUser variable,
 * with setUser left abstract for a subclass to implement. The constructor passes the binding
 * component, root and observed-field count to the base class, then assigns each kept view once.
 * Outside code reads the views through these public fields; this class writes no view itself.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentYahUserBinding extends androidx.databinding.ViewDataBinding {
    /**
     * card is one of three CardView parameters (card, cardPrivilege and mainCard) and the only one
     * stored.
     */
    @NonNull
    public final androidx.cardview.widget.CardView card;
    /**
     * clDiamondUser and clVipUser are kept, while clUser, the third ConstraintLayout parameter, is
     * dropped.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDiamondUser;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVipUser;
    @NonNull
    public final android.widget.ImageView ivEditSlices;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivUserAvatar;
    @NonNull
    public final android.widget.LinearLayout llBlankUser;
    @NonNull
    public final android.widget.LinearLayout llCallUser;
    @NonNull
    public final android.widget.LinearLayout llDiamondUser;
    @NonNull
    public final android.widget.LinearLayout llServiceUser;
    @NonNull
    public final android.widget.LinearLayout llSetUser;
    @NonNull
    public final android.widget.RelativeLayout rlEditUser;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchMuteUser;
    @NonNull
    public final android.view.View topDisturb;
    /**
     * tvIdUser, tvNameUser and tvVipDate are the three of the eight TextView parameters that are
     * stored.
     */
    @NonNull
    public final android.widget.TextView tvIdUser;
    @NonNull
    public final android.widget.TextView tvNameUser;
    @NonNull
    public final android.widget.TextView tvVipDate;
    @NonNull
    public final android.view.View v1AnchorUser;
    @NonNull
    public final android.view.View viewReStatusBar;
    // variables
    @Nullable
    public com.luck.yah.entity.room.data.UserYaHEntity mUser;

    /**
     * Takes 30 views and stores 18 of them. cardPrivilege, clUser, editUser, ivPendantAvatar,
     * ivVipUserLevel, llUser, mainCard, tvChatUser, tvDateUser, tvDiamondUser, tvDigitUser and tvHintUser
     * are dropped. Many parameters share a type, so a reorder still compiles and binds the wrong
     * view.
     */
    public FragmentYahUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , androidx.cardview.widget.CardView cardPrivilege
        , androidx.constraintlayout.widget.ConstraintLayout clDiamondUser
        , androidx.constraintlayout.widget.ConstraintLayout clUser
        , androidx.constraintlayout.widget.ConstraintLayout clVipUser
        , android.widget.RelativeLayout editUser
        , android.widget.ImageView ivEditSlices
        , com.google.android.material.imageview.ShapeableImageView ivPendantAvatar
        , com.google.android.material.imageview.ShapeableImageView ivUserAvatar
        , android.widget.ImageView ivVipUserLevel
        , android.widget.LinearLayout llBlankUser
        , android.widget.LinearLayout llCallUser
        , android.widget.LinearLayout llDiamondUser
        , android.widget.LinearLayout llServiceUser
        , android.widget.LinearLayout llSetUser
        , android.widget.LinearLayout llUser
        , androidx.cardview.widget.CardView mainCard
        , android.widget.RelativeLayout rlEditUser
        , androidx.appcompat.widget.SwitchCompat switchMuteUser
        , android.view.View topDisturb
        , android.widget.TextView tvChatUser
        , android.widget.TextView tvDateUser
        , android.widget.TextView tvDiamondUser
        , android.widget.TextView tvDigitUser
        , android.widget.TextView tvHintUser
        , android.widget.TextView tvIdUser
        , android.widget.TextView tvNameUser
        , android.widget.TextView tvVipDate
        , android.view.View v1AnchorUser
        , android.view.View viewReStatusBar
    ) {
        // The base constructor runs first. mUser is not assigned anywhere in this class and starts
        // null.
        super(_bindingComponent, _root, _localFieldCount);
        // Both the parameters and the fields are in alphabetical order. A new view therefore goes
        // into the same sorted place in the field list, the parameter list, this block and the
        // caller's arguments.
        this.card = card;
        this.clDiamondUser = clDiamondUser;
        this.clVipUser = clVipUser;
        this.ivEditSlices = ivEditSlices;
        this.ivUserAvatar = ivUserAvatar;
        this.llBlankUser = llBlankUser;
        this.llCallUser = llCallUser;
        this.llDiamondUser = llDiamondUser;
        this.llServiceUser = llServiceUser;
        this.llSetUser = llSetUser;
        this.rlEditUser = rlEditUser;
        this.switchMuteUser = switchMuteUser;
        this.topDisturb = topDisturb;
        this.tvIdUser = tvIdUser;
        this.tvNameUser = tvNameUser;
        this.tvVipDate = tvVipDate;
        this.v1AnchorUser = v1AnchorUser;
        this.viewReStatusBar = viewReStatusBar;
    }
    /**
     * Being abstract, this makes the class impossible to build directly. A subclass decides
     * whether the value goes into mUser and what gets rebound, and the parameter is nullable like
     * mUser.
     */
    public abstract void setUser(@Nullable com.luck.yah.entity.room.data.UserYaHEntity user);

}
