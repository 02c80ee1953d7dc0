/*
 * Declares typed references to the views of a screen with a pull-to-refresh list, a header, a back
 * button and a no-data view, for a subclass binding and screen code to use.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityYahDiamondDetailBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout diamondRefreshLayout;

    @NonNull
    public final View icNoData;

    @NonNull
    public final ImageView ivBackDiamond;

    @NonNull
    public final RecyclerView rlDiamond;

    @NonNull
    public final MaterialHeader rlHead;

    /**
     * Subclasses must pass their views in this argument order; _localFieldCount goes to
     * ViewDataBinding to size its table of observed objects.
     */
    public ActivityYahDiamondDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SmartRefreshLayout diamondRefreshLayout, View icNoData,
        ImageView ivBackDiamond, RecyclerView rlDiamond, MaterialHeader rlHead,
        TextView tvDiamondNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diamondRefreshLayout = diamondRefreshLayout;
        this.icNoData = icNoData;
        this.ivBackDiamond = ivBackDiamond;
        this.rlDiamond = rlDiamond;
        this.rlHead = rlHead;
    }

}
