/*
 * Provides the DiffUtil item callback for the conversation list. Conversations are matched by
 * target id through TextUtils.equals, which also handles null ids. They count as unchanged only
 * when both the send time and the unread count are equal.
 */
package com.gy.ad.pro.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.luck.yah.entity.vm.MessageListYaHBean;

public class DiffUtilItemYaHCallback extends DiffUtil.ItemCallback<MessageListYaHBean> {
    @Override
    public boolean areItemsTheSame(MessageListYaHBean oldItem, MessageListYaHBean newItem) {
        return TextUtils.equals(oldItem.getTargetId(), newItem.getTargetId());
    }

    @Override
    public boolean areContentsTheSame(MessageListYaHBean oldItem, MessageListYaHBean newItem) {
            return    oldItem.getSendTime() == newItem.getSendTime()
                   && oldItem.getUnreadMessageCount() == newItem.getUnreadMessageCount();
    }

    @Override
    public Object getChangePayload(MessageListYaHBean oldItem, MessageListYaHBean newItem) {
        Bundle payload = new Bundle();
        // Only the send time goes into the payload. If just the unread count changed, the bundle
        // stays empty and null is returned, so DiffUtil falls back to a full rebind of that row.
        if (oldItem.getSendTime() != newItem.getSendTime()) {
            //只有这一个字段需要更新，那就返回修改后的即可。
            payload.putString("KEY_NAME", newItem.getSendTime()+"");
        }
        if (payload.size() ==0) {
            //没有变化
            return null;
        }
        return payload;
    }
}
