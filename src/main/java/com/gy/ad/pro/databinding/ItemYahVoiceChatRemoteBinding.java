/*
 * Declares the binding for the remote voice-chat item. The constructor forwards the component,
 * root and observed-field count to ViewDataBinding. It stores five views as public fields, in the
 * order the generated subclass passes them: the avatar, the Lottie animation view ivVoice, the
 * chat row, the time text and the voice text.
 */
package com.gy.ad.pro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemYahVoiceChatRemoteBinding extends ViewDataBinding {

    public final de.hdodenhof.circleimageview.CircleImageView ivRemoteChat;
    public final com.airbnb.lottie.LottieAnimationView ivVoice;
    public final android.widget.LinearLayout llChat;
    public final android.widget.TextView tvTimeChat;
    public final android.widget.TextView tvVoiceRemoteChat;

    public ItemYahVoiceChatRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            de.hdodenhof.circleimageview.CircleImageView ivRemoteChat,
            com.airbnb.lottie.LottieAnimationView ivVoice,
            android.widget.LinearLayout llChat,
            android.widget.TextView tvTimeChat,
            android.widget.TextView tvVoiceRemoteChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRemoteChat = ivRemoteChat;
        this.ivVoice = ivVoice;
        this.llChat = llChat;
        this.tvTimeChat = tvTimeChat;
        this.tvVoiceRemoteChat = tvVoiceRemoteChat;
    }
}
