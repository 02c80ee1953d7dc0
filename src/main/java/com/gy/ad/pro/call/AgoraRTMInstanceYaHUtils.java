/*
 * Wraps one shared Agora RTM client for one-to-one call signalling: it creates the client, logs in
 * with the current user's uid and token, and sends call invitation events to the call screens.
 * Outgoing calls start in createLocalInvitation, and the callee's accept, refuse or cancel goes
 * either to a registered RtmCalleeRespListener or, if none is set, to built-in handling that opens
 * the busy screen or notifies the dialing screen. Incoming invitations are stored in
 * remoteInvitation and open the called screen, where refuseRemote or acceptRemote answers them.
 * The static client and activity, plus channelId, remoteInvitation, localInvitation and
 * isCancelSuccess, are shared across calls, so each entry point overwrites mActivity with the
 * screen in use.
 */
package com.gy.ad.pro.call;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.recyclerview2.R;

import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.ui.YaHApplication;
import com.gy.ad.pro.ui.activity.AIBMockCallYaHActivity;
import com.gy.ad.pro.ui.activity.CallBusyYaHActivity;
import com.gy.ad.pro.ui.activity.CallCalledYaHActivity;
import com.gy.ad.pro.ui.activity.CallDialingYaHActivity;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.CommonYaHUtil;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.basicyah.utils.TipsYaH;
import com.luck.yah.basicyah.utils.YaHSoundPlayer;
import com.luck.yah.entity.room.data.AnchorYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.zhy.http.okhttp.OkHttpUtils;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmCallEventListener;
import io.agora.rtm.RtmCallManager;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.util.Map;

import okhttp3.Call;

public class AgoraRTMInstanceYaHUtils {

    /**
     * Static client shared by the singleton. It is null until initializeRTMClient succeeds and
     * again after destroy, and getRtmCallManager treats null as a cue to log in.
     */
    public static RtmClient mRtmClient;
    public RtmChannel mRtmChannel;
    /**
     * Static current screen. Every callback casts, finishes or launches from it, so it holds
     * whichever activity was passed last, including null from getInstance.
     */
    public static Activity mActivity;
    public String loginId;
    /**
     * mInitSuccess becomes true once createInstance returns without an exception. loginStatus
     * becomes true only in the login success callback.
     */
    public volatile boolean mInitSuccess = false;
    public volatile boolean loginStatus = false;
    /**
     * Counts retries after error code 9. Only destroy resets it, so the retry budget is shared by
     * every login on the same client.
     */
    public int mLoginCount = 0;
    /**
     * Set when the outgoing invitation is canceled, so a late accept does not open the busy
     * screen. It is cleared when a new invitation is sent or the busy screen is launched.
     */
    public boolean isCancelSuccess = false;
    public RtmCalleeRespListener calleeRespListener;
    /**
     * Current call channel. It holds the value passed to createLocalInvitation, without the head
     * prefix, or the channel carried by an RTM invitation.
     */
    public String channelId;

    /**
     * When set, it replaces the default handling of responses to outgoing invitations. On accept
     * the busy screen still opens, with call type 2.
     */
    public interface RtmCalleeRespListener {
        void onAccepted();

        void onRefused();

        void onCanceled();
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TipsYaH.show((String) msg.obj);
        }
    };

    /**
     * The JVM initializes the holder once, on the first getInstance call, so every caller gets the
     * same instance.
     */
    public static class SingletonHolder {
        public static final AgoraRTMInstanceYaHUtils INSTANCE = new AgoraRTMInstanceYaHUtils();
    }

    public static AgoraRTMInstanceYaHUtils getInstance(Activity activity) {
        mActivity = activity;
        return SingletonHolder.INSTANCE;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * Creates the client and its call listener on first use. If creation failed, it marks the user
     * logged out and stops. A successful login tells the RTC utility that init succeeded, and a
     * failure either retries or restarts the app from its root.
     */
    public synchronized void loginRtm(Activity activity) {
        if (activity == null) {
            return;
        }
        mActivity = activity;
        if (mRtmClient == null) {
            initializeRTMClient();
            initRtmCallback();
        }
        if (!mInitSuccess) {
            loginStatus = false;
            return;
        }
        // Appending the uid to an empty string turns the numeric uid into the RTM user id.
        loginId = BaseUserYaHUtil.getInstance().getUserInfo().getUid() + "";
        if (mRtmClient != null)
            mRtmClient.login(BaseUserYaHUtil.getAgoraRtmToken(), loginId, new ResultCallback<Void>() {

                @Override
                public void onSuccess(Void responseInfo) {
                    // 登录成功
                    loginStatus = true;
                    AgoraRTCInstanceYaHUtils.getInstance(mActivity).rtcInitSuccess();
                }

                @Override
                public void onFailure(final ErrorInfo errorInfo) {
                    // 登录失败
                    if (errorInfo.getErrorCode() == 9 && mLoginCount++ < 3) {
                        rtmClient().logout(null);
                        loginRtm(mActivity);
                    } else {
                        loginStatus = false;
                        AppYaHUtils.rootStart(mActivity);
                    }
                }
            });

    }

    /**
     * Needs both a completed login and an available call manager.
     */
    public boolean guYaInitSuccess() {
        return loginStatus && rtmClient().getRtmCallManager() != null;
    }

    /**
     * Sets mInitSuccess to true even when the client already existed. If createInstance throws,
     * the flag stays false and the client stays null.
     */
    public void initializeRTMClient() {
        try {
            if (mRtmClient == null) {
                mRtmClient = RtmClient.createInstance(YaHApplication.contextYaH, BaseUserYaHUtil.getAgoraId(), new RtmClientListener() {

                    @Override
                    public void onConnectionStateChanged(int i, int i1) {

                    }

                    @Override
                    public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
                        final String content = "Message received from " + peerId
                                             + " Message: " + rtmMessage.getText() + "\n";
                        Message msgHandler = new Message();
                        msgHandler.obj = content;
                        handler.sendMessage(msgHandler);
                    }

                    @Override
                    public void onTokenExpired() {

                    }

                    @Override
                    public void onPeersOnlineStatusChanged(Map<String, Integer> map) {
                    }

                    @Override
                    public void onTokenPrivilegeWillExpire() {

                    }

                });
            }
            mInitSuccess = true;
        } catch (Exception e) {
            mInitSuccess = false;
        }
    }

    /**
     * Latest incoming invitation, replaced by each new one. startCalled, refuseRemote and
     * acceptRemote all read it.
     */
    public RemoteInvitation remoteInvitation;

    /**
     * Registers the call event listener. It does nothing if client creation failed or no call
     * manager is available.
     */
    public final void initRtmCallback() {
        if (!mInitSuccess) {
            return;
        }
        if (getRtmCallManager() == null) {
            return;
        }
        getRtmCallManager().setEventListener(new RtmCallEventListener() {
            @Override
            public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {

            }

            @Override
            public void onLocalInvitationAccepted(LocalInvitation localInvitation, String s) {
                // Overwrites channelId with the invitation's channel, which includes the head
                // prefix added by addHeadId.
                channelId = localInvitation.getChannelId();
                // An accept that arrives after the local cancel was confirmed is ignored.
                if (!isCancelSuccess) {
                    if (calleeRespListener != null) {
                        calleeRespListener.onAccepted();
                        // The busy screen gets call type 2 when an external listener handled the
                        // accept and 0 otherwise.
                        startCallBusy(localInvitation, 2);
                    } else {
                        startCallBusy(localInvitation, 0);
                    }
                }
            }

            @Override
            public void onLocalInvitationRefused(LocalInvitation localInvitation, String s) {
                if (calleeRespListener != null) {
                    calleeRespListener.onRefused();
                } else {
                    channelId = localInvitation.getChannelId();
                    // Leaving the channel and updating the dialing screen are done on the UI
                    // thread.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            destroyEngine();
                            if (mActivity instanceof CallDialingYaHActivity) {
                                CallDialingYaHActivity activity = (CallDialingYaHActivity) mActivity;
                                activity.anchorRefused();
                            }
                        }
                    });
                }
            }

            @Override
            public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
                // Marked first so that a later accept callback is ignored.
                isCancelSuccess = true;
                if (calleeRespListener != null) {
                    calleeRespListener.onCanceled();
                } else {
                    // Sends the stored channelId to the server. After createLocalInvitation this
                    // value has no head prefix.
                    CallNetYaHUtils.getInstance().cancelCall(channelId);
                }
            }

            @Override
            public void onLocalInvitationFailure(LocalInvitation localInvitation, int i) {
            }

            @Override
            public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {
                // Stored before startCalled, which reads this field.
                AgoraRTMInstanceYaHUtils.this.remoteInvitation = remoteInvitation;
                channelId = remoteInvitation.getChannelId();
                startCalled();
            }

            @Override
            public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
                // Tells the server the call was accepted. On success it posts an "answer_called"
                // event. On failure it shows a toast, stops the ringing sound and closes the
                // current screen.
                OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/call/accept"))
                        .addParams("channelId", CommonYaHUtil.getChannelIdYaH(channelId))
                        .build()
                        .execute(new YaHCallBack() {
                            @Override
                            public void onSuccessYaH(String result, int id) {
                                LiveEventBus.get("answer_called").post("");
                            }

                            @Override
                            public void onFailureYaH(Call call, Exception e, int id) {
                                ToastUtils.show(R.string.km);
                                YaHSoundPlayer.getInstance().stopSound();
                                mActivity.finish();
                            }
                        });
            }

            @Override
            public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
            }

            @Override
            public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
                // The caller canceled, so the current screen is closed.
                mActivity.finish();
            }

            @Override
            public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int i) {
            }
        });
    }

    /**
     * mActivity must be a BaseYaHActivity or the cast throws. The method closes a mock call screen
     * if one is open and a called screen if one is on top, so only one called screen shows. It
     * then builds the info from the invitation JSON and launches the called screen.
     */
    public final void startCalled() {
        BaseYaHActivity activity = (BaseYaHActivity) mActivity;
        if (activity.appActivityYaHStack.isContainActivity(AIBMockCallYaHActivity.class)) {
            activity.appActivityYaHStack.finishActivity(AIBMockCallYaHActivity.class);
        }
        @SuppressWarnings("rawtypes")
        Class topClazz = activity.appActivityYaHStack.topActivityClass();
        if (CallCalledYaHActivity.class == topClazz) {
            activity.appActivityYaHStack.finishActivity(CallCalledYaHActivity.class);
        }
        CallInvitationYaHInfo info = ((BaseYaHActivity) mActivity).parseData(remoteInvitation.getContent(), CallInvitationYaHInfo.class);
        info.setCallId(remoteInvitation.getCallerId());
        info.setChannelId(remoteInvitation.getChannelId());
        // The callee token from the content is copied into callerToken for the called screen.
        info.setCallerToken(info.getCalleeToken());
        CallCalledYaHActivity.launchCalledYaH(mActivity, info);
        remoteInvitation.getCallerId();
    }

    /**
     * Display data comes first from the "anchorData" intent extra. Otherwise it comes from the
     * local database, looked up by calleeId parsed as a long, and a non-numeric id throws
     * NumberFormatException. The method stops the dialing timer, launches the busy screen and
     * finishes the current screen.
     */
    public final void startCallBusy(LocalInvitation localInvitation, int callType) {
        CallInvitationYaHInfo info = JsonYaHUtil.parseJsonToBean(localInvitation.getContent(), CallInvitationYaHInfo.class);
        info.setCallId(localInvitation.getCalleeId());
        info.setChannelId(localInvitation.getChannelId());
        AnchorwomanYaHBean anchorwomanBean = (AnchorwomanYaHBean) mActivity.getIntent().getSerializableExtra("anchorData");

        if (anchorwomanBean != null) {
            info.setAvatar(anchorwomanBean.getAvatar());
            info.setNickName(anchorwomanBean.getNickName());
        } else {
            AnchorYaHEntity entity = RoomDBYaH.getInstance(mActivity).
                    AnchorDao().
                    queryAnchor(Long.parseLong(localInvitation.getCalleeId()));
            if (entity != null) {
                info.setAvatar(entity.getPortrait());
                info.setNickName(entity.getName());
            }
        }
        if (mActivity instanceof CallDialingYaHActivity) {
            ((CallDialingYaHActivity) mActivity).timerTaskHelperYaH.onTimerCancel();
        }
        isCancelSuccess = false;
        CallBusyYaHActivity.launchCallYaH(mActivity, callType, info);
        mActivity.finish();
    }

    /**
     * The tag becomes the invitation content, and the channel is sent with the head prefix while
     * channelId keeps the unprefixed value. With a null callback, results arrive only through the
     * listener events.
     */
    public void createLocalInvitation(Activity activity, String calleeId, String channelId, String tag) {
        if (getRtmCallManager() == null) {
            return;
        }
        isCancelSuccess = false;
        mActivity = activity;
        this.channelId = channelId;
        localInvitation = getRtmCallManager().createLocalInvitation(calleeId);
        localInvitation.setContent(tag);
        localInvitation.setChannelId(addHeadId(channelId));
        getRtmCallManager().sendLocalInvitation(localInvitation, null);
    }

    public LocalInvitation localInvitation;

    /**
     * Cancels the last invitation sent. It does nothing if none was created or no call manager
     * exists.
     */
    public void cancelLocalInvitation() {
        if (localInvitation == null || getRtmCallManager() == null) {
            return;
        }
        getRtmCallManager().cancelLocalInvitation(localInvitation, null);
    }

    /**
     * Rejects on the server first and refuses the RTM invitation only after that succeeds. If the
     * request fails, the invitation stays unanswered and the screen stays open.
     */
    public void refuseRemote(Activity activity) {
        if (TextUtils.isEmpty(channelId)) {
            return;
        }
        mActivity = activity;
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/call/reject"))
                .addParams("channelId", CommonYaHUtil.getChannelIdYaH(channelId))
                .build()
                .execute(new YaHCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccessYaH(String result, int id) {
                        if (remoteInvitation == null) {
                            return;
                        }
                        if (getRtmCallManager() == null) {
                            return;
                        }
                        getRtmCallManager().refuseRemoteInvitation(remoteInvitation, null);
                        mActivity.finish();
                    }
                });

    }

    /**
     * Only accepts over RTM. The server is told later, in onRemoteInvitationAccepted.
     */
    public void acceptRemote(Activity activity, CallInvitationYaHInfo info) {
        mActivity = activity;
        if (remoteInvitation == null) {
            return;
        }
        if (TextUtils.isEmpty(channelId)) {
            return;
        }
        if (getRtmCallManager() == null) {
            return;
        }
        getRtmCallManager().acceptRemoteInvitation(remoteInvitation, null);

    }

    public RtmClient rtmClient() {
        return mRtmClient;
    }

    /**
     * With no client, this starts a login and still returns null, even if that login created the
     * client, so callers skip the action this time.
     */
    public final RtmCallManager getRtmCallManager() {
        if (mRtmClient == null) {
            loginRtm(mActivity);
            return null;
        }
        return mRtmClient.getRtmCallManager();
    }

    /**
     * Leaves mRtmChannel if it is set. It does not log out or release the client.
     */
    public void destroyEngine() {
        if (null != mRtmChannel) {
            mRtmChannel.leave(null);
        }
    }

    /**
     * After the reset, the next loginRtm creates a new client and registers its call listener
     * again.
     */
    public void destroy() {
        if (mRtmClient != null) {
            mRtmClient.logout(null);
            mRtmClient.release();
            mRtmClient = null;
            mLoginCount = 0;
            mInitSuccess = false;
            loginStatus = false;
        }
    }

    /**
     * Adds the prefix at most once. For example, "123" becomes AGORA_HEAD_ID + "123", while a
     * value that already contains the prefix is returned unchanged. A null channelId throws.
     */
    public String addHeadId(String channelId) {
        if (!channelId.contains(BasicConstantYaH.AGORA_HEAD_ID)) {
            return BasicConstantYaH.AGORA_HEAD_ID + channelId;
        }
        return channelId;
    }

    public void setCalleeRespListener(RtmCalleeRespListener calleeRespListener) {
        this.calleeRespListener = calleeRespListener;
    }
}
