/*
 * Holds eight views of the recommend child layout as final fields: the SmartRefreshLayout and its
 * MaterialHeader, the RecyclerView, two ConstraintLayouts, a LottieAnimationView and two
 * TextViews.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentYahRecommendChildBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDiamond;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMatchRecommend;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivMatchBtn;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout reRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reRl;
    @NonNull
    public final com.scwang.smart.refresh.header.MaterialHeader rlHead;
    @NonNull
    public final android.widget.TextView tvBtnMatch;
    @NonNull
    public final android.widget.TextView tvTimeDiamond;

    /**
     * Takes ten views and keeps eight; ivDiamond and ivMatchBg are not stored. Three
     * LottieAnimationView parameters come in a row, so only their order selects which one becomes
     * ivMatchBtn.
     */
    public FragmentYahRecommendChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clDiamond
        , androidx.constraintlayout.widget.ConstraintLayout clMatchRecommend
        , com.airbnb.lottie.LottieAnimationView ivDiamond
        , com.airbnb.lottie.LottieAnimationView ivMatchBg
        , com.airbnb.lottie.LottieAnimationView ivMatchBtn
        , com.scwang.smart.refresh.layout.SmartRefreshLayout reRefreshLayout
        , androidx.recyclerview.widget.RecyclerView reRl
        , com.scwang.smart.refresh.header.MaterialHeader rlHead
        , android.widget.TextView tvBtnMatch
        , android.widget.TextView tvTimeDiamond
    ) {
        // The view fields are final, so each is set exactly once here, after the base constructor
        // runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.clDiamond = clDiamond;
        this.clMatchRecommend = clMatchRecommend;
        this.ivMatchBtn = ivMatchBtn;
        this.reRefreshLayout = reRefreshLayout;
        this.reRl = reRl;
        this.rlHead = rlHead;
        this.tvBtnMatch = tvBtnMatch;
        this.tvTimeDiamond = tvTimeDiamond;
    }

}
