/*
 * Holds final references to the call-records screen's refresh layout and header, record list,
 * no-data view and back button, which a subclass constructor passes in after mapping the layout.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityYahCallRecordsBinding extends ViewDataBinding {

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout attRefreshLayout;
    @NonNull
    public final View icNoData;
    @NonNull
    public final ImageView ivBackRecord;
    @NonNull
    public final com.scwang.smart.refresh.header.MaterialHeader rlHead;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlRecords;

    /**
     * The parameter order must match the argument order in the subclass's super call.
     */
    public ActivityYahCallRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout attRefreshLayout
        , View icNoData
        , ImageView ivBackRecord
        , com.scwang.smart.refresh.header.MaterialHeader rlHead
        , androidx.recyclerview.widget.RecyclerView rlRecords
        , TextView tvTitle
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass may
        // register. The subclass shown passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.attRefreshLayout = attRefreshLayout;
        this.icNoData = icNoData;
        this.ivBackRecord = ivBackRecord;
        this.rlHead = rlHead;
        this.rlRecords = rlRecords;
    }

}
