/*
 * Holds typed references to the views of a chat screen and the chat bean last set, so screen code
 * can reach them without lookups. A subclass constructor supplies every view already cast, and the
 * subclass implements the two setters that push values into those views.
 */
package com.gy.ad.pro.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.vm.ChatMsgYaHBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Extends ViewDataBinding, which supplies the rebind scheduling that the subclass relies on; the
 * views stay reachable as public final fields for as long as the binding exists.
 */
public abstract class ActivityYahChatBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnSendChat;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ImageView emjChat;

    @NonNull
    public final EditText etChat;

    @NonNull
    public final FrameLayout flEssay;

    @NonNull
    public final View ilEssay;

    @NonNull
    public final ImageView imgCall;

    @NonNull
    public final ImageView imgChat;

    @NonNull
    public final ImageView imgChat2;

    @NonNull
    public final ImageView ivBackChat;

    @NonNull
    public final ImageView ivDeleteChat;

    @NonNull
    public final ImageView ivGiftChat;

    @NonNull
    public final ImageView ivReportChat;

    @NonNull
    public final SmartRefreshLayout refreshLayoutChat;

    @NonNull
    public final RecyclerView rlChat;

    @NonNull
    public final RecyclerView rlEmotion;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View vCenter;

    /**
     * Holds the last value passed to setChat; the subclass setter writes it and its binding pass
     * reads it, so assigning the field directly skips the dirty bit and no view updates.
     */
    public ChatMsgYaHBean mChat;

    /**
     * Subclasses must pass their cast views in this argument order; _localFieldCount goes to
     * ViewDataBinding to size its table of observed objects.
     */
    public ActivityYahChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnSendChat, ConstraintLayout clTop, ConstraintLayout clBottom,
        ImageView emjChat, EditText etChat, FrameLayout flEssay,
        View ilEssay, ImageView imgCall, ImageView imgChat, ImageView imgChat2, ImageView ivBackChat,
        ImageView ivDeleteChat, ImageView ivGiftChat, ImageView ivReportChat,
        LinearLayout llFirst, LinearLayout llSecond, SmartRefreshLayout refreshLayoutChat,
        RecyclerView rlChat, RecyclerView rlEmotion, TextView textView, View vCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendChat = btnSendChat;
        this.clBottom = clBottom;
        this.emjChat = emjChat;
        this.etChat = etChat;
        this.flEssay = flEssay;
        this.ilEssay = ilEssay;
        this.imgCall = imgCall;
        this.imgChat = imgChat;
        this.imgChat2 = imgChat2;
        this.ivBackChat = ivBackChat;
        this.ivDeleteChat = ivDeleteChat;
        this.ivGiftChat = ivGiftChat;
        this.ivReportChat = ivReportChat;
        this.refreshLayoutChat = refreshLayoutChat;
        this.rlChat = rlChat;
        this.rlEmotion = rlEmotion;
        this.textView = textView;
        this.vCenter = vCenter;
    }

    /**
     * Accepts null, as the annotation allows.
     */
    public abstract void setChat(@Nullable ChatMsgYaHBean Chat);

    public abstract void setUser(@Nullable UserYaHEntity User);
}
