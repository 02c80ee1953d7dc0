/*
 * Exposes the attention fragment's views: a SmartRefreshLayout with its MaterialHeader, a
 * RecyclerView and a plain View. The subclass resolves them from the inflated tree and passes them
 * in. This constructor forwards the root and local field count to ViewDataBinding and stores all
 * four.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;

abstract public class FragmentYahAttentionBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout attRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView attRl;
    @NonNull
    public final android.view.View icNoData;
    @NonNull
    public final com.scwang.smart.refresh.header.MaterialHeader rlHead;

    public FragmentYahAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout attRefreshLayout
        , androidx.recyclerview.widget.RecyclerView attRl
        , android.view.View icNoData
        , com.scwang.smart.refresh.header.MaterialHeader rlHead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attRefreshLayout = attRefreshLayout;
        this.attRl = attRl;
        this.icNoData = icNoData;
        this.rlHead = rlHead;
    }
}
