/*
 * Declares the typed view references for the black list screen: a refresh layout with a material
 * header, a recycler list, a no-data view and a back image. A concrete subclass supplies them from
 * the inflated layout.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityYahBlackListBinding extends ViewDataBinding {

    public final SmartRefreshLayout attRefreshLayout;

    public final View icNoData;

    public final ImageView ivBackBlank;

    public final RecyclerView rlBlank;

    public final MaterialHeader rlHead;

    /**
     * Receives the views found by the subclass and stores the ones exposed as fields, after the
     * base class records the observable field count.
     */
    public ActivityYahBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout attRefreshLayout, View icNoData, ImageView ivBackBlank, RecyclerView rlBlank, MaterialHeader rlHead, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attRefreshLayout = attRefreshLayout;
        this.icNoData = icNoData;
        this.ivBackBlank = ivBackBlank;
        this.rlBlank = rlBlank;
        this.rlHead = rlHead;
    }
}
