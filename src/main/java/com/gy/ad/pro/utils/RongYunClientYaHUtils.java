/*
 * Wraps the RongIMClient SDK as an app-wide singleton. It connects the current user, routes
 * incoming messages, and sends or inserts private-chat messages. initRongyun must run before
 * connectRY, and connectRY only registers the custom message types and installs the receive
 * listener once the SDK user id matches the logged-in uid. The listener handles each incoming
 * message in one of these ways: it is deleted in review mode, its conversation is dropped for
 * filtered senders, it is parsed as a system payload (purchase result or call launch), or it is
 * handed to AIAYaHUtils when it carries an extra. Send and insert helpers build Message objects
 * with the current user's info and report results by posting ChatMsgYaHBean to EventBus, by
 * returning a bean, or by adding a record to the open chat screen. Unread totals and history go
 * out on LiveEventBus, and the held activity supplies user info, the database context and the UI
 * thread.
 */
package com.gy.ad.pro.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.gy.ad.pro.commion.ISendYaHMessage;
import com.gy.ad.pro.event.ReportYaHEvent;
import com.gy.ad.pro.push.NotificationLocalYaHUtils;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.ui.YaHApplication;
import com.gy.ad.pro.ui.activity.CallCalledYaHActivity;
import com.gy.ad.pro.ui.activity.ChatYaHActivity;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.MessageYaHUtils;
import com.luck.yah.entity.room.dao.AnchorYaHDao;
import com.luck.yah.entity.room.data.AnchorYaHEntity;
import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.ChatMsgYaHBean;
import com.luck.yah.entity.vm.MessageVideoYaHBean;
import com.luck.yah.entity.vm.OnClickYaHBean;
import com.luck.yah.message.GiftYaHMessage;
import com.luck.yah.message.QuestionAnswerYaHMessage;
import com.luck.yah.message.RobotCallVideoYaHMessage;
import com.luck.yah.message.SystemVoiceYaHMessage;
import com.luck.yah.message.SystemYaHMessage;
import com.luck.yah.message.VideoCallStatusYaHMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 融云客服端
 */
public class RongYunClientYaHUtils implements NetUpDateYaHUtils.IAnchorCallBack {

    /**
     * Single shared instance, created by getInstance. Being static, it outlives the activity that
     * created it, which is why getInstance swaps in a live activity later.
     */
    public static RongYunClientYaHUtils utils;
    /**
     * Always refers to the same object as mainActivity, because the constructor and getInstance
     * assign both together. sendVideoMsg and clearMsgCount test or cast this field rather than
     * mainActivity.
     */
    public Context context;
    /**
     * Last received message that carried a non-empty extra. anchorCallBack fills in its sender
     * name and portrait and then posts it, so it must be set before that callback fires. It stays
     * null until the first such message arrives.
     */
    public Message aiaMessage;
    /**
     * Source of the current user's profile, the review-mode flag, the Room database context and
     * the UI thread for dialogs, timers and call screens.
     */
    public BaseYaHActivity mainActivity;

    /**
     * 消息发送成功回调
     */
    public ISendYaHMessage iSendYaHMessage;

    public RongYunClientYaHUtils(Context context) {
        this.context = context;
        // The context must be a BaseYaHActivity, or this cast throws. getInstance replaces it
        // with a later activity once it is finishing or destroyed.
        mainActivity = (BaseYaHActivity) context;

    }

    public static RongYunClientYaHUtils getInstance(Context context) {
        // The instance is created lazily and without synchronisation. Later calls ignore their
        // context argument while the held activity is alive; once it is finishing or destroyed,
        // the next activity passed in takes its place.
        if (utils == null) {
            utils = new RongYunClientYaHUtils(context);
        } else if (context instanceof BaseYaHActivity && (utils.mainActivity.isFinishing() || utils.mainActivity.isDestroyed())) {
            utils.context = context;
            utils.mainActivity = (BaseYaHActivity) context;
        }
        return utils;
    }

    /**
     * Kept so that a later setOnReceiveMessageListener or logout can unregister exactly this
     * listener instance.
     */
    public OnReceiveMessageWrapperListener onReceiveMessageListener;

    /**
     * @param appKey 初始化
     */
    public static void initRongyun(Context context, String appKey) {
        // With an empty key neither init nor the connection-status listener is set up.
        if (TextUtils.isEmpty(appKey))
            return;
        RongIMClient.init(context, appKey);
        //连接状态监听 以获取连接相关状态
        RongIMClient.setConnectionStatusListener(RongYunClientYaHUtils::rCallbackStatus);
    }

    public void connectRY() {
        // Without a stored token, no connection is attempted and isConnect keeps its current
        // value.
        if (TextUtils.isEmpty(BaseUserYaHUtil.getRongCloudToken())) {
            return;
        }
        RongIMClient.connect(BaseUserYaHUtil.getRongCloudToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                // This is a substring test, so the SDK user id only has to contain the decimal
                // uid. For example, uid 42 matches an id such as "u42".
                if (userId.contains(String.valueOf(BaseUserYaHUtil.getInstance().getUserInfo().getUid()))) {
                    // The custom content types are registered only after a matching connect, and
                    // before the listener is installed. This lets the SDK decode them when they
                    // arrive.
                    RongIMClient.registerMessageType(QuestionAnswerYaHMessage.class);
                    RongIMClient.registerMessageType(GiftYaHMessage.class);
                    RongIMClient.registerMessageType(VideoCallStatusYaHMessage.class);
                    RongIMClient.registerMessageType(RobotCallVideoYaHMessage.class);
                    RongIMClient.registerMessageType(SystemVoiceYaHMessage.class);
                    // Listener setup comes first, then the unread total and conversation list are
                    // pushed so subscribers refresh immediately after connecting.
                    setOnReceiveMessageListener();
                    setTotalUnreadCount();
                    getMsgList();
                    // This is the only place the static flag is set to true; logout does not reset
                    // it.
                    isConnect = true;
                } else {
                    // On a user mismatch, the check is repeated two seconds later on the main
                    // thread. If the ids still differ, the session is logged out and connectRY
                    // runs again, which reads the stored token afresh. This repeats until the ids
                    // match or the token is empty.
                    Observable.timer(2, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                if (!userId.contains(String.valueOf(BaseUserYaHUtil.getInstance().getUserInfo().getUid()))) {
                                    logout();
                                    connectRY();
                                }
                            });
                }
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {

            }
        });
    }

    public static void rCallbackStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        switch (status) {
            case CONNECTED://连接成功。
                break;
            case UNCONNECTED://断开连接。
                break;
            case CONNECTING://连接中。
                break;
            case NETWORK_UNAVAILABLE://网络不可用。
                break;
            case KICKED_OFFLINE_BY_OTHER_CLIENT://用户账户在其他设备登录，本机会被踢掉线。
                break;
            case TOKEN_INCORRECT://token 错误。
                break;
        }
    }


    public static boolean isConnect = false;

    /**
     * 获取会话列表
     */
    public void getMsgList() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {

                // A null result becomes an empty list, so EventBus subscribers for List always
                // receive a list object.
                if (conversations == null) {
                    conversations = new ArrayList<>();
                }
                EventBus.getDefault().post(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 模拟发送推送消息
     *
     * @param targetId 发送人
     */
    public void sendDelayedMsg(final String targetId, final String nickName, final String avatar, final String strMsg) {

        double random = Math.random();
        // The int cast applies to the sum before multiplying, so the delay is a whole number of
        // seconds from 5 to 9. For example, random 0.73 gives 5 + 3.65 = 8.65, which truncates to
        // 8, so the delay is 8000 ms.
        int time = (int) (5 + random * 5) * 1000;// 时间随机函数
        sendDelayedMsg(targetId, nickName, avatar, strMsg, time);
    }

    /**
     * 模拟发送推送消息
     *
     * @param targetId 发送人
     */
    public void sendDelayedMsg(final String targetId, final String nickName, final String avatar, final String strMsg, long time) {

        // Each call creates its own Timer, which fires the task once after time milliseconds.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The held activity is read when the timer fires, not when it is scheduled. If
                // getInstance has swapped in a new activity by then, the insertion runs on that
                // one's UI thread.
                mainActivity.runOnUiThread(() -> insertRemoteMessage(targetId, nickName, avatar, strMsg));
            }
        }, time);

    }

    public void sendTextMsg(String targetId, String strMsg, int source, int resId, boolean isDeleteMessage, ISendYaHMessage iSendYaHMessage) {
        // The callback is stored in the shared field and is not cleared afterwards. Later
        // five-argument sendTextMsg calls still notify it on success.
        this.iSendYaHMessage = iSendYaHMessage;
        sendTextMsg(targetId, strMsg, source, resId, isDeleteMessage);
    }

    /**
     * 发送文字消息
     *
     * @param targetId 发送对象
     * @param strMsg   消息内容
     */
    public void sendTextMsg(String targetId, String strMsg, int source, int resId, boolean isDeleteMessage) {
        // An empty string stands in for a missing portrait, so the bean never receives a null
        // avatar.
        String portraitUri = "";
        if (getUserInfo().getPortraitUri() != null) {
            portraitUri = getUserInfo().getPortraitUri().toString();
        }
        // One bean is built before sending and reused by every callback below. Its final flag
        // starts true and is only set false in onError.
        ChatMsgYaHBean msgBean = new ChatMsgYaHBean(CommonYaHUtil.addHeadId(targetId), strMsg,
                getUserInfo().getName(), portraitUri, resId,
                System.currentTimeMillis(), source, true);
        RongIMClient.getInstance().sendMessage(getMessage(CommonYaHUtil.addHeadId(targetId), strMsg, resId), null,
                null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                        // onAttached fires once the message is stored locally. In delete mode,
                        // that stored copy is removed right away, and it is deleted again by id
                        // when the send succeeds.
                        if (isDeleteMessage) {
                            int[] ids = new int[1];
                            ids[0] = message.getMessageId();
                            deleteMessage(ids);
                        }
                    }

                    @Override
                    public void onSuccess(Message message) {
                        // Delete-mode sends end here, so neither the chat bean nor the stored
                        // success callback is posted.
                        if (isDeleteMessage) {
                            int[] ids = new int[1];
                            ids[0] = message.getMessageId();
                            deleteMessage(ids);
                            return;
                        }
                        // Both branches do the same thing: the bean gets the SDK message id and is
                        // posted whatever the content type.
                        if (message.getContent() instanceof TextMessage) {
                            msgBean.setMsgId(message.getMessageId());
                            postChatMsg(msgBean);
                        } else {
                            msgBean.setMsgId(message.getMessageId());
                            postChatMsg(msgBean);
                        }
                        if (iSendYaHMessage != null) {
                            iSendYaHMessage.onSendSuccess();
                        }
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        // A failed send still posts the same bean, now marked unsent and carrying
                        // the local message id.
                        msgBean.setSendStatue(false);
                        msgBean.setMsgId(message.getMessageId());
                        postChatMsg(msgBean);
                    }
                });
    }

    /**
     * resId chooses the content and its sender. A value of 1 gives a text from the current user, 2
     * a text attributed to the service account, and 11 a QuestionAnswerYaHMessage marked as
     * received. Any other value yields an empty Message with no content.
     */
    public final Message getMessage(String targetId, String strMsg, int resId) {
        Message tempMessage = null;
        // 根据图片来确定是谁发送的消息
        switch (resId) {
            case 1:// 我
                MessageContent messageContent = TextMessage.obtain(strMsg);
                messageContent.setUserInfo(getUserInfo());
                // Only cases 1 and 2 pass the target through addHeadId. Case 11 uses targetId
                // exactly as given.
                tempMessage = Message.obtain(CommonYaHUtil.addHeadId(targetId), Conversation.ConversationType.PRIVATE, messageContent);
                break;
            case 2:
                TextMessage textMessage = TextMessage.obtain(strMsg);
                // The sender is built from the service id with the name "Service" and no portrait,
                // so the text appears to come from that account.
                textMessage.setUserInfo(new UserInfo(CommonYaHUtil.addHeadId(BasicConstantYaH.ID_SERVICE), "Service", null));
                tempMessage = Message.obtain(CommonYaHUtil.addHeadId(targetId), Conversation.ConversationType.PRIVATE, textMessage);
                break;
            case 11:// AI
                QuestionAnswerYaHMessage aiaMessage = QuestionAnswerYaHMessage.obtain();
                aiaMessage.setSendTime("" + System.currentTimeMillis());
                aiaMessage.setContent(strMsg);
                aiaMessage.setUserInfo(getUserInfo());
                tempMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, aiaMessage);
                // The direction is forced to RECEIVE so the AI message counts as incoming even
                // though this device builds it.
                tempMessage.setMessageDirection(Message.MessageDirection.RECEIVE);
                break;
            default:
                tempMessage = new Message();
                break;
        }
        return tempMessage;
    }


    /**
     * 接收消息监听
     */
    public void setOnReceiveMessageListener() {
        if (onReceiveMessageListener != null) {
            RongIMClient.removeOnReceiveMessageListener(onReceiveMessageListener);
        }
        // Checks run in a fixed order. Review mode deletes the message and stops. Otherwise the
        // sender is cached, and a filtered sender's conversation is removed and processing stops.
        // Remaining messages are split by whether they carry an extra. Only messages that get past
        // both early returns update the unread total and raise a local notification.
        onReceiveMessageListener = new OnReceiveMessageWrapperListener() {
            @Override
            public void onReceivedMessage(Message msg, ReceivedProfile receivedProfile) {
                // 判断是否审核模式
                if (mainActivity.getBasicInfo().isAppReviewMode()) {
                    // In review mode, every incoming message is deleted by its local id before
                    // anything else happens, so nothing is cached, posted or notified.
                    int[] ids = new int[1];
                    ids[0] = msg.getMessageId();
                    deleteMessage(ids);
                    return;
                }
                //更新详细信息
                upLocalAnchorData(msg.getContent().getUserInfo());
                // 删除被屏蔽的用户消息
                if (FiltrationBlackListDataYaHUtil.getInstance().isFiltrationMessageYah(msg.getTargetId())) {
                    // For a filtered sender, the whole conversation and its history are removed,
                    // and the notification step is skipped.
                    removeConversation(msg.getTargetId());
                    return;
                }
                // An empty extra, including every content type getMsgExtra does not handle, takes
                // the plain path. A non-empty extra is treated as an AI message.
                String extra = getMsgExtra(msg);
                if (TextUtils.isEmpty(extra)) {
                    // 判断系统消息
                    if (isSystemSender(msg.getTargetId())) {
                        setSystemMessage(msg);
                    }
                    // 服务器消息处理
                    EventBus.getDefault().post(msg);
                    // After the raw Message is posted, the conversation list is fetched again so
                    // list screens show the new last message.
                    getMsgList();

                } else {
                    // The message is kept in the shared field so anchorCallBack can complete it
                    // once AIAYaHUtils has the anchor details.
                    aiaMessage = msg;
                    new AIAYaHUtils().setAIAMsg(mainActivity, aiaMessage, extra);
                }
                // This runs for both the plain and the AI path, after routing, so the badge count
                // includes the message just received.
                setTotalUnreadCount();
                NotificationLocalYaHUtils.showMessageNotification(YaHApplication.contextYaH, msg);
            }

        };

        // Registered after any earlier listener has been removed, so repeated connects leave one
        // active listener.
        RongIMClient.addOnReceiveMessageListener(onReceiveMessageListener);

    }

    /**
     * @param systemMessage 系统消息解析
     * 解析视频消息
     */
    public final void parseMessageVideo(SystemYaHMessage systemMessage) {
        // The system message's content is JSON for the call payload. Its age must be a numeric
        // string, or Integer.parseInt throws before the call screen opens.
        MessageVideoYaHBean callResult = JsonYaHUtil.parseJsonToBean(systemMessage.getContent(),
                MessageVideoYaHBean.class);
        // 保存本地数据库
        RoomDBYaH.getInstance(mainActivity).AnchorDao().insert(new AnchorYaHEntity(callResult.getNickName(),
                String.valueOf(callResult.getUid()), callResult.getAvatar(), Integer.parseInt(callResult.getAge())));
        // The empty strings fill the launcher's remaining text arguments, and the system source
        // type marks the call as started by a system message.
        CallCalledYaHActivity.launchVirtualCalledYaH(mainActivity, BasicConstantYaH.CALL_SOURCE_TYPE_SYSTEM,
                callResult.getUid(), String.valueOf(callResult.getSid()),
                callResult.getResUrl(), callResult.getPlayVoice(), "",
                "", "", callResult.getChargePerMin());
    }

    private static boolean isSystemSender(String targetId) {
        if (TextUtils.isEmpty(targetId))
            return false;
        // Both the bare system id and its addHeadId form are accepted, because a target id may
        // arrive with or without the prefix.
        return targetId.equals(BasicConstantYaH.ID_SYSTEM)
                || targetId.equals(CommonYaHUtil.addHeadId(BasicConstantYaH.ID_SYSTEM));
    }

    /**
     * @param msg 系统消息处理
     */
    public final void setSystemMessage(Message msg) {
        // The content is cast to TextMessage without a check, so a system sender's payload must be
        // a text message holding JSON.
        SystemYaHMessage systemMessage = JsonYaHUtil.parseJsonToBean(((TextMessage) msg.getContent()).getContent(),
                SystemYaHMessage.class);
        // 发送钻石或者会员购买结果通知
        if (systemMessage.getType() <= 1) {
            //type=0 购买钻石，1=会员；
            // 更新钻石/会员状态
            NetUpDateYaHUtils.upDateUserInfo(mainActivity, null);
            // Any type up to 1 takes this branch. Type 0 maps to "diamond", and every other value,
            // including negatives, maps to "vip".
            String paymentType = systemMessage.getType() == 0 ? "diamond" : "vip";
            String currency = systemMessage.getCurrency();
            Long tradeId = systemMessage.getTradeId();
            // The success dialog is only shown for type 0 and is posted to the held activity's UI
            // thread. For type 1, the user info is refreshed and the purchase reported without a
            // dialog.
            mainActivity.runOnUiThread(() -> {
                if (systemMessage.getType() == 0) {
                    //显示购买钻石成功对话框
                    HintDialogYaHUtils.getInstance(mainActivity)
                            .showBugDiamondSuccess(systemMessage.getProductId(),
                                    systemMessage.getBonus());
                }
            });
            // The purchase is reported for both type 0 and type 1, using the trade id, amount,
            // currency, channel and product from the same payload.
            ReportYaHEvent.report(tradeId, systemMessage.getAmount(), currency,
                    systemMessage.getChannelName(), systemMessage.getProductId(),
                    paymentType, systemMessage.getFbAmount());
        } else if (systemMessage.getType() == 2239) {// 系统页面主动拉起视频接通页面
            // The triggering system message is deleted first, so it does not stay in the
            // conversation. The call screen is then opened on the UI thread.
            deleteMessage(new int[]{msg.getMessageId()});
            mainActivity.runOnUiThread(() -> parseMessageVideo(systemMessage));
        }
    }

    // AI case -> anchorCallBack
    @Override
    public void anchorCallBack(AnchorYaHEntity anchor) {
        // Requires aiaMessage and its content user info to be non-null. The anchor's portrait and
        // name overwrite the sender shown for that message before it is posted and the list
        // refreshed.
        aiaMessage.getContent().getUserInfo().setPortraitUri(Uri.parse(anchor.getPortrait()));
        aiaMessage.getContent().getUserInfo().setName(anchor.getName());
        EventBus.getDefault().post(aiaMessage);
        getMsgList();
    }

    public final String getMsgExtra(Message msg) {
        String extra = "";

        // Each known content class is checked in turn. Any other class, including
        // VideoCallStatusYaHMessage, leaves the result as the empty string.
        if (msg.getContent() instanceof TextMessage) {
            extra = ((TextMessage) msg.getContent()).getExtra();
        } else if (msg.getContent() instanceof ImageMessage) {
            extra = ((ImageMessage) msg.getContent()).getExtra();
        } else if (msg.getContent() instanceof GiftYaHMessage) {
            extra = ((GiftYaHMessage) msg.getContent()).getExtra();
        } else if (msg.getContent() instanceof RobotCallVideoYaHMessage) {
            extra = ((RobotCallVideoYaHMessage) msg.getContent()).getExtra();
        } else if (msg.getContent() instanceof SystemVoiceYaHMessage) {
            extra = ((SystemVoiceYaHMessage) msg.getContent()).getExtra();
        } else if (msg.getContent() instanceof VoiceMessage) {
            extra = ((VoiceMessage) msg.getContent()).getExtra();
        } else if (msg.getContent() instanceof VideoCallStatusYaHMessage) {
        }
        return extra;
    }

    /**
     * @param userInfo RongYun 返回本地数据库更新
     */
    public final void upLocalAnchorData(UserInfo userInfo) {
        // Messages without sender info are skipped.
        if (userInfo == null)
            return;
        AnchorYaHDao anchorDao = RoomDBYaH.getInstance(context).AnchorDao();
        try {
            long uId = CommonYaHUtil.getUIdLong(userInfo.getUserId());
            AnchorYaHEntity anchorYaHEntity = anchorDao.queryAnchor(uId);
            // Anchors already in the cache are never overwritten, so the first name and portrait
            // seen for a uid are kept.
            if (anchorYaHEntity != null)
                return;
            // Any exception from the id conversion, the query or the insert is swallowed, leaving
            // the cache unchanged.
            anchorDao.insert(new AnchorYaHEntity(userInfo.getName(),
                    CommonYaHUtil.getUIdString(userInfo.getUserId()),
                    userInfo.getPortraitUri().toString()));
        } catch (Exception e) {
        }
    }

    // 当前用户
    public UserInfo getUserInfo() {
        // A fresh UserInfo is built on every call from the held activity's current user. Changes
        // to the profile are therefore picked up by the next send, and the uid is given the
        // addHeadId prefix.
        UserYaHEntity userInfo = mainActivity.getUserInfo();
        Uri uri = null;
        try {
            // A null avatar leaves uri as null; callers read it through portraitOf.
            uri = Uri.parse(userInfo.getAvatar());
        } catch (Exception e) {
        }
        return new UserInfo(CommonYaHUtil.addHeadId(String.valueOf(userInfo.getUid())), userInfo.getNickName(), uri);
    }

    public static String portraitOf(UserInfo info) {
        // Turns a missing portrait into an empty string, so the chat beans built below never hold
        // null.
        return info.getPortraitUri() == null ? "" : info.getPortraitUri().toString();
    }

    /**
     * 获取所有未读消息的总数
     */
    public void setTotalUnreadCount() {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // Each result is posted under the "unread_count" key, and errors post nothing, so
                // observers keep their last value.
                LiveEventBus.get("unread_count").post(integer);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 获取本地历史消息
     *
     * @param targetId       目标id
     * @param startMessageId 起始消息id
     * @param count          数量
     */
    public void getLocalHistoryMsg(String targetId, long startMessageId, int count) {

        // startMessageId is cast to int, so values above the int range are truncated before the
        // SDK call. Only the target id is prefixed here.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE,
                CommonYaHUtil.addHeadId(targetId),
                (int) startMessageId, count, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        // Subscribers on "YAKIM_HISTORY_MSG_CHAT" only receive non-null lists; a
                        // null result posts nothing.
                        if (messages != null) {
                            LiveEventBus.get("YAKIM_HISTORY_MSG_CHAT").post(messages);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });

    }

    /**
     * 清除未读数量
     *
     * @param targetId 目标id
     */
    public void clearMsgCount(String targetId) {
        // Messages up to the current time are marked read for targetId exactly as passed, with no
        // prefix added.
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetId,
                System.currentTimeMillis(), new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        try {
                            // The badge is only recomputed when the held activity is the main
                            // screen with its message fragment created and the all-read flag
                            // unset. Any exception is swallowed.
                            if (context instanceof MainYaHActivity) {
                                if (((MainYaHActivity) context).messageYaHFragment == null)
                                    return;
                                // 当前状态不处理
                                if (BasicConstantYaH.IS_ALL_READ)
                                    return;
                                setTotalUnreadCount();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    /**
     * 插入发送消息列表
     */
    public void insertOutgoingMessage(final String targetId, final String strMsg) {
        final UserInfo userInfo = getUserInfo();
        // getMessage with resId 1 supplies a text content from the current user. The stored
        // message is recorded as already sent, so nothing goes over the network.
        RongIMClient.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE,
                CommonYaHUtil.addHeadId(targetId),
                Message.SentStatus.SENT, getMessage(targetId, strMsg, 1).getContent(), System.currentTimeMillis(),
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        // The posted bean uses the unprefixed targetId and code 1. The insertion's
                        // message id is not copied into it, which is why it passes 0.
                        postChatMsg(new ChatMsgYaHBean(targetId, 0, strMsg, userInfo.getName(),
                                portraitOf(userInfo), 1,
                                System.currentTimeMillis(), ""));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });

    }

    /**
     * insert 他人消息
     */
    public ChatMsgYaHBean insertRemoteMessage(final String targetId, final String nickName, final String avatar,
                                              final String strMsg) {
        // 服务器往本地数据库插入这样一条数据
        UserInfo userInfoRemote = new UserInfo(targetId, nickName, Uri.parse(avatar));
        // Code 2 marks the bean as the other party's text. It is posted only if the local
        // insertion succeeds.
        ChatMsgYaHBean msgBean = new ChatMsgYaHBean(targetId, 0, strMsg,
                nickName, avatar, 2, System.currentTimeMillis(), "");
        MessageContent messageContent = TextMessage.obtain(strMsg);
        messageContent.setUserInfo(userInfoRemote);
        Message tempMessage = Message.obtain(CommonYaHUtil.addHeadId(targetId), Conversation.ConversationType.PRIVATE,
                messageContent);
        // Conversation id and sender id differ: the conversation uses the prefixed id, while the
        // sender is targetId as given. The avatar must be non-null, because Uri.parse throws on
        // null above.
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE,
                CommonYaHUtil.addHeadId(targetId), targetId,
                new Message.ReceivedStatus(1), tempMessage.getContent(), System.currentTimeMillis(),
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        postChatMsg(msgBean);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        // A separate bean with the same values is returned at once, whether or not the insertion
        // later succeeds.
        return new ChatMsgYaHBean(targetId, 0, strMsg, nickName,
                avatar, 2, System.currentTimeMillis(), "");
    }

    /**
     * 删除当前会话
     *
     * @param targetId 目标id
     */
    public void removeConversation(final String targetId) {
        // targetId is used as passed, without a prefix. The receive listener supplies the id
        // exactly as the SDK reports it.
        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE,
                targetId, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // History is only cleared after the conversation entry is gone. The event
                        // then tells listeners to reset the related count.
                        cleanHistoryMessage(targetId);
                        EventBus.getDefault().post(new OnClickYaHBean(0, BasicConstantYaH.EVENT_COUNT_0));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    /**
     * 清除所有聊天记录
     *
     * @param targetId 目标id
     */
    public final void cleanHistoryMessage(String targetId) {
        // Everything up to this moment is cleared, with the remote-clean flag false. Success and
        // failure are both ignored.
        long timestamp = System.currentTimeMillis();
        RongIMClient.getInstance().cleanHistoryMessages(Conversation.ConversationType.PRIVATE, targetId,
                timestamp, false, new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });

    }

    /**
     * @param messageIds 删除特定消息
     */
    public void deleteMessage(int[] messageIds) {
        // Deletes by local message ids, and callers pass single-element arrays. Results are
        // ignored, so a failed delete leaves the message in place silently.
        RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }


    /**
     * 发送图片消息
     */
    public ChatMsgYaHBean sendImgMsg(String targetId, String imgUrl, String localPath) {
        // localPath serves as both the thumbnail and local URI. The extra is set to the current
        // time in milliseconds as a string.
        final Uri uri = Uri.parse(localPath);
        ImageMessage imgMessage = ImageMessage.obtain(uri, uri);
        imgMessage.setExtra(System.currentTimeMillis() + "");
        imgMessage.setUserInfo(getUserInfo());
        imgMessage.setRemoteUri(Uri.parse(imgUrl));
        imgMessage.setMediaUrl(Uri.parse(imgUrl));
        Message message = Message.obtain(CommonYaHUtil.addHeadId(targetId), Conversation.ConversationType.PRIVATE, imgMessage);

        // "[picture]" is the push text, and the prefixed target is used for the conversation.
        RongIMClient.getInstance().sendImageMessage(message, "[picture]", null, new RongIMClient.SendImageMessageWithUploadListenerCallback() {
            @Override
            public void onAttached(Message message, RongIMClient.UploadImageStatusListener uploadImageStatusListener) {
                // The upload is reported as already finished with imgUrl, so the SDK sends a
                // message that points at that remote address.
                uploadImageStatusListener.success(Uri.parse(imgUrl));
            }

            @Override
            public void onAttached(Message message, IRongCoreListener.UploadImageStatusListener uploadImageStatusListener) {

            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode) {

            }

            @Override
            public void onError(Message msg, RongIMClient.ErrorCode code) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onProgress(Message message, int i) {

            }

        });

        // The bean, with code 3, is returned right away and carries no message id. getUserInfo is
        // called twice, building two UserInfo objects.
        return new ChatMsgYaHBean(targetId, 0, imgUrl, getUserInfo().getName(), portraitOf(getUserInfo()),
                3, System.currentTimeMillis(), "");
    }

    public ChatMsgYaHBean sendGiftImgMsg(String giftId, String giftName, String targetId, String url, int price) {
        // The gift URL fills both the content and image fields. The price becomes the diamond
        // count, and the send time is a millisecond string.
        GiftYaHMessage content = new GiftYaHMessage();
        content.setContent(url);
        content.setImageUrl(url);
        content.setDiamond(price);
        content.setGiftName(giftName);
        content.setGiftId(giftId);
        content.setUserInfo(getUserInfo());
        content.setSendTime("" + System.currentTimeMillis());
        Message message = Message.obtain(CommonYaHUtil.addHeadId(targetId), Conversation.ConversationType.PRIVATE, content);

        // "[gift]" is the push text. All callbacks are empty, so the caller learns nothing about
        // failure.
        RongIMClient.getInstance().sendMessage(message, "[gift]", null, new IRongCallback.ISendMediaMessageCallback() {
            @Override

            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode code) {

            }

            @Override
            public void onCanceled(Message message) {

            }

            @Override
            public void onProgress(Message message, int i) {
            }
        });
        // Like sendImgMsg, this returns a code-3 bean with the gift URL straight away, before the
        // send completes.
        return new ChatMsgYaHBean(targetId, 0, url, getUserInfo().getName(),
                portraitOf(getUserInfo()), 3, System.currentTimeMillis(), "");
    }

    /**
     * 发送视频消息
     */
    public void sendVideoMsg(final String targetId, final int callType, final String useTime) {
        VideoCallStatusYaHMessage videoCallStatusMessage = new VideoCallStatusYaHMessage();
        videoCallStatusMessage.setCallStatus(callType);
        videoCallStatusMessage.setDuration(useTime);
        videoCallStatusMessage.setUserInfo(getUserInfo());
        // The call status and duration are sent as a custom message in the prefixed private
        // conversation, with "[video]" as the push text.
        Message tempMessage = Message.obtain(CommonYaHUtil.addHeadId(targetId), Conversation.ConversationType.PRIVATE,
                videoCallStatusMessage);
        RongIMClient.getInstance().sendMessage(tempMessage, "[video]", null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                // context must be a BaseYaHActivity, and the stack's chat entry must be a
                // ChatYaHActivity, or these casts throw.
                BaseYaHActivity activity = (BaseYaHActivity) context;
                ChatYaHActivity chatYaHActivity = (ChatYaHActivity) activity.appActivityYaHStack
                        .getChatActivity();
                // The call record is only added when a chat screen is open. It carries the SDK
                // message id and sent time, with code 5.
                if (chatYaHActivity != null) {
                    UserYaHEntity userInfo = activity.getUserInfo();
                    chatYaHActivity
                            .addVideoMsg(new ChatMsgYaHBean(targetId, message.getMessageId(),
                                    MessageYaHUtils.getCallMsgYaH(context, callType, useTime, true),
                                    userInfo.getNickName(), userInfo.getAvatar(),
                                    5, message.getSentTime(), ""));
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }

            @Override
            public void onCanceled(Message message) {
            }

            @Override
            public void onProgress(Message message, int i) {
            }
        });
    }

    /**
     * 发送视频消息，发送后删除本地消息
     */
    public void sendVideoMsgDelete(final String targetId, final int callType, final String useTime) {
        VideoCallStatusYaHMessage videoCallStatusMessage = new VideoCallStatusYaHMessage();
        videoCallStatusMessage.setCallStatus(callType);
        videoCallStatusMessage.setDuration(useTime);
        videoCallStatusMessage.setUserInfo(getUserInfo());
        Message tempMessage = Message.obtain(CommonYaHUtil.addHeadId(targetId), Conversation.ConversationType.PRIVATE,
                videoCallStatusMessage);
        RongIMClient.getInstance().sendMessage(tempMessage, "[video]", null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message message) {
                // The local copy is deleted as soon as it is stored, and again by id once the send
                // succeeds.
                int[] ids = new int[1];
                ids[0] = message.getMessageId();
                deleteMessage(ids);
            }

            @Override
            public void onSuccess(Message message) {
                int[] ids = new int[1];
                ids[0] = message.getMessageId();
                deleteMessage(ids);

                // Even though its stored message is deleted, the open chat screen still gets the
                // code-5 call record, as in sendVideoMsg.
                BaseYaHActivity activity = (BaseYaHActivity) context;
                ChatYaHActivity chatYaHActivity = (ChatYaHActivity) activity.appActivityYaHStack.getChatActivity();
                if (chatYaHActivity != null) {
                    UserYaHEntity userInfo = activity.getUserInfo();
                    chatYaHActivity.addVideoMsg(new ChatMsgYaHBean(targetId, message.getMessageId(),
                            MessageYaHUtils.getCallMsgYaH(context, callType, useTime, true),
                            userInfo.getNickName(), userInfo.getAvatar(),
                            5, message.getSentTime(), ""));
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }

            @Override

            public void onCanceled(Message message) {
            }

            @Override
            public void onProgress(Message message, int i) {
            }
        });
    }

    /**
     * 插入视频消息
     */
    public void sendRemoteVideoMsg(String targetId, String nickName, String imgUrl, int callStatus, String duration) {
        VideoCallStatusYaHMessage content = new VideoCallStatusYaHMessage();
        content.setCallStatus(callStatus);
        content.setDuration(duration);
        // When imgUrl is empty, the portrait uses the parsed string "avatar", so Uri.parse never
        // receives an empty value.
        UserInfo userInfoVideo = new UserInfo(CommonYaHUtil.addHeadId(targetId), nickName,
                TextUtils.isEmpty(imgUrl) ? Uri.parse("avatar") : Uri.parse(imgUrl));
        content.setUserInfo(userInfoVideo);

        // The false flag and code 6 distinguish this inserted record from the code-5 entries built
        // for calls this device sent.
        ChatMsgYaHBean msgBean = new ChatMsgYaHBean(targetId, 0,
                MessageYaHUtils.getCallMsgYaH(context, callStatus, duration, false),
                nickName, imgUrl, 6, System.currentTimeMillis(), "");
        // Here both sender and conversation use the prefixed id, and the message is inserted with
        // received status 0.
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE,
                CommonYaHUtil.addHeadId(targetId), CommonYaHUtil.addHeadId(targetId),
                new Message.ReceivedStatus(0), content, System.currentTimeMillis(),
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        // After a successful insert, the bean is posted and the unread total
                        // recomputed so the badge includes the new record.
                        postChatMsg(msgBean);
                        setTotalUnreadCount();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    public void postChatMsg(ChatMsgYaHBean msgBean) {
        // All chat beans from this class pass through here and are posted to the default EventBus.
        EventBus.getDefault().post(msgBean);
    }

    public void logout() {
        // The receive listener is unregistered before the SDK logs out. connectRY's mismatch path
        // calls this before reconnecting.
        RongIMClient.removeOnReceiveMessageListener(onReceiveMessageListener);
        RongIMClient.getInstance().logout();
    }

}
