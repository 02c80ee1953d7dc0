/*
 * Shows the blocked-user list, each row with an avatar, the block time and a delete button. Rows
 * come from an AsyncListDiffer: setDataList and removeItem build a fresh copy of the list and
 * submit it. The differ then computes the changes in the background and sends row updates to this
 * adapter. Clicking delete passes the row's current position and the blocked uid to the listener
 * given at construction.
 */
package com.gy.ad.pro.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.IOnClickYaHListener;
import com.gy.ad.pro.databinding.ItemYahBlackListBinding;
import com.gy.ad.pro.utils.GlideYaHUtils;
import com.luck.yah.entity.utils.TimeYaHUtils;
import com.luck.yah.entity.vm.BaseYaHBean;
import com.luck.yah.entity.vm.BlackListYaHBean;
import com.luck.yah.entity.vm.OnClickYaHBean;

import java.util.ArrayList;
import java.util.List;

public class BlackListYaHAdapter extends RecyclerView.Adapter<BlackListYaHAdapter.ViewHolder> {

    public Context mContext;
    public IOnClickYaHListener iOnClickYaHListener;
    /**
     * Owns the displayed list, so rows are always read through getCurrentList, which changes once
     * a submitted diff completes.
     */
    public AsyncListDiffer<BlackListYaHBean.DataDTO.BlacklistsDTO> mDiffer;

    public void setDataList(List<BlackListYaHBean.DataDTO.BlacklistsDTO> data){
        // A new list is needed because AsyncListDiffer ignores a submission that is the same
        // instance as its current list. The copy also keeps later changes to the caller's list
        // away from the differ.
        List<BlackListYaHBean.DataDTO.BlacklistsDTO> newData = new ArrayList<>();
        newData.addAll(data);
        mDiffer.submitList(newData);
    }

    public BlackListYaHAdapter(Context context, List<? extends BaseYaHBean> list, IOnClickYaHListener iOnClickYaHListener){
        mContext = context;
        this.iOnClickYaHListener = iOnClickYaHListener;
        // Passing this adapter as the update target turns diff results into item insert, remove
        // and change notifications.
        mDiffer = new AsyncListDiffer<>(this,new DiffBlackItemYaHCallback());
    }

    /**
     * Returns how many rows the differ currently holds.
     */
    public int getData(){
        return mDiffer.getCurrentList().size();
    }

    public void removeItem(int pos) {
        // Out-of-range positions, including negative ones, are ignored. Example: with 3 rows, pos
        // 3 does nothing, while pos 2 submits a 2-row list.
        if (pos <mDiffer.getCurrentList().size() && pos >= 0){
            List<BlackListYaHBean.DataDTO.BlacklistsDTO> newData = new ArrayList<>();
            newData.addAll(mDiffer.getCurrentList());
            // pos is a primitive int, so this removes by index rather than by value.
            newData.remove(pos);
            mDiffer.submitList(newData);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout, whatever the viewType.
        ViewDataBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dh, parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public int getItemCount() {
        // Returns 0 instead of failing if the current list is null.
        return mDiffer.getCurrentList() != null ? mDiffer.getCurrentList().size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Only a bind with no payloads does the full rebind; a payload bind leaves the row as it
        // is.
        if (payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int pos) {
        ItemYahBlackListBinding mBinding = (ItemYahBlackListBinding) viewHolder.binding;
        BlackListYaHBean.DataDTO.BlacklistsDTO mBean = mDiffer.getCurrentList().get(pos);
        mBinding.setBlack(mBean);
        mBinding.ivDeleteBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at click time, so the listener gets the row's position
                // when it is tapped rather than when it was bound. The uid is turned into a string
                // by concatenation.
                iOnClickYaHListener.IOnClickListener(this::onClick,new OnClickYaHBean(viewHolder.getLayoutPosition(),mBean.getBlackUid()+""));
            }
        });
        // Casting to Activity requires the adapter to be built with an Activity context.
        GlideYaHUtils.loadImageYaH((Activity) mContext,mBinding.ivUserCallBlack,mBean.getAvatar());
        // The raw block time is formatted into display text before it is shown.
        mBinding.tvBlackTime.setText(TimeYaHUtils.buildTimeTextYaH(mBean.getTime()));
    }
}
