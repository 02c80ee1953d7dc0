/*
 * Runs a one-to-one chat screen for a single target and renders the conversation as ChatMsgYaHBean
 * rows in a RecyclerView. The conversation bean comes from the "msgBean" intent extra or from
 * saved state. History pages are requested from RongYunClientYaHUtils and come back through the
 * LiveEventBus key "YAKIM_HISTORY_MSG_CHAT" into getChatMsgList, which converts each Message with
 * getMsgInfo. Live incoming messages, send results, emoji input and order data arrive on EventBus
 * main-thread handlers and are appended to the same adapter. getMsgInfo writes its result into the
 * shared fields msgContent, msgExtra, msgType, isVoice and voiceUrl, so each caller must build its
 * bean right after the call and before converting the next message. Sending text or images is
 * allowed only for VIP users; images go from the permission request to the picker, then
 * compression, then upload to OSS, and finally sendImgMsg.
 */
package com.gy.ad.pro.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.ChatYaHAdapter;
import com.gy.ad.pro.adapter.EmotionYaHAdapter;
import com.gy.ad.pro.adapter.GiftYaHAdapter;
import com.gy.ad.pro.commion.IClickGiftYaH;
import com.gy.ad.pro.commion.IOnClickYaHListener;
import com.gy.ad.pro.databinding.ActivityYahChatBinding;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.ui.YaHApplication;
import com.gy.ad.pro.utils.AliyunOssYaHUtil;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.BlackListYaHDialog;
import com.gy.ad.pro.utils.CallLineCalculateDiamondYaH;
import com.gy.ad.pro.utils.CommonYaHUtil;
import com.gy.ad.pro.utils.EditTextYaHUtils;
import com.gy.ad.pro.utils.EmotionYaHUtils;
import com.gy.ad.pro.utils.FeedBackHelpDialogYaHUtils;
import com.gy.ad.pro.utils.GiftDialogYaHUtils;
import com.gy.ad.pro.utils.HintDialogYaHUtils;
import com.gy.ad.pro.utils.NetUpDateYaHUtils;
import com.gy.ad.pro.utils.PageStartInstanceYaH;
import com.gy.ad.pro.utils.QMUIYaHUtils;
import com.gy.ad.pro.utils.RongYunClientYaHUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.AppAlbumYaHUtils;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.basicyah.utils.MessageYaHUtils;
import com.luck.yah.basicyah.voice.YaHAudioPlayerMgr;
import com.luck.yah.entity.room.data.AnchorYaHEntity;
import com.luck.yah.entity.room.data.GiftsYaHEntity;
import com.luck.yah.entity.room.data.LocalBlackListYaHEntity;
import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.luck.yah.entity.vm.ChatMsgYaHBean;
import com.luck.yah.entity.vm.MsgExtraYaHBean;
import com.luck.yah.entity.vm.OnClickYaHBean;
import com.luck.yah.entity.vm.PayChannelCallYaHBean;
import com.luck.yah.entity.vm.ProductInfoYaHBean;
import com.luck.yah.entity.vm.QueryAnchorYaHBean;
import com.luck.yah.entity.vm.ResultYaHBean;
import com.luck.yah.entity.vm.YaHProductInfo;
import com.luck.yah.message.GiftYaHMessage;
import com.luck.yah.message.QuestionAnswerYaHMessage;
import com.luck.yah.message.SystemVoiceYaHMessage;
import com.luck.yah.message.SystemYaHMessage;
import com.luck.yah.message.VideoCallStatusYaHMessage;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.rubbish.tablayout.ViewUtilsLollipop;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.bean.ImageConfig;
import utils.task.CompressImageTask;

/**
 * Besides being the screen, the activity is its own callback target: the send button and text
 * watcher, the adapter's item and gift clicks, and the OSS upload listener all route back into
 * this class.
 */
public class ChatYaHActivity extends BaseYaHActivity implements View.OnClickListener, TextWatcher, IOnClickYaHListener,
        IClickGiftYaH, AliyunOssYaHUtil.UploadListener {
    /**
     * Cast from the inherited mViewBinding in onCreate; every view access in this class goes
     * through it.
     */
    public ActivityYahChatBinding binding;

    /**
     * Describes the open conversation. It is written back in onSaveInstanceState, so a recreated
     * activity reopens the same chat without the intent.
     */
    public ChatMsgYaHBean pageDataMsg;
    public ChatYaHAdapter mChatYaHAdapter;

    /**
     * Passed to the adapter's constructor in initAdapter as its initial backing list.
     */
    public List<ChatMsgYaHBean> mMsgAdapterData = new ArrayList<>();

    /**
     * Anchor for paging history; -1 requests the first page. Each page then sets it to the id of
     * the first message in the reversed page, and pull-to-refresh sends it back to fetch the next
     * page.
     */
    public long lastMessageId = -1;
    /**
     * Prefixed form of the target id produced by addHeadId. It is matched with equals against
     * incoming messages and with contains against bean target ids.
     */
    public String targetId;
    /**
     * Scratch output of getMsgInfo, together with msgType and msgExtra; it is read immediately
     * afterwards to build a bean.
     */
    public String msgContent = "";
    public int pageSize = 30;
    /**
     * Set by getMsgInfo for voice content and cleared as soon as a bean takes voiceUrl, so the URL
     * cannot be attached to the next message as well.
     */
    public boolean isVoice = false;
    /**
     * Becomes true once any received message has been converted; after that, setGiftHintMsg adds
     * no gift guide row.
     */
    public boolean isReplyMsg = false;

    public int msgType = 1;
    /**
     * True when targetId contains the system id. That hides gift, input and report controls and
     * changes how history rows are built.
     */
    public boolean isSystem = false;
    /**
     * True only until the first history page is shown. That first page scrolls to the bottom,
     * while later pages (older history from refresh) leave the scroll position alone.
     */
    public boolean isLoadData = true;
    public UserYaHEntity userYaHEntity;
    /**
     * Makes sure the gift guide row is inserted at most once per activity instance.
     */
    public boolean addGiftGuide = false;
    /**
     * Copied from the cached user in initData and switched to true by the "TOP_UP_SUCCESS_YAH"
     * event. It gates text sending and the gift hint.
     */
    public boolean isVip = false;
    public String msgExtra;
    public RongYunClientYaHUtils clientUtils;
    public String voiceUrl;
    public String localPath;
    public AppAlbumYaHUtils appAlbumYaHUtils;
    /**
     * Built at the end of initListener, registered in onResume and removed in onPause.
     */
    public Observer observer;
    /**
     * Maps a list position to the text of a message not yet confirmed as sent. It is created
     * lazily by loadMsgList or onClick and trimmed in sendMsgCallBack once a send succeeds.
     */
    public Map<Integer, String> positionMap;
    /**
     * Last order data received by createOrder and returned by getPayChannelCallBean.
     */
    public PayChannelCallYaHBean payChannelCallBean;

    @Override
    public int getLayoutId() {
        return R.layout.ad;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityYahChatBinding) mViewBinding;
        // On recreation the bean comes from the bundle written by onSaveInstanceState, not from
        // the original intent.
        if (savedInstanceState == null) {
            pageDataMsg = (ChatMsgYaHBean) getIntent().getSerializableExtra("msgBean");
        } else {
            pageDataMsg = (ChatMsgYaHBean) savedInstanceState.getSerializable("msgBean");
        }
        // Without a conversation bean nothing can be shown. The early return keeps the init
        // methods from dereferencing a null bean.
        if (pageDataMsg == null) {
            ToastUtils.show(getString(R.string.km));
            finish();
            return;
        }
        // Everything below uses this prefixed id: history requests, incoming-message matching and
        // the blacklist lookup.
        targetId = addHeadId(pageDataMsg.getTargetId());

        // Order matters: initView reads targetId, initData creates clientUtils and the adapter,
        // and initListener creates the observer that onResume registers.
        initView();
        initData();
        initListener();
    }

    /**
     * Each pull asks the client for up to pageSize (30) messages relative to lastMessageId. The
     * header closes after 800 ms no matter when the page arrives; the page itself comes back
     * through the LiveEventBus observer into getChatMsgList.
     */
    public final void initRefresh() {
        binding.refreshLayoutChat.setRefreshHeader(new MaterialHeader(this));
        binding.refreshLayoutChat.setOnRefreshListener(refreshLayout -> {
            clientUtils.getLocalHistoryMsg(targetId, lastMessageId, pageSize);
            refreshLayout.finishRefresh(800);
        });
    }


    /**
     * A system conversation is detected by the target id containing the system id. It then loses
     * the gift, input bar and report button and shows the help dialog.
     */
    public final void initView() {
        if (targetId.contains(BasicConstantYaH.ID_SYSTEM)) {
            binding.ivGiftChat.setVisibility(View.GONE);
            binding.clBottom.setVisibility(View.GONE);
            binding.ivReportChat.setVisibility(View.GONE);
            isSystem = true;
            FeedBackHelpDialogYaHUtils.getInstance().showHelpDialogYaH(this);
        }
        new RxPermissions(this);
    }

    /**
     * Requests the first history page with lastMessageId still at -1. isVip is read once here from
     * the cached user and later only raised by the top-up event.
     */
    public final void initData() {
        userYaHEntity = getUserInfo();
        clientUtils = RongYunClientYaHUtils.getInstance(this);
        clientUtils.getLocalHistoryMsg(targetId, lastMessageId, pageSize);
        binding.setChat(pageDataMsg);
        binding.setUser(userYaHEntity);
        isVip = userYaHEntity.isVipMember();
        initAdapter();
    }

    /**
     * The adapter gets the target's name, avatar and numeric uid (taken from targetId by
     * getUIdLong) so it can render the other side's rows. Item clicks come back to
     * IOnClickListener and gift clicks to clickGiftInfo.
     */
    public final void initAdapter() {
        mChatYaHAdapter = new ChatYaHAdapter(mMsgAdapterData, this,
                pageDataMsg, new AnchorYaHEntity(pageDataMsg.getName(),
                String.valueOf(CommonYaHUtil.getUIdLong(targetId)), pageDataMsg.getAvatar()));
        binding.rlChat.setAdapter(mChatYaHAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rlChat.setLayoutManager(linearLayoutManager);
        mChatYaHAdapter.setItemOnClick(this);
        mChatYaHAdapter.setIClickGiftYaH(this);
        initRefresh();
    }

    @Override
    public void onResume() {
        // The history observer is added on every resume and removed in onPause, so the two calls
        // stay paired.
        super.onResume();
        LiveEventBus.get("YAKIM_HISTORY_MSG_CHAT").observeForever(observer);
        // Looks up a local blacklist row for the target uid and the current user in the Room
        // database. If one exists, the blacklist dialog opens with that row's source.
        // getUId(targetId) must yield a decimal number for Long.parseLong.
        LocalBlackListYaHEntity blackListYaHEntity = RoomDBYaH.getInstance(YaHApplication.contextYaH).LocalBlackListDao().queryLocalBlack(Long.parseLong(getUId(targetId)), BaseUserYaHUtil.getUserIdPro());
        if (blackListYaHEntity != null) {
            BlackListYaHDialog.getInstance().addBlackListDialog(this, getUId(targetId), 2, blackListYaHEntity.getSource());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("msgBean", pageDataMsg);
    }

    /**
     * 加载跟某个用户的会话数据
     */
    public final void loadMsgList(List<Message> mAllMessageList, List<ChatMsgYaHBean> mMsgList) {
        // Converts each Message into a bean: getMsgInfo fills the shared fields, and the bean is
        // built from them straight away. An exception on one message is swallowed so only that
        // message is dropped and the loop continues.
        for (int i = 0; i < mAllMessageList.size(); i++) {
            try {
                Message message = mAllMessageList.get(i);
                // Index 0 of the page (already reversed by getChatMsgList) supplies the anchor for
                // the next refresh.
                if (i == 0) {
                    lastMessageId = message.getMessageId();
                }
                getMsgInfo(message, i == mAllMessageList.size());
                UserInfo userInfo = message.getContent().getUserInfo();
                // In a system chat, rows with empty text are skipped and the sender is replaced by
                // a fixed "System" user whose id is the prefixed system id.
                if (isSystem) {
                    if (TextUtils.isEmpty(msgContent)) {
                        continue;
                    }
                    userInfo = new UserInfo(addHeadId(BasicConstantYaH.ID_SYSTEM), "System", Uri.parse("uri"));
                }
                ChatMsgYaHBean msgBean = new ChatMsgYaHBean(targetId, message.getMessageId(),
                        msgContent, userInfo.getName(),
                        RongYunClientYaHUtils.portraitOf(userInfo), msgType, message.getSentTime(), msgExtra);
                // Voice rows carry the audio URL captured by getMsgInfo. The flag is cleared here
                // so the next row does not inherit it.
                if (isVoice) {
                    msgBean.setUrl(voiceUrl);
                    isVoice = false;
                }
                if (isSystem) {
                    msgBean.setAvatarId(R.mipmap.f5);
                }
                // A message whose status is not SENT is shown as failed, and its text is kept in
                // positionMap under the loop index so it can be matched when a resend result
                // arrives.
                if (message.getSentStatus().getValue() != Message.SentStatus.SENT.getValue()) {
                    msgBean.setSendStatue(false);
                    if (positionMap == null) {
                        positionMap = new HashMap<>();
                    }
                    positionMap.put(i, msgBean.msg);
                }
                mMsgList.add(msgBean);
                // Only the last message of the page can open the answer panel, and only when its
                // extra string is non-empty.
                if (i == mAllMessageList.size() - 1) {
                    if (!TextUtils.isEmpty(msgExtra)) {
                        showEssay();
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    public void getChatMsgList(List<Message> mAllMessageList) {
        // An empty page while rows are already shown (a refresh with nothing older) returns early,
        // so the current list is not replaced with nothing.
        if (mAllMessageList.size() == 0 && mChatYaHAdapter.getData().size() > 0) {
            return;
        }
        if (mAllMessageList.size() > 0) {
            // The bus payload is an unchecked cast. Checking the first element rejects a list of
            // some other type before it reaches loadMsgList.
            if (!(mAllMessageList.get(0) instanceof Message)) {
                return;
            }
        }
        List<ChatMsgYaHBean> mMsgList = new ArrayList<>();
        // Reverses the caller's list in place before conversion, so index 0 in loadMsgList refers
        // to the reversed order.
        Collections.reverse(mAllMessageList);
        loadMsgList(mAllMessageList, mMsgList);
        mChatYaHAdapter.setDataList(mMsgList);
        if (isVip) {
            setGiftHintMsg();
        }
        // Example: on the first page of 12 rows the list scrolls to position 11; isLoadData is
        // then false, so refresh pages do not move the view.
        if (isLoadData) {
            binding.rlChat.scrollToPosition(mChatYaHAdapter.getData().size() - 1);
        }
        isLoadData = false;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onClick(View v) {
        // Only the send button is wired to this handler. Empty input does nothing, and a non-VIP
        // user gets the quickSub(3) dialog while the typed text stays in the box.
        String chatStr = getViewString(binding.etChat);
        if (!TextUtils.isEmpty(chatStr)) {
            if (isVip) {
                // Before sending, the last adapter row is checked and its report is sent if
                // flagged. The client gets the current row count as the new message's position;
                // the result returns through sendMsgCallBack.
                examineWordsMsg();
                clientUtils.sendTextMsg(targetId, chatStr, mChatYaHAdapter.getData().size(),
                        1, false, null);
                binding.etChat.setText("");
                if (positionMap == null) {
                    positionMap = new HashMap<>();
                }
                positionMap.put(mChatYaHAdapter.getData().size() - 1, chatStr);
            } else {
                HintDialogYaHUtils.getInstance(this).quickSub(3);
            }
        }
    }

    public final void initListener() {
        binding.btnSendChat.setOnClickListener(this);
        binding.etChat.addTextChangedListener(this);
        // When the list's bottom edge moves up, for example because the keyboard opened, the
        // scroll is posted so it runs after layout and keeps the newest row visible.
        binding.rlChat.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom) {
                binding.rlChat.post(() -> {
                    if (mChatYaHAdapter.getItemCount() > 0) {
                        binding.rlChat.smoothScrollToPosition(mChatYaHAdapter.getItemCount() - 1);
                    }
                });
            }
        });

        // Focusing the input closes the emoji grid and its delete key. The click listener below
        // does the same for taps on a field that already has focus, since those fire no focus
        // change.
        binding.etChat.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (binding.rlEmotion.getVisibility() == View.VISIBLE) {
                    binding.rlEmotion.setVisibility(View.GONE);
                    binding.ivDeleteChat.setVisibility(View.GONE);
                }
            }
        });
        binding.etChat.setOnClickListener(v -> {
            if (binding.rlEmotion.getVisibility() == View.VISIBLE) {
                binding.rlEmotion.setVisibility(View.GONE);
                binding.ivDeleteChat.setVisibility(View.GONE);
            }
        });
        // Lifting a finger on the list hides the keyboard and the emoji grid. Returning false lets
        // the list still handle the touch for scrolling and item clicks.
        binding.rlChat.setOnTouchListener((v, event) -> {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(binding.etChat.getWindowToken(), 0);
                            if (binding.rlEmotion.getVisibility() == View.VISIBLE) {
                                binding.rlEmotion.setVisibility(View.GONE);
                                binding.ivDeleteChat.setVisibility(View.GONE);
                            }
                            break;
                    }
                    return false;
                }
        );
        // Tied to this activity's lifecycle. A successful top-up unlocks sending without reopening
        // the screen; nothing here sets isVip back to false.
        LiveEventBus.get("TOP_UP_SUCCESS_YAH").observe(this, (Observer<Object>) o -> isVip = true);

        binding.ivBackChat.setOnClickListener(v -> finish());
        binding.ivReportChat.setOnClickListener(v -> QMUIYaHUtils.showReportAnchorBottomSheet(ChatYaHActivity.this, false,
                CommonYaHUtil.getUIdStr(targetId), 2));
        binding.ivGiftChat.setOnClickListener(v -> openGiftLiftView());
        binding.imgChat.setOnClickListener(v -> openImgSelectView());
        binding.imgChat2.setOnClickListener(v -> openImgSelectView());
        // Fetches the anchor first, so the per-minute charge from the server response goes into
        // the AnchorwomanYaHBean before call permissions are requested.
        binding.imgCall.setOnClickListener(v -> {
                    String uid = CommonYaHUtil.getUIdStr(targetId);
                    NetUpDateYaHUtils.getInstance().searchAnchor(ChatYaHActivity.this, (QueryAnchorYaHBean bean) -> PageStartInstanceYaH.getInstance().getCallPermissions(ChatYaHActivity.this
                                    , new AnchorwomanYaHBean(CommonYaHUtil.getUIdStr(targetId)
                                    , pageDataMsg.getName(), pageDataMsg.getAge(), pageDataMsg.getAvatar(), bean.getChargePerMin()))
                            , uid);
                }
        );
        // The delete key does not edit the field directly. It posts a ResultYaHBean, which
        // deleteEmotionMsg receives on the main thread.
        binding.ivDeleteChat.setOnClickListener(v -> EventBus.getDefault().post(new ResultYaHBean()));
        // Toggles the emoji grid. Each opening builds a fresh seven-column adapter and hides the
        // soft keyboard.
        binding.emjChat.setOnClickListener(v -> {
            if (binding.rlEmotion.getVisibility() == View.VISIBLE) {
                binding.rlEmotion.setVisibility(View.GONE);
                binding.ivDeleteChat.setVisibility(View.GONE);
            } else {
                binding.rlEmotion.setVisibility(View.VISIBLE);
                EmotionYaHAdapter emotionYaHAdapter = new EmotionYaHAdapter(this, EmotionYaHUtils.getEmojiList());
                binding.rlEmotion.setAdapter(emotionYaHAdapter);
                GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 7);
                binding.rlEmotion.setLayoutManager(linearLayoutManager);
                binding.ivDeleteChat.setVisibility(View.VISIBLE);
                new AppYaHUtils().hideInput(this);
            }
        });
        // Album path used on API 33 and above. Its callback keeps the first image path as
        // localPath for sendImgMsg and passes all chosen paths on to compression.
        appAlbumYaHUtils = new AppAlbumYaHUtils();
        appAlbumYaHUtils.initAlbumOneYaH(this, images -> {
            localPath = images.get(0);
            compressPictureYaH(images);
        });
        // Registered with observeForever, so it is not tied to the lifecycle. It is added in
        // onResume and removed in onPause, so a paused chat gets no other chat's history.
        observer = o -> getChatMsgList((List<Message>) o);
    }

    /**
     * Asks for the image permissions, with explanation and settings dialogs for denials. On grant,
     * API 33+ opens the system album through appAlbumYaHUtils, while older versions open
     * SelectPictureYaHActivity for a single image and get its result in onActivityResult under
     * request code 999.
     */
    public final void requestSDPermissionYaH() {
        PermissionBuilder permissionBuilder = PermissionX.init(this).permissions(AppYaHUtils.getImagePermissions());
        permissionBuilder.onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList,
                getString(R.string.n4), getString(R.string.k2), getString(R.string.k1)));
        permissionBuilder.onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList,
                getString(R.string.n3), getString(R.string.k2)));
        // A denial ends this request with a notice. The next tap on the image button asks again.
        permissionBuilder.request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    appAlbumYaHUtils.startAndroidAlbumYaH();
                } else {
                    Intent intent = new Intent(this, SelectPictureYaHActivity.class);
                    intent.putExtra("type", "message_image");
                    intent.putExtra("count", 1);
                    startActivityForResult(intent, 999);
                }
            } else {
                ToastUtils.show(getString(R.string.n4));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptRemoteMsg(Message message) {
        if (TextUtils.equals(targetId, message.getTargetId())) {
            UserInfo userInfo = message.getContent().getUserInfo();
            try {
                getMsgInfo(message,true);
                int position = mChatYaHAdapter.getData().size();
                ChatMsgYaHBean msgBean = new ChatMsgYaHBean(targetId, message.getMessageId(),
                        msgContent, userInfo.getName(),
                        userInfo.getPortraitUri().toString(), msgType, message.getSentTime(), msgExtra);
                if (isVoice) {
                    msgBean.setUrl(voiceUrl);
                    isVoice = false;
                }

                // Appended at the current size, i.e. at the end. The answer panel then follows the
                // newest message: shown if it carries an extra, closed otherwise.
                mChatYaHAdapter.addItem(position, msgBean);
                binding.rlChat.scrollToPosition(mChatYaHAdapter.getData().size() - 1);
                if (!TextUtils.isEmpty(msgExtra)) {
                    showEssay();
                } else {
                    closeEssay();
                }
            }catch (Exception e){

            }
        }
    }

    /**
     * Adds one placeholder row of type 10 with empty fields. This happens only in a non-system
     * chat where no reply has been received and no guide was added before.
     */
    public final void setGiftHintMsg() {
        if (!isSystem && !isReplyMsg && !addGiftGuide) {
            addGiftGuide = true;
            mChatYaHAdapter.addItem(mChatYaHAdapter.getData().size(),
                    new ChatMsgYaHBean(targetId, 0, "", "",
                            "", 10, 0L, ""));
        }
    }

    /**
     * Uses contains because targetId carries the prefix, while the bean's target id is matched as
     * a substring.
     */
    public void addVideoMsg(ChatMsgYaHBean msgYaHBean) {
        if (targetId.contains(msgYaHBean.getTargetId())) {
            mChatYaHAdapter.addItem(mChatYaHAdapter.getData().size(), msgYaHBean);
            binding.rlChat.scrollToPosition(mChatYaHAdapter.getData().size() - 1);
        }
    }

    /**
     * Writes compressed copies under a folder named after the package inside the app's external
     * files directory, keeping each source file name. Each image is limited to 1080x1920 with
     * compressSize 1000 before compressImages runs.
     */
    public final void compressPictureYaH(List<String> paths) {
        List<ImageConfig> imageConfigList = new ArrayList<>();
        File outPutFile = new File(getExternalFilesDir(null) + "", "/" + getPackageName() + "/");
        if (!outPutFile.exists()) {
            outPutFile.mkdir();
        }
        for (String path : paths) {
            File file = new File(path);
            ImageConfig config = ImageConfig.getDefaultConfig(path, outPutFile.getAbsolutePath() + "/" + file.getName());
            config.compressHeight = 1920;
            config.compressWidth = 1080;
            config.compressSize = 1000;
            imageConfigList.add(config);
        }
        compressImages(imageConfigList);
    }

    /**
     * Called from the AsyncTask's background thread. Nothing is uploaded if the stored token is
     * shorter than five characters; otherwise the login token minus its last five characters is
     * sent as the OSS token, and the result arrives at success or failure.
     */
    public final void uploadPictureYaH(List<File> files) {
        if (BasicConstantYaH.LOGIN_TOKEN.length() < 5) {
            return;
        }
        String ossToken = BaseUserYaHUtil.getLoginToken().substring(0, BaseUserYaHUtil.getLoginToken().length() - 5);
        AliyunOssYaHUtil.getInstance().uploadMultiImages(this, files, "message_image", ossToken,
                this);
    }


    @Override
    public void success(String url) {
        runOnUiThread(() -> {
            dismissDialog();
            sendImgMsg(url, localPath);
        });
    }

    /**
     * Shows the loading dialog when compression starts and hides it on error. On success the
     * upload is started from a background task and the dialog is dismissed in onPostExecute.
     */
    public final void compressImages(List<ImageConfig> imageConfigList) {
        CompressImageTask.get().compressImages(imageConfigList, new CompressImageTask.OnImagesResult() {
            @Override
            public void startCompress() {
                ChatYaHActivity.this.showLoading();
            }

            @Override
            public void resultFilesSucceed(List<File> list) {
                new AsyncTask<Void, Integer, List<String>>() {
                    @Override
                    public void onProgressUpdate(Integer... values) {
                        super.onProgressUpdate(values);
                    }

                    @Override
                    public void onPostExecute(List<String> list1) {
                        super.onPostExecute(list1);
                        runOnUiThread(() -> dismissDialog());
                    }

                    @Override
                    public List<String> doInBackground(Void... voids) {
                        uploadPictureYaH(list);
                        return null;
                    }
                }.execute();
            }

            @Override
            public void resultFilesError() {
                dismissDialog();
            }
        });
    }

    @Override
    public void failure(String msg) {
        dismissDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addEmotionMsg(Integer unicode) {
        binding.etChat.getText().insert(EditTextYaHUtils.getEditTextCursorIndex(binding.etChat), EmotionYaHUtils.getEmojiByUnicode(unicode));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteEmotionMsg(ResultYaHBean result) {
        EditTextYaHUtils.deleteText(binding.etChat);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendMsgCallBack(ChatMsgYaHBean msgYaHBean) {
        if (!targetId.contains(msgYaHBean.getTargetId())) {
            return;
        }
        switch (msgYaHBean.type) {
            case 1:
                mChatYaHAdapter.addItem(mChatYaHAdapter.getData().size(), msgYaHBean);
                binding.rlChat.scrollToPosition(mChatYaHAdapter.getData().size() - 1);
                if (positionMap.containsKey(msgYaHBean.getPosition())) {
                    mChatYaHAdapter.upItemStatue(msgYaHBean.getPosition(), msgYaHBean.isSendStatue());
                    if (msgYaHBean.isSendStatue()) {
                        positionMap.remove(msgYaHBean.getPosition());
                    }
                }
                break;
            case 2:
            case 6:
                mChatYaHAdapter.addItem(mChatYaHAdapter.getData().size(), msgYaHBean);
                binding.rlChat.scrollToPosition(mChatYaHAdapter.getData().size() - 1);
                break;
            case 3:
                examineWordsMsg();
                mChatYaHAdapter.addItem(mChatYaHAdapter.getData().size(), msgYaHBean);
                binding.rlChat.scrollToPosition(mChatYaHAdapter.getData().size() - 1);
                break;
        }
    }

    /**
     * A new dialog helper is built on each tap with freshly read user info, so the balance and
     * identity it sees are current.
     */
    public void openGiftLiftView() {
        GiftDialogYaHUtils giftUtils = new GiftDialogYaHUtils(this,
                getUserInfo(), targetId);
        giftUtils.showGiftViewYaH("", 2);
    }

    @SuppressLint("StringFormatMatches")
    public final void sendImgMsg(String url, String localPath) {
        ChatMsgYaHBean msgYaHBean = RongYunClientYaHUtils.getInstance(this).sendImgMsg(targetId, url, localPath);
        mChatYaHAdapter.addItem(mChatYaHAdapter.getData().size(), msgYaHBean);
        binding.rlChat.scrollToPosition(mChatYaHAdapter.getData().size() - 1);
    }

    /**
     * Reads VIP status from getUserInfo() at tap time rather than from the isVip field. Non-VIP
     * users get the quickSub(1) dialog instead of the picker.
     */
    public void openImgSelectView() {
        if (getUserInfo().isVipMember()) {
            requestSDPermissionYaH();
        } else {
            HintDialogYaHUtils.getInstance(ChatYaHActivity.this).quickSub(1);
        }
    }

    public List<GiftYaHAdapter> adapters = new ArrayList<>();

    public void setAdapters(List<GiftYaHAdapter> adapters) {
        this.adapters = adapters;
    }

    public List<GiftYaHAdapter> getAdapters() {
        return adapters;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String imageUrl = bundle.getString("imagePath");
                String localPath = bundle.getString("localPath");
                examineWordsMsg();
                sendImgMsg(imageUrl, localPath);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s.toString())) {
            binding.btnSendChat.setAlpha(0.5f);
        } else {
            binding.btnSendChat.setAlpha(1f);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (getWindow().peekDecorView() instanceof RecyclerView) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() >= 100) {
            ToastUtils.show(String.format(getString(R.string.ko), "100"));
        }
    }

    @Override
    public void IOnClickListener(View.OnClickListener onClickListener, OnClickYaHBean onClickYaHBean) {
        if (onClickYaHBean.getType() == 1) {
            clientUtils.sendTextMsg(targetId, onClickYaHBean.getMsg(), onClickYaHBean.getPosition(), onClickYaHBean.getType(), false, null);
        }
    }

    @Override
    public void IOnLongClickListener(View.OnLongClickListener onClickListener, OnClickYaHBean onClickYaHBean) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Hides the panel first, so an extra that fails to parse or has answerNeeded 0 leaves it
     * closed. Otherwise the two buttons show the answer options. A tap inserts the chosen answer
     * as an outgoing message, schedules the matching reply to arrive 5000 ms later under the
     * target's name and avatar, reports the answer with the extra's sid and msgId, and closes the
     * panel.
     */
    public void showEssay() {
        setChatViewDefault(true);
        MsgExtraYaHBean extraYaHBean = JsonYaHUtil.parseJsonToBean(msgExtra, MsgExtraYaHBean.class);
        if (extraYaHBean == null || extraYaHBean.getAnswerNeeded() == 0) {
            return;
        }
        setChatViewDefault(false);
        Button essayBtnFirst = binding.ilEssay.findViewById(R.id.go);
        Button essayBtnSecond = binding.ilEssay.findViewById(R.id.gp);
        essayBtnFirst.setText(extraYaHBean.getAnswerItem1());
        essayBtnSecond.setText(extraYaHBean.getAnswerItem2());
        essayBtnFirst.setOnClickListener(v -> {
            clientUtils.insertOutgoingMessage(targetId, extraYaHBean.getAnswerItem1());
            clientUtils.sendDelayedMsg(targetId, pageDataMsg.getName(), pageDataMsg.getAvatar(), extraYaHBean.getReplyItem1(), 5000);
            NetUpDateYaHUtils.getInstance().answeredMsg(String.valueOf(extraYaHBean.getSid()), extraYaHBean.getMsgId());
            closeEssay();
        });
        essayBtnSecond.setOnClickListener(v -> {
            clientUtils.insertOutgoingMessage(targetId, extraYaHBean.getAnswerItem2());
            clientUtils.sendDelayedMsg(targetId, pageDataMsg.getName(), pageDataMsg.getAvatar(), extraYaHBean.getReplyItem2(), 5000);
            NetUpDateYaHUtils.getInstance().answeredMsg(String.valueOf(extraYaHBean.getSid()), extraYaHBean.getMsgId());
            closeEssay();
        });
        if (AppYaHUtils.getRemainderRandomYaH(5) > 6) {
            ViewUtilsLollipop.setBoundsViewOutlineProvider(essayBtnFirst);
        }

    }

    /**
     * If the newest row is flagged isReportStop, its extra sid and message id are sent to
     * stopWordsMsgYaH. It is called before own text and image sends and on type-3 send results.
     */
    public void examineWordsMsg() {
        ChatMsgYaHBean lastMsg = mChatYaHAdapter.getLastMsg();
        if (lastMsg != null) {
            if (lastMsg.isReportStop()) {
                NetUpDateYaHUtils.getInstance().stopWordsMsgYaH(lastMsg.getExtraSId(), lastMsg.getExtraMsgId());
            }
        }
    }

    public final void closeEssay() {
        setChatViewDefault(true);
    }

    /**
     * true hides the answer panel and false shows it. The visibility checks skip calls that would
     * not change anything.
     */
    public final void setChatViewDefault(boolean isDefault) {
        if (isDefault) {
            if (binding.flEssay.getVisibility() == View.VISIBLE)
                binding.flEssay.setVisibility(View.GONE);
        } else {
            if (binding.flEssay.getVisibility() == View.GONE)
                binding.flEssay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Splits on message direction and fills the shared fields, with msgType selecting the row
     * layout. Sent content maps to text 1, image 3, gift 9, call status 5; received content maps
     * to text 2, image 4, question-answer 11, call status 6, voice 7.
     */
    public final void getMsgInfo(Message message, boolean isOnline) {
        if (message.getMessageDirection().getValue() == Message.MessageDirection.SEND.getValue()) {
            if (message.getContent() instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) message.getContent();
                msgContent = textMessage.getContent();
                msgExtra = textMessage.getExtra();
                msgType = 1;
            } else if (message.getContent() instanceof ImageMessage) {
                ImageMessage imageMessage = (ImageMessage) message.getContent();
                msgContent = imageMessage.getRemoteUri().toString();
                msgExtra = imageMessage.getExtra();
                msgType = 3;
            } else if (message.getContent() instanceof GiftYaHMessage) {
                GiftYaHMessage giftMessage = (GiftYaHMessage) message.getContent();
                msgContent = giftMessage.getGiftId();
                msgExtra = giftMessage.getExtra();
                msgType = 9;
            } else if (message.getContent() instanceof VideoCallStatusYaHMessage) {
                VideoCallStatusYaHMessage videoMessage = (VideoCallStatusYaHMessage) message.getContent();
                msgContent = MessageYaHUtils.getCallMsgYaH(this, videoMessage.getCallStatus(), videoMessage.getDuration(), true);
                msgExtra = videoMessage.getExtra();
                msgType = 5;
            }
        } else if (message.getMessageDirection().getValue() == Message.MessageDirection.RECEIVE.getValue()) {
            // Any received message counts as a reply, which stops setGiftHintMsg from adding the
            // gift guide.
            isReplyMsg = true;
            if (message.getContent() instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) message.getContent();

                // In the system chat, received text is JSON, and it is shown as the tip built by
                // doPaySuccessfulTips rather than as raw text.
                if (targetId.contains(BasicConstantYaH.ID_SYSTEM)) {
                    msgContent = doPaySuccessfulTips(JsonYaHUtil.parseJsonToBean(textMessage.getContent(), SystemYaHMessage.class));
                } else {
                    msgContent = textMessage.getContent();
                }
                msgExtra = textMessage.getExtra();
                msgType = 2;
            } else if (message.getContent() instanceof ImageMessage) {
                ImageMessage imageMessage = (ImageMessage) message.getContent();
                msgContent = imageMessage.getRemoteUri().toString();
                msgExtra = imageMessage.getExtra();
                msgType = 4;
            } else if (message.getContent() instanceof QuestionAnswerYaHMessage) {
                QuestionAnswerYaHMessage answerMessage = (QuestionAnswerYaHMessage) message.getContent();
                msgContent = answerMessage.getContent();
                msgExtra = null;
                msgType = 11;
            } else if (message.getContent() instanceof VideoCallStatusYaHMessage) {
                VideoCallStatusYaHMessage videoMessage = (VideoCallStatusYaHMessage) message.getContent();
                msgContent = MessageYaHUtils.getCallMsgYaH(this, videoMessage.getCallStatus(), videoMessage.getDuration(), false);
                msgExtra = videoMessage.getExtra();
                msgType = 6;
            } else if (message.getContent() instanceof SystemVoiceYaHMessage) {
                SystemVoiceYaHMessage systemMessage = (SystemVoiceYaHMessage) message.getContent();
                // The voice row's text is the duration as a string. The playable address comes
                // from the remote URL, unlike VoiceMessage below, which uses its Uri.
                msgContent = String.valueOf(systemMessage.getDuration());
                try {
                    msgContent = String.valueOf(systemMessage.getDuration());
                } catch (Exception e) {
                    msgContent = systemMessage.getDuration() + "";
                }

                isVoice = true;
                voiceUrl = systemMessage.getRemoteUrl();
                msgExtra = systemMessage.getExtra();
                msgType = 7;
            } else if (message.getContent() instanceof VoiceMessage) {
                VoiceMessage voiceMessage = (VoiceMessage) message.getContent();

                try {
                    msgContent = String.valueOf(voiceMessage.getDuration());
                } catch (Exception e) {
                    msgContent = voiceMessage.getDuration() + "";
                }
                msgExtra = voiceMessage.getExtra();
                isVoice = true;
                voiceUrl = voiceMessage.getUri().toString();
                msgType = 7;
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        YaHAudioPlayerMgr.getInstance().stopPlay();
        RongYunClientYaHUtils.getInstance(this).clearMsgCount(targetId);
        CallLineCalculateDiamondYaH.getInstance().resetDiamond();
        LiveEventBus.get("YAKIM_HISTORY_MSG_CHAT").removeObserver(observer);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void createOrder(PayChannelCallYaHBean bean) {
        payChannelCallBean = bean;
    }

    /**
     * Builds the tip for a system message. Type 200 uses its own content. Type 1 looks the product
     * id up in the VIP list and type 0 in the diamond list, formatting R.string.n1 with the
     * matching title, or with "" when nothing matches. Any other type yields an empty string.
     * Example: type 0 with a product id equal to the second diamond entry returns n1 formatted
     * with that entry's title.
     */
    public String doPaySuccessfulTips(SystemYaHMessage yaHMessage) {
        ProductInfoYaHBean productInfoBase = getProductInfo();
        String productId = yaHMessage.getProductId();
        int type = yaHMessage.getType();
        String content = "";
        switch (type) {
            case 200:
                content = yaHMessage.getContent();
                break;
            case 1: {
                List<YaHProductInfo> vipPrices = productInfoBase.getVipMembers();
                for (int index = 0, length = vipPrices.size(); index < length; index++) {
                    YaHProductInfo vipPrice = vipPrices.get(index);
                    if (productId.equals(vipPrice.getProductId())) {
                        content = getString(R.string.n1, vipPrice.getTitle());
                        return content;
                    }
                }
                content = getString(R.string.n1, "");
                break;
            }
            case 0: {
                List<YaHProductInfo> coinPrices = productInfoBase.getDiamonds();
                for (int index = 0, length = coinPrices.size(); index < length; index++) {
                    YaHProductInfo coinPrice = coinPrices.get(index);
                    if (productId.equals(coinPrice.getProductId())) {
                        content = getString(R.string.n1, coinPrice.getTitle());
                        return content;
                    }
                }
                content = getString(R.string.n1, "");
                break;
            }
        }
        return content;
    }

    @Override
    public PayChannelCallYaHBean getPayChannelCallBean() {
        return payChannelCallBean;
    }

    @Override
    public void clickGiftInfo(GiftsYaHEntity giftsEntity, int isVideo) {
        GiftDialogYaHUtils giftUtils = new GiftDialogYaHUtils(this, getUserInfo(), targetId);
        giftUtils.sendNetGift(giftsEntity, "", 2);
    }

    @Override
    public void progress(int progress, long total, long totalSize) {

    }
}
