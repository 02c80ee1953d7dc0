package com.gy.ad.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.IOnClickYaHListener;
import com.gy.ad.pro.databinding.ItemYahMessageBinding;
import com.luck.yah.basicyah.utils.MessageYaHUtils;
import com.luck.yah.entity.vm.BaseYaHBean;
import com.luck.yah.entity.vm.MessageListYaHBean;
import com.luck.yah.entity.vm.OnClickYaHBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Message list backed by AsyncListDiffer; mData is not read for display, the differ's list is.
 */
public class MessageYaHAdapter extends RecyclerView.Adapter<MessageYaHAdapter.ViewHolder> {

    public Context mContext;
    public List<? extends BaseYaHBean> mData;
    /**
     * Diffing runs off the main thread and applies changes when done, so the shown list may lag
     * setDataList.
     */
    public AsyncListDiffer<MessageListYaHBean> mDiffer;

    public IOnClickYaHListener iOnClickYaHListener;

    public MessageYaHAdapter(Context context, List<? extends BaseYaHBean> data, IOnClickYaHListener iOnClickYaHListener) {
        this.mContext = context;
        this.mData = data;
        this.iOnClickYaHListener = iOnClickYaHListener;
        mDiffer = new AsyncListDiffer<>(MessageYaHAdapter.this, new DiffUtilItemYaHCallback());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dx, parent, false);
        return new ViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        //数据变更无需重新 findViewById ViewHolder persist
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convertMsg(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDiffer.getCurrentList() != null ? mDiffer.getCurrentList().size() : 0;
    }

    /**
     * 设置信息item内容
     */
    public final void convertMsg(ViewHolder dataBindingHolder, int position) {
        ItemYahMessageBinding dataBinding = (ItemYahMessageBinding) dataBindingHolder.binding;
        MessageListYaHBean bean = mDiffer.getCurrentList().get(position);
        dataBinding.setMsg(bean);
        setMessageItemClickYaH(dataBindingHolder, dataBinding);
        // The first two rows use a bundled image from getMip; later rows load the portrait URL
        // with Glide.
        if (position > 1) {
            //Glide使用Glide库加载网络图片到ImageView（dataBinding.ivHeadMsg）中
            Glide.with(mContext)
                    .load(bean.getPortraitUrl()) // 头像URL
                    .placeholder(R.mipmap.ed)
                    .error(R.mipmap.ed)
                    .into(dataBinding.ivHeadMsg);
        } else {
            dataBinding.ivHeadMsg.setImageResource(bean.getMip());
        }
        //未读消息数量显示与否
        if (bean.getUnreadMessageCount() > 0) {
            dataBinding.tvCountMsg.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvCountMsg.setVisibility(View.GONE);
        }
        //Content
        dataBinding.tvContentMsg.setText(bean.getLatestMessage());
        //SendTime
        dataBinding.tvSendTime.setText(MessageYaHUtils.getMsgTimeString(bean.getSendTime()));
    }

    public final void setMessageItemClickYaH(ViewHolder dataBindingHolder, ItemYahMessageBinding dataBinding) {
        //item点击事件
        dataBinding.clParentMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOnClickYaHListener != null) {
                    // getLayoutPosition is read at click time, so the position follows later
                    // inserts and removes.
                    iOnClickYaHListener.IOnClickListener(this::onClick, new OnClickYaHBean(dataBindingHolder.getLayoutPosition(), dataBinding.tvNameMsg));
                }
            }
        });
        //item长按点击事件
        dataBinding.clParentMessage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (iOnClickYaHListener != null) {
                    iOnClickYaHListener.IOnLongClickListener(this, new OnClickYaHBean(dataBindingHolder.getLayoutPosition(), dataBindingHolder.itemView));
                }
                // Returning false leaves the long press unconsumed, so other handlers can still
                // get it.
                return false;
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(ViewDataBinding dataBinding) {
            super((dataBinding.getRoot()));
            this.binding = dataBinding;
        }
    }

    /**
     * 返回当前数据
     */
    public List<MessageListYaHBean> getData() {
        return mDiffer.getCurrentList();
    }

    /**
     * 提交数据(刷新数据)
     *
     * @param list
     */
    public void setDataList(List<MessageListYaHBean> list) {
        // A new list instance is needed because AsyncListDiffer skips a list that is the same
        // object as its current one.
        List<MessageListYaHBean> temp = new ArrayList<>();
        temp.addAll(list);
        mDiffer.submitList(temp);
    }

    /**
     * 移除
     *
     * @param position
     */
    public void removeItem(int position) {
        // Copies the current list because the differ's list cannot be changed; a bad position
        // throws IndexOutOfBoundsException.
        List<MessageListYaHBean> items = new ArrayList<>();
        items.addAll(mDiffer.getCurrentList());
        items.remove(position);
        mDiffer.submitList(items);
    }
}
