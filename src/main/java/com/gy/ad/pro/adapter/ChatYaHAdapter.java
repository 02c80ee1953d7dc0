/*
 * Renders a chat conversation in a RecyclerView, choosing one data-binding layout per message by
 * the message's numeric type. getItemViewType maps each type to a layout resource,
 * onCreateViewHolder inflates that resource, and onBindViewHolder casts the generic binding back
 * to the matching concrete class before filling avatars, text, images, voice bubbles, call rows,
 * gift suggestions or a VIP card. The adapter shares one mutable message list with its callers
 * through setDataList, addItem, upItemStatue, removeItem and getData. The item-click listener and
 * gift-click callback must be set before the user taps retry or a gift, and several click paths
 * cast the stored context to Activity.
 */
package com.gy.ad.pro.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.IAnchorChargeCallBack;
import com.gy.ad.pro.commion.IClickGiftYaH;
import com.gy.ad.pro.commion.IOnClickYaHListener;
import com.gy.ad.pro.databinding.ItemYahGiftHintChatBinding;
import com.gy.ad.pro.databinding.ItemYahLocalChatBinding;
import com.gy.ad.pro.databinding.ItemYahLocalImgChatBinding;
import com.gy.ad.pro.databinding.ItemYahRemoteChatBinding;
import com.gy.ad.pro.databinding.ItemYahRemoteImgChatBinding;
import com.gy.ad.pro.databinding.ItemYahVideoChatLocalBinding;
import com.gy.ad.pro.databinding.ItemYahVideoChatRemoteBinding;
import com.gy.ad.pro.databinding.ItemYahVipChatBinding;
import com.gy.ad.pro.databinding.ItemYahVoiceChatRemoteBinding;
import com.gy.ad.pro.ui.activity.PhotoYaHActivity;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.CommonYaHUtil;
import com.gy.ad.pro.utils.FileDownLoadYaHUtils;
import com.gy.ad.pro.utils.HintDialogYaHUtils;
import com.gy.ad.pro.utils.JudeYaHUtils;
import com.gy.ad.pro.utils.MessageChatYaHUtils;
import com.gy.ad.pro.utils.NetUpDateYaHUtils;
import com.gy.ad.pro.utils.PageStartInstanceYaH;
import com.luck.yah.basicyah.utils.DisplayMetricsYaHUtil;
import com.luck.yah.basicyah.utils.MessageYaHUtils;
import com.luck.yah.basicyah.utils.VideoCacheYaHUtil;
import com.luck.yah.basicyah.views.LoadWebPYaH;
import com.luck.yah.basicyah.voice.YaHHttpCacheTool;
import com.luck.yah.entity.room.data.AnchorYaHEntity;
import com.luck.yah.entity.room.data.GiftsYaHEntity;
import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.luck.yah.entity.vm.ChatMsgYaHBean;
import com.luck.yah.entity.vm.OnClickYaHBean;
import com.luck.yah.entity.vm.QueryAnchorYaHBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ChatYaHAdapter extends RecyclerView.Adapter<ChatYaHAdapter.ViewHolder> {
    /**
     * Backing list, used in place and not copied, so edits made by the caller through getData and
     * edits made by the adapter's own methods affect the same rows.
     */
    public List<ChatMsgYaHBean> mData;
    public Context context;
    /**
     * Read once in the constructor, so avatar changes made after construction are not shown in
     * local rows.
     */
    public UserYaHEntity mUserYaHEntity;
    public IOnClickYaHListener iOnClickYaHListener;
    /**
     * Message for the whole conversation passed in at construction, not a row; setCallListener
     * takes the call target's id, name, age and avatar from it.
     */
    public ChatMsgYaHBean chatMsgBean;
    /**
     * Supplies the portrait shown on remote rows and passed to the profile screen.
     */
    public AnchorYaHEntity anchorYaHEntity;
    public IClickGiftYaH iClickGiftYaH;

    public void setIClickGiftYaH(IClickGiftYaH iClickGiftYaH) {
        this.iClickGiftYaH = iClickGiftYaH;
    }

    public ChatYaHAdapter(List<ChatMsgYaHBean> mData, Context context, ChatMsgYaHBean chatMsgBean, AnchorYaHEntity anchorYaHEntity) {
        this.anchorYaHEntity = anchorYaHEntity;
        this.mData = mData;
        this.chatMsgBean = chatMsgBean;
        this.context = context;
        // The local user is fetched here, so BaseUserYaHUtil must already hold user info when the
        // adapter is created.
        mUserYaHEntity = BaseUserYaHUtil.getInstance().getUserInfo();
    }

    public void setItemOnClick(IOnClickYaHListener iOnClickYaHListener) {
        this.iOnClickYaHListener = iOnClickYaHListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int id) {
        // The view-type argument is a layout resource id, because getItemViewType returns R.layout
        // values, so it is inflated directly without a second lookup.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context),
                id, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ChatMsgYaHBean msgBean = mData.get(position);
        // Passes the layout id from getItemViewType as the binding variable id and the number from
        // getValue as its value, so both switches must stay in step with the type switch below.
        holder.binding.setVariable(getItemViewType(position), getValue(position));
        // Each case casts holder.binding to the class of the layout that getItemViewType picked
        // for the same type; adding a type means updating all three switches, or the cast throws
        // ClassCastException.
        switch (msgBean.getType()) {
            case 1:
                ItemYahLocalChatBinding localBinding = (ItemYahLocalChatBinding) holder.binding;
                setUser(
                        localBinding.ivLocalChat,
                        mUserYaHEntity.getAvatar(),
                        localBinding.tvMsgChat,
                        msgBean.getMsg()
                );
                // The retry icon is shown only while isSendStatue is false, meaning the send has
                // not succeeded; upItemStatue flips it and rebinds the row.
                localBinding.ivRetryChat.setVisibility(msgBean.isSendStatue() ?
                        View.GONE : View.VISIBLE);
                localBinding.ivRetryChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Forwards a bean holding the row position, the action code 1, the text
                        // and the message id so the listener can resend; iOnClickYaHListener must
                        // have been set through setItemOnClick or this throws.
                        iOnClickYaHListener.IOnClickListener(this::onClick, new OnClickYaHBean(position,
                                1, msgBean.getMsg(), msgBean.getMsgId()));
                    }
                });
                setChatTime(position, localBinding.tvTimeChat);
                break;
            case 2:
                ItemYahRemoteChatBinding remoteBinding = (ItemYahRemoteChatBinding) holder.binding;
                // The per-message avatarId, when non-zero, is used as both placeholder and error
                // image; zero falls back to the default mipmap.
                Glide.with(context).load(anchorYaHEntity.getPortrait())
                        .placeholder(msgBean.getAvatarId() == 0 ? R.mipmap.ed : msgBean.getAvatarId())
                        .error(msgBean.getAvatarId() != 0 ? msgBean.getAvatarId() : R.mipmap.ed)
                        .into(remoteBinding.ivRemoteChat);
                // An empty or null text hides the whole bubble instead of showing an empty one.
                if (TextUtils.isEmpty(msgBean.getMsg())) {
                    remoteBinding.rlMsg.setVisibility(View.GONE);
                } else {
                    remoteBinding.rlMsg.setVisibility(View.VISIBLE);
                    remoteBinding.tvMessageRemoteChat.setText(msgBean.getMsg());
                }

                remoteBinding.ivRemoteChat.setOnClickListener(v -> {
                    // Service and system ids are excluded, so tapping their avatar opens no
                    // profile.
                    if (!JudeYaHUtils.isServiceOrSystemMessage(CommonYaHUtil.getUIdString(msgBean.getTargetId())))
                        PageStartInstanceYaH.showAnchorwoman(v.getContext(),
                                CommonYaHUtil.getUIdString(msgBean.getTargetId()), msgBean.getName(),
                                0, 0, 1, msgBean.getAvatar(), 60);
                });
                setChatTime(position, remoteBinding.tvTimeChat);
                break;
            case 3:
            // Types 3 and 9 share the same layout and binding, and both are drawn as local images
            // with the user's own avatar.
            case 9:
                ItemYahLocalImgChatBinding localImgBinding = (ItemYahLocalImgChatBinding) holder.binding;
                setImgChat(msgBean, mUserYaHEntity.getAvatar(), position, localImgBinding.ivChat,
                        localImgBinding.ivLocalChat, localImgBinding.tvTimeChat, false);
                break;
            case 4:
                ItemYahRemoteImgChatBinding remoteImgBinding = (ItemYahRemoteImgChatBinding) holder.binding;
                setImgChat(msgBean, anchorYaHEntity.getPortrait(), position, remoteImgBinding.ivChat,
                        remoteImgBinding.ivRemoteChat, remoteImgBinding.tvTimeChat, true);
                // Set after setImgChat, so the portrait tap opens the sender's profile unless the
                // id is a service or system id.
                remoteImgBinding.ivRemoteChat.setOnClickListener(v -> {
                    if (!JudeYaHUtils.isServiceOrSystemMessage(CommonYaHUtil.getUIdString(msgBean.getTargetId())))
                        PageStartInstanceYaH.showAnchorwoman(v.getContext(),
                                CommonYaHUtil.getUIdString(msgBean.getTargetId()), msgBean.getName(),
                                0, 0, 1, anchorYaHEntity.getPortrait(), 60);
                });
                break;
            case 5:
                ItemYahVideoChatLocalBinding localVideoBinding = (ItemYahVideoChatLocalBinding) holder.binding;
                setUser(
                        localVideoBinding.ivLocalChat,
                        mUserYaHEntity.getAvatar(),
                        localVideoBinding.tvMsgChat,
                        msgBean.getMsg());
                // Both call rows take the call target from the conversation-level chatMsgBean, not
                // from msgBean.
                setCallListener(localVideoBinding.rlChat);
                setChatTime(position, localVideoBinding.tvTimeChat);
                break;
            case 6:
                ItemYahVideoChatRemoteBinding remoteVideoBinding = (ItemYahVideoChatRemoteBinding) holder.binding;
                setUser(remoteVideoBinding.ivRemoteChat,
                        anchorYaHEntity.getPortrait(), remoteVideoBinding.tvMessageRemoteChat, msgBean.getMsg());
                setCallListener(remoteVideoBinding.rlChat);
                setChatTime(position, remoteVideoBinding.tvTimeChat);
                // Unlike types 2, 4 and 7, this avatar tap opens the profile without the service
                // or system id check.
                remoteVideoBinding.ivRemoteChat.setOnClickListener(v -> PageStartInstanceYaH.showAnchorwoman(v.getContext(),
                        CommonYaHUtil.getUIdString(msgBean.getTargetId()), msgBean.getName(),
                        0, 0, 1, anchorYaHEntity.getPortrait(), 60));
                break;
            case 7:
                ItemYahVoiceChatRemoteBinding remoteVoiceBinding = (ItemYahVoiceChatRemoteBinding) holder.binding;
                // Integer.parseInt throws NumberFormatException if msg is non-null but not a whole
                // number.
                int seconds = msgBean.getMsg() != null ? Integer.parseInt(msgBean.getMsg()) : 0;
                setUser(remoteVoiceBinding.ivRemoteChat, anchorYaHEntity.getPortrait(), remoteVoiceBinding.tvVoiceRemoteChat,
                        CommonYaHUtil.getDuration(seconds) + "''");
                setChatTime(position, remoteVoiceBinding.tvTimeChat);
                RelativeLayout.LayoutParams llChat = (RelativeLayout.LayoutParams) remoteVoiceBinding.llChat.getLayoutParams();
                // For voice messages the msg field holds the duration in seconds. The int read
                // above sets both the label and the bubble width, and falls back to 0 when msg
                // is null.
                llChat.width = calculateVoiceWidth(context, (float) seconds);
                remoteVoiceBinding.llChat.setLayoutParams(llChat);
                setVoicePlayYaH(msgBean, remoteVoiceBinding);
                break;
            case 12:
                ItemYahVipChatBinding bind = (ItemYahVipChatBinding) holder.binding;
                bind.setVip(msgBean);
                // Always removes index 0, whatever position this row holds.
                bind.ivCloseVip.setOnClickListener(view -> removeItem(0));
                bind.btnBuy.setOnClickListener(view ->
                        HintDialogYaHUtils.getInstance(((Activity) context)).quickSub(3));
                break;
            case 10:
                setGiftHint((ItemYahGiftHintChatBinding) holder.binding,
                        RoomDBYaH.getInstance(context).GiftsDao().getAll());
                break;
        }
    }

    /**
     * Shows a row's timestamp only when isVisibility, given the previous row's time, says so; the
     * first row compares against 0.
     */
    public final void setChatTime(int position, TextView tvTime) {
        long preTime = 0;
        if (position > 0) {
            // The previous row's time comes from the current list, so inserting or removing rows
            // can change whether neighbouring timestamps show; the adapter only rebinds the rows
            // it notifies.
            preTime = mData.get(position - 1).getTime();
        }
        tvTime.setText(getTimeStr(mData.get(position).getTime()));
        tvTime.setVisibility(mData.get(position).isVisibility(preTime) ? View.VISIBLE : View.GONE);
    }

    public final void setVoicePlayYaH(ChatMsgYaHBean msgBean,
                                      ItemYahVoiceChatRemoteBinding binding) {
        // This replaces the avatar listener, applying the same service and system id check used
        // for other remote rows.
        binding.ivRemoteChat.setOnClickListener(v -> {
            if (!JudeYaHUtils.isServiceOrSystemMessage(CommonYaHUtil.getUIdString(msgBean.getTargetId()))) {
                PageStartInstanceYaH.showAnchorwoman(v.getContext(),
                        CommonYaHUtil.getUIdString(msgBean.getTargetId()), msgBean.getName(),
                        0, 0, 1, anchorYaHEntity.getPortrait(), 60);
            }
        });
        binding.llChat.setOnClickListener(v -> {
            // The Arabic region gets its own animation file; every other region uses the default
            // one.
            if (TextUtils.equals("ar", BaseUserYaHUtil.getUserRegion()))
                LoadWebPYaH.loadLottieJsonYaH(binding.ivVoice, "js_voice_ar_yah.json");
            else
                LoadWebPYaH.loadLottieJsonYaH(binding.ivVoice, "js_voice_yah.json");

            // A new Timer is created per tap and, after 5000 ms, posts back to the UI thread to
            // swap the animation for a static icon; context must be an Activity for runOnUiThread.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ((Activity) context).runOnUiThread(() -> binding.ivVoice.setImageResource(R.mipmap.fr));
                }
            }, 5000);
        });
        String playUrl = msgBean.getUrl();
        // Only http(s) urls go through the cache proxy; other values are handed on unchanged.
        if (!TextUtils.isEmpty(playUrl) && playUrl.startsWith("http")) {
            playUrl = new VideoCacheYaHUtil().getProxy(context).getProxyUrl(playUrl);
            // A proxy url that is not a file: url means the audio is not cached yet, so a
            // background download is started to fill the cache.
            if (!playUrl.startsWith("file:")) {
                YaHHttpCacheTool.downResource(playUrl, null);
            }
        }
        // Receives the same bubble view whose listener was set above, together with the resolved
        // url, the duration label and the icon view.
        MessageChatYaHUtils.setVoiceOnClick(binding.llChat, playUrl,
                context, binding.tvVoiceRemoteChat, binding.ivVoice);
    }


    /**
     * Prepends older messages at index 0 and redraws everything, which also recomputes every
     * timestamp's visibility.
     */
    public void setDataList(List<ChatMsgYaHBean> data) {
        mData.addAll(0, data);
        notifyDataSetChanged();
    }

    public final String getTimeStr(long time) {
        return MessageYaHUtils.getMsgTimeString(time);
    }

    /**
     * Returns null for an empty list, so callers must check before use.
     */
    public ChatMsgYaHBean getLastMsg() {
        if (mData.size() > 0) {
            return mData.get(mData.size() - 1);
        }
        return null;
    }

    /**
     * Tapping looks up the target's per-minute charge from the network and, in its callback, asks
     * for call permissions with a bean built from chatMsgBean plus that charge.
     */
    public final void setCallListener(LinearLayout ll) {
        ll.setOnClickListener(v -> {
            // The id comes from the conversation-level chatMsgBean, so every call row opens a call
            // to the same target.
            final String uid = CommonYaHUtil.getUIdString(chatMsgBean.getTargetId());
            NetUpDateYaHUtils.getInstance()
                    .searchAnchor(((Activity) context), (IAnchorChargeCallBack) anchorYaHBean -> PageStartInstanceYaH
                            .getInstance().getCallPermissions(context, new AnchorwomanYaHBean(uid,
                                    chatMsgBean.getName(), chatMsgBean.getAge(),
                                    chatMsgBean.getAvatar(), anchorYaHBean.getChargePerMin())), uid);
        });
    }

    /**
     * Loads the avatar with the default mipmap for both placeholder and error, then sets the text
     * as given, including null.
     */
    public final void setUser(ImageView iv, String url, TextView tv, String msg) {
        Glide.with(context).load(url).placeholder(R.mipmap.ed).error(R.mipmap.ed).into(iv);
        tv.setText(msg);
    }

    public final void setImgChat(ChatMsgYaHBean msgBean, String url, int position,
                                 ImageView iv, ImageView ivPortrait, TextView tvTime, boolean isRemote) {
        // The avatar is loaded first, independent of the image body below.
        Glide.with(context).load(url)
                .placeholder(R.mipmap.ed).error(R.mipmap.ed).into(ivPortrait);

        FrameLayout.LayoutParams imgParams = (FrameLayout.LayoutParams) iv.getLayoutParams();
        // The image body defaults to a 100 dp height; only the height changes, scaled by the
        // height-to-width ratio read from the name.
        int width = 100;
        imgParams.height = DisplayMetricsYaHUtil.dip2px(context, width);
        try {
            // the image size is encoded at the end of its name as ..._width_height.ext
            String[] splitUrl = msgBean.getMsg().split("_");
            // Two or fewer parts carry no size, so the default height stays.
            if (splitUrl.length > 2) {
                String height = splitUrl[splitUrl.length - 1]
                        .substring(0, splitUrl[splitUrl.length - 1].lastIndexOf("."));
                float rate = Float.parseFloat(height)
                        / Float.parseFloat(splitUrl[splitUrl.length - 2]);
                imgParams.height = DisplayMetricsYaHUtil.dip2px(context, rate * width);
            }
        } catch (Exception e) {
            // keep the default height when the size cannot be read from the name
        }
        iv.setLayoutParams(imgParams);
        // A five-character msg is treated as a key for a bundled image resource, not a url.
        if (msgBean.getMsg() != null && msgBean.getMsg().length() == 5) {
            int imgResId = CommonYaHUtil.getImgResId(msgBean.getMsg());
            Glide.with(context).load(imgResId).placeholder(R.mipmap.ed)
                    .error(R.mipmap.ed).into(iv);
        } else {
            Glide.with(context).load(msgBean.getMsg())
                    .placeholder(R.mipmap.ed).error(R.mipmap.ed).into(iv);
        }
        // Opens the photo viewer with a shared-element transition named openImg, sending either
        // the resource id or a one-item url list, always at index 0.
        iv.setOnClickListener(v -> {
            Intent intent = new Intent(context, PhotoYaHActivity.class);
            Bundle bundle = new Bundle();
            if (msgBean.getMsg() != null && msgBean.getMsg().length() == 5) {
                bundle.putInt("imgResId",
                        CommonYaHUtil.getImgResId(msgBean.getMsg()));
            } else {
                ArrayList<String> urlList = new ArrayList<>();
                urlList.add(msgBean.getMsg());
                bundle.putStringArrayList("urlList", urlList);
                // Only remote images send the sender's uid to the viewer.
                if (isRemote)
                    bundle.putString("uid", CommonYaHUtil.getUIdString(msgBean.getTargetId()));
            }
            bundle.putInt("index", 0);
            intent.putExtras(bundle);

            PageStartInstanceYaH.showSceneTransition((Activity) context, intent,
                    v, "openImg");
        });
        // The timestamp is handled here, so callers of setImgChat do not call setChatTime
        // themselves.
        setChatTime(position, tvTime);
    }

    public final void setGiftHint(ItemYahGiftHintChatBinding binding,
                                  List<GiftsYaHEntity> list) {
        // Fills at most three fixed slots from the first three gifts; with fewer gifts the unused
        // slots are left as they were.
        for (int i = 0; i < 3; i++) {
            if (list.size() > i) {
                GiftsYaHEntity giftsYaHBean = list.get(i);
                switch (i) {
                    case 0:
                        binding.tv1GiftChat.setText(String.valueOf(giftsYaHBean.getDiamond()));
                        binding.iv1GiftChat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes the gift and its slot number 0 to 2; iClickGiftYaH must
                                // be set through setIClickGiftYaH before a tap, or this throws.
                                iClickGiftYaH.clickGiftInfo(giftsYaHBean, 0);
                            }
                        });
                        break;
                    case 1:
                        binding.tv2GiftChat.setText(String.valueOf(giftsYaHBean.getDiamond()));
                        binding.iv2GiftChat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                iClickGiftYaH.clickGiftInfo(giftsYaHBean, 1);
                            }
                        });
                        break;
                    case 2:
                        binding.tv3GiftChat.setText(String.valueOf(giftsYaHBean.getDiamond()));
                        binding.iv3GiftChat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                iClickGiftYaH.clickGiftInfo(giftsYaHBean, 2);
                            }
                        });
                        break;
                }
                // Each shown gift may start a download of its resource file, subject to the checks
                // in downGiftYaH.
                downGiftYaH(i, giftsYaHBean);
            }
        }
    }

    /**
     * Downloads a gift's resource only when it is not cached, the user has spent something before,
     * and the balance covers the gift's diamond cost.
     */
    public final void downGiftYaH(final int position, final GiftsYaHEntity giftsYaHBean) {
        // An isCache of 1 means the file is already stored, so nothing is fetched.
        if (giftsYaHBean.getIsCache() == 1) return;
        if (BaseUserYaHUtil.getInstance().getUserInfo().getTotalCost() == 0)
            return;
        if (giftsYaHBean.getDiamond() > BaseUserYaHUtil.getInstance()
                .getUserInfo().getBalance()) return;
        // Files are stored under the vapGift folder, named after the gift.
        FileDownLoadYaHUtils fileDownLoadUtil = new FileDownLoadYaHUtils(context,
                "vapGift",
                giftsYaHBean.getName());
        fileDownLoadUtil.downGiftFile(giftsYaHBean.getResUrl(), giftsYaHBean.getGiftId(),
                position, (progress, filePath, isCache) -> {
                    // The callback stores the reported cache flag, clears the loading flag and
                    // writes the gift back to the database, so later binds skip the download.
                    giftsYaHBean.setIsCache(isCache);
                    giftsYaHBean.setIsShowLoading(0);
                    RoomDBYaH.getInstance(((Activity) context)).GiftsDao().updateGifts(giftsYaHBean);

                });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Types not listed keep 1, and onBindViewHolder has no case for them.
        int id = 1;
        ChatMsgYaHBean chatMsgBean = mData.get(position);
        switch (chatMsgBean.getType()) {
            case 7:
                id = R.layout.ea;
                break;
            case 5:
                id = R.layout.e6;
                break;
            case 6:
                id = R.layout.e7;
                break;
            case 4:
                id = R.layout.e1;
                break;
            case 3:
            case 9:
                id = R.layout.dw;
                break;
            case 2:
                id = R.layout.e0;
                break;
            case 1:
                id = R.layout.dv;
                break;
            case 10:
                id = R.layout.ds;
                break;
            case 12:
                id = R.layout.e8;
        }
        return id;
    }

    public int getValue(final int position) {
        // Returns the value handed to setVariable in onBindViewHolder; unlisted types give 1, as
        // in getItemViewType.
        int id = 1;
        ChatMsgYaHBean chatMsgBean = mData.get(position);
        switch (chatMsgBean.getType()) {
            case 7:
                id = 29;
                break;
            case 5:
                id = 31;
                break;
            case 6:
                id = 45;
                break;
            case 4:
                id = 46;
                break;
            case 3:
            case 9:
                id = 32;
                break;
            case 2:
                id = 44;
                break;
            case 1:
                id = 30;
                break;
            case 10:
                id = 24;
                break;
            case 12:
                id = 54;
        }
        return id;
    }

    /**
     * Inserts without rebinding the following row, whose timestamp visibility depends on the
     * inserted one.
     */
    public void addItem(int index, ChatMsgYaHBean data) {
        mData.add(index, data);
        notifyItemInserted(index);
    }

    /**
     * Updates the send flag and rebinds only that row, which refreshes its retry icon.
     */
    public void upItemStatue(int index, boolean statue) {
        mData.get(index).setSendStatue(statue);
        notifyItemChanged(index);
    }

    public List<ChatMsgYaHBean> getData() {
        return mData;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept as the generic type; onBindViewHolder casts it according to the message type.
         */
        public ViewDataBinding binding;

        public ViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 获取语音气泡宽度
     *
     * @return 语音气泡宽度
     */
    public final int calculateVoiceWidth(Context context, Float duration) {
        // Starts at 100 dp and adds three times the duration in dp, capped at 240 dp; for example
        // 10 s gives about 130 dp, and 60 s would give 280 dp, so it is capped at 240 dp.
        int minWidth = DisplayMetricsYaHUtil.dip2px(context, 100);
        // A zero or negative duration keeps the 100 dp minimum.
        if (duration > 0) {
            int w = DisplayMetricsYaHUtil.dip2px(context, duration);
            int maxWidth = DisplayMetricsYaHUtil.dip2px(context, 240);
            minWidth = minWidth + (w * 3);
            if (minWidth > maxWidth) {
                minWidth = maxWidth;
            }
        }
        return minWidth;
    }

    /**
     * Removes by index and notifies that removal only, so the neighbouring timestamp is not
     * rebound.
     */
    public void removeItem(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }
}
