/*
 * Abstract binding base for the match screen that exposes eleven views as public final fields.
 * These include two RecyclerViews, two animation views and a result view typed to the screen's own
 * class.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityYahMatchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnMatch;
    /**
     * Typed as MatchResultYaHView, so the subclass must cast its slot to exactly that type.
     */
    @NonNull
    public final com.gy.ad.pro.match.MatchResultYaHView clResultChoiceMatch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearchMatch;
    @NonNull
    public final android.widget.ImageView ivBankMatch;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivCenterHeadMatch;
    /**
     * Declared as a LottieAnimationView, not an ImageView.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivSearchMatch;
    /**
     * Two separate lists, stored in rl1SideMatch and rl2SideMatch, which the subclass fills from
     * different slots.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rl1SideMatch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rl2SideMatch;
    @NonNull
    public final android.widget.TextView tvHintMatching;
    @NonNull
    public final com.luck.yah.basicyah.utils.ObjectAnimatorYaHTextView tvWaitingMatch;
    @NonNull
    public final android.view.View vSlide;

    /**
     * Fifteen positional view arguments that the subclass passes from its slots in this exact
     * order. For example, btnMatch comes from slot 10 and vSlide from slot 6, so any reordering
     * must be mirrored there.
     */
    public ActivityYahMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout btnMatch
        , com.gy.ad.pro.match.MatchResultYaHView clResultChoiceMatch
        , androidx.constraintlayout.widget.ConstraintLayout clSearchMatch
        , android.widget.ImageView ivBankMatch
        , com.airbnb.lottie.LottieAnimationView ivChooseCancelMatch
        , de.hdodenhof.circleimageview.CircleImageView ivCenterHeadMatch
        , com.airbnb.lottie.LottieAnimationView ivSearchMatch
        , android.widget.LinearLayout llCenterMatch
        , androidx.recyclerview.widget.RecyclerView rl1SideMatch
        , androidx.recyclerview.widget.RecyclerView rl2SideMatch
        , android.widget.Space spaceBottomMatch
        , android.widget.TextView textView6
        , android.widget.TextView tvHintMatching
        , com.luck.yah.basicyah.utils.ObjectAnimatorYaHTextView tvWaitingMatch
        , android.view.View vSlide
    ) {
        // The base class is set up first, then each kept view is assigned once. The fields are
        // final, so they cannot be swapped later.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMatch = btnMatch;
        this.clResultChoiceMatch = clResultChoiceMatch;
        this.clSearchMatch = clSearchMatch;
        this.ivBankMatch = ivBankMatch;
        this.ivCenterHeadMatch = ivCenterHeadMatch;
        this.ivSearchMatch = ivSearchMatch;
        this.rl1SideMatch = rl1SideMatch;
        this.rl2SideMatch = rl2SideMatch;
        this.tvHintMatching = tvHintMatching;
        this.tvWaitingMatch = tvWaitingMatch;
        this.vSlide = vSlide;
    }
}
