/*
 * Displays the message list: two fixed rows, a system entry at index 0 and a service entry at
 * index 1, followed by chat conversations from the IM client. Becoming visible or initializing
 * asks RongYunClientYaHUtils to fetch the list, and addLocalMsgList rebuilds centreListBeans from
 * a conversation list and hands it to the adapter. Tapping row 1 opens the AI helper, and tapping
 * any other row opens a chat. A long press on a row past the fixed two opens a delete dialog and
 * stores the row index in position, which deleteConversationDataItem later uses.
 */
package com.gy.ad.pro.ui.fragment;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.MessageYaHAdapter;
import com.gy.ad.pro.commion.IOnClickYaHListener;
import com.gy.ad.pro.databinding.FragmentYahMessageBinding;
import com.gy.ad.pro.ui.BaseFragment;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.CommonYaHUtil;
import com.gy.ad.pro.utils.FiltrationBlackListDataYaHUtil;
import com.gy.ad.pro.utils.HintDialogYaHUtils;
import com.gy.ad.pro.utils.PageStartInstanceYaH;
import com.gy.ad.pro.utils.QMUIYaHUtils;
import com.gy.ad.pro.utils.RongYunClientYaHUtils;
import com.gy.ad.pro.utils.YaHAIHelper;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.StatusBarYaHUtil;
import com.luck.yah.entity.room.data.AnchorYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.ChatMsgYaHBean;
import com.luck.yah.entity.vm.MessageListYaHBean;
import com.luck.yah.entity.vm.OnClickYaHBean;
import com.luck.yah.entity.vm.ProductInfoYaHBean;
import com.luck.yah.entity.vm.YaHProductInfo;
import com.luck.yah.message.GiftYaHMessage;
import com.luck.yah.message.QuestionAnswerYaHMessage;
import com.luck.yah.message.RobotCallVideoYaHMessage;
import com.luck.yah.message.SystemVoiceYaHMessage;
import com.luck.yah.message.SystemYaHMessage;
import com.luck.yah.message.VideoCallStatusYaHMessage;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageYaHFragment extends BaseFragment implements IOnClickYaHListener, View.OnClickListener {

    public FragmentYahMessageBinding binding;
    public MessageYaHAdapter msgAdapter;
    /**
     * Initial, empty list handed to the adapter in initView; later contents arrive through
     * setDataList with centreListBeans.
     */
    public ArrayList<MessageListYaHBean> mAdapterData = new ArrayList<>();
    /**
     * Rebuilt from scratch on each addLocalMsgList call, so index 0 and 1 always hold the fixed
     * system and service rows.
     */
    public ArrayList<MessageListYaHBean> centreListBeans = new ArrayList<>();
    /**
     * Row index of the last long-pressed conversation, read by deleteConversationDataItem.
     */
    public int position;

    @Override
    public int setLayoutResId() {
        return R.layout.da;
    }

    @Override
    public void initView() {
        // The binding must be assigned before initStatusBar, which reads binding.viewReStatusBar.
        binding = (FragmentYahMessageBinding) mViewBinding;
        initStatusBar();
        msgAdapter = new MessageYaHAdapter(mActivity, mAdapterData, this);
        binding.rlMsg.setAdapter(msgAdapter);
        binding.rlMsg.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ivAllMsg.setOnClickListener(this);
        addAnimator();
    }

    public final void addAnimator() {
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        binding.rlMsg.setItemAnimator(new DefaultItemAnimator());
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Re-fetches conversations each time the fragment is shown again, so the list reflects
            // changes made while it was hidden.
            RongYunClientYaHUtils.getInstance(mContext).getMsgList();
        }
    }


    public void addLocalMsgList(List<Conversation> conversationList) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        centreListBeans.clear();
        // Row 0 starts with message id -1 and time 0; setSDataMsg overwrites these fields if a
        // system conversation is present in the input.
        centreListBeans.add(new MessageListYaHBean(
                CommonYaHUtil.addHeadId(BasicConstantYaH.ID_SYSTEM),
                getString(R.string.jb),
                R.mipmap.f5,
                0,
                getString(R.string.l6),
                -1, 0));

        // Row 1 is the service entry; IOnClickListener routes taps on index 1 to the AI helper
        // instead of a chat.
        centreListBeans.add(new MessageListYaHBean(
                getServiceId(),
                getString(R.string.ja),
                R.mipmap.f4,
                0,
                getString(R.string.ny),
                -1, 0));

        for (int i = 0; i < conversationList.size(); i++) {
            String senderUserName;
            String portraitUrl;
            UserInfo userInfo;
            Conversation conversation = conversationList.get(i);
            String userId = CommonYaHUtil.getUIdString(conversation.getTargetId());
            // Blacklisted targets are removed from the client's conversation store and never
            // shown.
            if (FiltrationBlackListDataYaHUtil.getInstance().isFiltrationMessageYah(conversation.getTargetId())) {
                RongYunClientYaHUtils.getInstance(mContext).removeConversation(conversation.getTargetId());
                continue;
            }
            // Skipping conversations without a latest message also protects getConversationUser,
            // which dereferences it.
            if (conversation.getLatestMessage() == null) {
                continue;
            }
            userInfo = getConversationUser(userId, conversation);
            if (conversation.getTargetId().contains(BasicConstantYaH.getChatHeadId())) {
                // A conversation is listed if its id is "100001" or the service id, or if its user
                // has a portrait or a non-empty name; a user with an empty name and no portrait is
                // dropped.
                if (TextUtils.equals("100001", userId) || TextUtils.equals(getServiceId(), userId) || userInfo.getPortraitUri() != null || !TextUtils.isEmpty(userInfo.getName())) {
                    String lastMsg = getLastMsg(conversation);
                    // A system conversation updates fixed row 0 in place rather than adding a new
                    // row.
                    if (conversation.getTargetId().contains(BasicConstantYaH.ID_SYSTEM)) {
                        setSDataMsg(conversation, lastMsg, 0);
                    } else {
                        senderUserName = userInfo.getName();
                        // A named user may have no portrait
                        portraitUrl = userInfo.getPortraitUri() == null ? "" : userInfo.getPortraitUri().toString();
                        int officialCount = conversation.getUnreadMessageCount();
                        centreListBeans.add(new MessageListYaHBean(conversation.getTargetId(),
                                senderUserName,
                                portraitUrl,
                                officialCount,
                                lastMsg,
                                conversation.getLatestMessageId(),
                                conversation.getSentTime()));
                    }
                }
            }
        }
        msgAdapter.setDataList(centreListBeans);
    }


    /**
     * Sizes the spacer view to the status bar height; the cast requires its parent to be a
     * LinearLayout.
     */
    public final void initStatusBar() {
        int statusBarHeight = StatusBarYaHUtil.getStatusBarHeight(mActivity);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.viewReStatusBar.getLayoutParams();
        linearParams.height = statusBarHeight;
        binding.viewReStatusBar.setLayoutParams(linearParams);
    }

    public final UserInfo getConversationUser(String userId, Conversation conversation) {
        UserInfo userInfo;
        userInfo = conversation.getLatestMessage().getUserInfo();
        // Fallback user with an empty name and no portrait, so later checks see a non-null
        // UserInfo.
        if (userInfo == null) userInfo = new UserInfo(userId, "", null);
        userInfo = queryAnchorInfo(userId, userInfo);
        return userInfo;
    }

    @Override
    public void initData() {
        // Registers the host activity, not this fragment; the check avoids the exception EventBus
        // throws on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(getActivity()))
            EventBus.getDefault().register(getActivity());
        RongYunClientYaHUtils.getInstance(getContext()).getMsgList();
    }


    /**
     * num is the index into centreListBeans to update; the only caller passes 0, the system row.
     */
    public final void setSDataMsg(Conversation conversation, String lastMsg, int num) {
        centreListBeans.get(num).setUnreadMessageCount(conversation.getUnreadMessageCount());
        centreListBeans.get(num).setLatestMessageId(conversation.getLatestMessageId());
        centreListBeans.get(num).setSendTime(conversation.getSentTime());
        // An empty summary falls back to the same default text row 0 was created with.
        if (TextUtils.isEmpty(lastMsg)) {
            centreListBeans.get(num).setLatestMessage(getString(R.string.l6));
        } else {
            centreListBeans.get(num).setLatestMessage(lastMsg);
        }
    }

    public final UserInfo queryAnchorInfo(String userId, UserInfo userInfo) {
        // If the latest message came from the current user, its UserInfo describes that user, so
        // the peer's name and portrait are looked up in the local anchor table by userId instead;
        // this needs the host to be MainYaHActivity and userId to parse as a long.
        if (TextUtils.equals(CommonYaHUtil.getUIdString(userInfo.getUserId()), "" + ((MainYaHActivity) getActivity()).getUserInfo().getUid())) {
            AnchorYaHEntity anchorEntity = RoomDBYaH.getInstance(mActivity).AnchorDao().queryAnchor(Long.parseLong(userId));
            // With no stored anchor, the sender's own info is returned unchanged.
            if (null != anchorEntity) {
                userInfo.setUserId(anchorEntity.getId());
                userInfo.setName(anchorEntity.getName());
                userInfo.setPortraitUri(Uri.parse(anchorEntity.getPortrait()));
            }
        }
        return userInfo;
    }

    /**
     * Builds the system row summary: type 0 searches diamond products, type 1 VIP products, 200
     * uses the message content, and any other type yields "". For example, type 1 with a productId
     * matching a VIP product titled T returns string n1 formatted with T, while no match formats
     * n1 with an empty title.
     */
    public String doPaySuccessfulTips(SystemYaHMessage systemMsg) {
        String tips = "";
        ProductInfoYaHBean productInfoYaHBean = mActivity.getProductInfo();
        List<YaHProductInfo> productInfos;
        String productId = systemMsg.getProductId();
        int type = systemMsg.getType();
        YaHProductInfo productInfo;
        switch (type) {
            case 0:
                productInfos = productInfoYaHBean.getDiamonds();
                int size = productInfos.size();
                for (int i = 0; i < size; i++) {
                    productInfo = productInfos.get(i);
                    if (productId.equals(productInfo.getProductId())) {
                        return mActivity.getString(R.string.n1, productInfo.getTitle());
                    }
                }
                tips = mActivity.getString(R.string.n1, "");
                break;
            case 1:
                productInfos = productInfoYaHBean.getVipMembers();
                int size0 = productInfos.size();
                for (int i = 0; i < size0; i++) {
                    productInfo = productInfos.get(i);
                    if (productId.equals(productInfo.getProductId())) {
                        return mActivity.getString(R.string.n1, productInfo.getTitle());
                    }
                }
                tips = mActivity.getString(R.string.n1, "");
                break;
            case 200:
                tips = systemMsg.getContent();
                break;
            default:
                break;
        }
        return tips;
    }


    public void deleteConversationDataItem() {
        // Indexes 0 and 1 are the fixed rows and are never removed.
        if (position < 2) return;
        msgAdapter.removeItem(position);
    }

    /**
     * Text in the system conversation is parsed as JSON into SystemYaHMessage and summarized by
     * doPaySuccessfulTips; other text shows its content. Other known types become a bracketed
     * label, with the two voice types sharing one label and the two call types sharing another;
     * unknown types give "".
     */
    public final String getLastMsg(Conversation conversation) {
        String lastMsg = "";
        if (conversation.getLatestMessage() instanceof TextMessage)
            if (conversation.getTargetId().contains(BasicConstantYaH.ID_SYSTEM)) {
                SystemYaHMessage yaHMessage = JsonYaHUtil.parseJsonToBean(((TextMessage) conversation.getLatestMessage()).getContent(), SystemYaHMessage.class);
                lastMsg = doPaySuccessfulTips(yaHMessage);
            } else lastMsg = ((TextMessage) conversation.getLatestMessage()).getContent();
        else if (conversation.getLatestMessage() instanceof VoiceMessage)
            lastMsg = "[" + mActivity.getString(R.string.m_) + "]";
        else if (conversation.getLatestMessage() instanceof ImageMessage)
            lastMsg = "[" + mActivity.getString(R.string.m8) + "]";
        else if (conversation.getLatestMessage() instanceof QuestionAnswerYaHMessage)
            lastMsg = "[Q&A]";
        else if (conversation.getLatestMessage() instanceof GiftYaHMessage)
            lastMsg = "[" + getResources().getString(R.string.i0) + "]";
        else if (conversation.getLatestMessage() instanceof RobotCallVideoYaHMessage)
            lastMsg = "[" + mActivity.getString(R.string.m9) + "]";
        else if (conversation.getLatestMessage() instanceof VideoCallStatusYaHMessage)
            lastMsg = "[" + mActivity.getString(R.string.m9) + "]";
        else if (conversation.getLatestMessage() instanceof SystemVoiceYaHMessage)
            lastMsg = "[" + mActivity.getString(R.string.m_) + "]";
        return lastMsg;
    }

    @Override
    public void IOnLongClickListener(View.OnLongClickListener listener, OnClickYaHBean bean) {
        if (null != bean) {
            // Only conversation rows past the fixed two and inside the adapter's data can be
            // deleted.
            if (bean.getPosition() > 1 && bean.getPosition() < msgAdapter.getData().size()) {
                HintDialogYaHUtils hintDialogYaHUtils = new HintDialogYaHUtils(mActivity);
                hintDialogYaHUtils.deleteConversationDialog(msgAdapter.getData().get(bean.getPosition()).getTargetId());
                // Stored so deleteConversationDataItem can later remove this row.
                position = bean.getPosition();
            }
        }
    }

    @Override
    public void IOnClickListener(View.OnClickListener onClickListener, OnClickYaHBean bean) {
        // Row 1 opens the AI helper; row 0 and every conversation row open a chat screen.
        if (1 == bean.getPosition()) {
            openAiHelpYaH();
        } else {
            startChatYaH(bean);
        }
    }

    public final void startChatYaH(OnClickYaHBean bean) {
        MessageListYaHBean messageListBean = msgAdapter.getData().get(bean.getPosition());
        ChatMsgYaHBean chatMsg = new ChatMsgYaHBean(messageListBean.getTargetId(), messageListBean.getSenderUserName(), messageListBean.getPortraitUrl(), 0);
        chatMsg.setTime(messageListBean.getSendTime());
        PageStartInstanceYaH.getInstance().showChatIntent(mContext, chatMsg);
        // Opening the chat resets that target's unread count in the client.
        RongYunClientYaHUtils.getInstance(getContext()).clearMsgCount(messageListBean.getTargetId());
        // initData re-registers the activity only if it is not already registered.
        EventBus.getDefault().unregister(getActivity());
    }

    public final void openAiHelpYaH() {
        // On first use the helper is initialized and a toast is shown, but the assistant is not
        // opened in that call; a later tap opens it once initialization has succeeded.
        if (YaHAIHelper.getInstance().isInitSuc()) {
            YaHAIHelper.getInstance().openAssist();
        } else {
            YaHAIHelper.getInstance().init(BaseUserYaHUtil.getInstance().getBasicInfo().getAiHelpInfo());
            toastSuccess(getString(R.string.km));
        }
    }

    @Override
    public void onClick(View v) {
        // The header button shows a bottom sheet built from the adapter's current rows, fixed rows
        // included.
        QMUIYaHUtils.showMessageBottomSheet(mContext, msgAdapter.getData());
    }
}
