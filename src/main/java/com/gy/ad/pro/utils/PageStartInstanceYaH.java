/*
 * Gathers the app's screen launches. Static helpers build Intents with extras for chat, anchor
 * profile, photos, call end and scene transitions, while instance methods drive the video-call
 * path. For a call, getCallPermissions stores the anchor in anchorData and requests camera and
 * microphone through RxPermissions. The result comes back through permissionsCall, which opens the
 * dialing screen or a settings dialog. Because anchorData lives on the lazily created singleton, a
 * later getCallPermissions call replaces the anchor that a pending request will use.
 */
package com.gy.ad.pro.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview2.R;
import com.gy.ad.pro.call.AgoraRTCInstanceYaHUtils;
import com.gy.ad.pro.call.AgoraRTMInstanceYaHUtils;
import com.gy.ad.pro.ui.activity.AnchorwomanYaHActivity;
import com.gy.ad.pro.ui.activity.CallDialingYaHActivity;
import com.gy.ad.pro.ui.activity.CallEndYaHActivity;
import com.gy.ad.pro.ui.activity.ChatYaHActivity;
import com.gy.ad.pro.ui.activity.PhotoYaHActivity;
import com.hjq.toast.ToastUtils;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.entity.room.data.AnchorYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.luck.yah.entity.vm.ChatMsgYaHBean;
import com.luck.yah.entity.vm.PermissionsEventYaHBean;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;

public class PageStartInstanceYaH implements PermissionsEventYaHBean.IPermissionsCall {
    public static PageStartInstanceYaH instance;

    public static PageStartInstanceYaH getInstance() {
        if (instance == null) {
            instance = new PageStartInstanceYaH();
        }
        return instance;
    }

    /**
     * 进入聊天界面
     */
    public static void showChatIntent(Context context, ChatMsgYaHBean msgBean) {
        Intent intent = new Intent(context, ChatYaHActivity.class);
        // The receiving screen reads the bean back under the "msgBean" key.
        intent.putExtra("msgBean", msgBean);
        context.startActivity(intent);
    }

    /**
     * 进入主播界面
     */
    public static void showAnchorwoman(Context context, String uid, String nickName, int age, int followed, int fansNumber, String topic, int callingInterestDate) {
        // An empty or null uid launches nothing.
        if (TextUtils.isEmpty(uid))
            return;
        Intent intentTemp = new Intent(context, AnchorwomanYaHActivity.class);
        AnchorwomanYaHBean anchorwomanBean = new AnchorwomanYaHBean(uid, nickName, age, followed, fansNumber, topic, callingInterestDate);
        // The uid is sent both inside the bean and as the separate "anchorId" extra.
        intentTemp.putExtra("AnchorwomanBean", anchorwomanBean);
        intentTemp.putExtra("anchorId", uid);
        context.startActivity(intentTemp);
    }

    /**
     * Set by getCallPermissions and read by permissionsCall; it holds the anchor for the pending
     * permission request.
     */
    public AnchorwomanYaHBean anchorData;

    /**
     * 权限请求
     *
     * @param context 上下文
     */
    public void getCallPermissions(Context context, AnchorwomanYaHBean anchorData) {
        this.anchorData = anchorData;
        // The context must be an Activity for this cast and a FragmentActivity for the
        // RxPermissions cast below. The anchor is stored even when the finishing check returns
        // early.
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        // The permission result comes back through this::permissionsCall.
        PermissionsYaHUtils.requestPermissions(activity, rxPermissions, this::permissionsCall, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 打开视频电话界面
     *
     * @param activity 上下文
     * @param auntBean 主播
     */
    public void showCallIntent(final Activity activity, AnchorwomanYaHBean auntBean) {
        // Dialing needs both the RTM and the RTC clients to report a successful init; otherwise a
        // toast is shown and no screen opens.
        if (AgoraRTMInstanceYaHUtils.getInstance(activity).guYaInitSuccess() && AgoraRTCInstanceYaHUtils.getInstance(activity).rtcInitSuccess()) {
            // Caches the anchor's nickname, uid and avatar in the Room table before the dialing
            // screen starts.
            RoomDBYaH.getInstance(activity).AnchorDao().insert(new AnchorYaHEntity(auntBean.getNickName(), auntBean.getUid(), auntBean.getAvatar()));
            Intent intent = new Intent(activity, CallDialingYaHActivity.class);
            intent.putExtra("anchorData", auntBean);
            activity.startActivity(intent);
        } else {
            ToastUtils.show(R.string.io);
        }
    }

    /**
     * 打开通话结束界面
     *
     * @param activity        上下文
     * @param callType        视频电话类型
     * @param startCode       0:正常开启
     * @param invitationMsg   拨打参数
     * @param callEndInfoJson 视频电话返回数据
     */
    public static void showCallEndIntent(Activity activity, String callEndInfoJson, String invitationMsg, int callType, int startCode) {
        // callType and startCode go through as given; completeCall passes 0 for both.
        Intent intent = new Intent(activity, CallEndYaHActivity.class);
        intent.putExtra("callType", callType);
        intent.putExtra("callEndInfo", callEndInfoJson);
        intent.putExtra("invitationInfo", invitationMsg);
        intent.putExtra("startCode", startCode);
        activity.startActivity(intent);
        // The calling activity is finished right after the start, so returning from the end screen
        // does not come back to it.
        activity.finish();
    }

    /**
     * 打开聊天图片界面
     */
    public void startImageYaH(Context context, String anchorId, int index, ArrayList<String> urlList) {
        // The photo screen gets the URL list, the start index and the anchor uid in one Bundle.
        Intent intent = new Intent(context, PhotoYaHActivity.class);
        Bundle bundleIm = new Bundle();
        bundleIm.putStringArrayList("urlList", urlList);
        bundleIm.putInt("index", index);
        bundleIm.putString("uid", anchorId);
        intent.putExtras(bundleIm);
        context.startActivity(intent);
    }

    /**
     * 场景1，跳转到B元素和点都不需要共享
     */
    public static void showSceneTransition(Activity activity, Class<?> clazz, View view, String shareTag) {
        // This overload ignores view and shareTag and starts the screen without a transition.
        Intent intent = new Intent(activity, clazz);
        activity.startActivity(intent);
    }

    /**
     * 场景2，使用SceneTransition来跳转，B元素共享，点不需要。
     */
    public static void showSceneTransition(Activity activity, Intent intent, View view, String shareTag) {
        // The view gets shareTag as its transition name, so the shared-element animation can pair
        // it with a view of the same name in the target screen.
        view.setTransitionName(shareTag);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, shareTag);
        activity.startActivity(intent, options.toBundle());
    }

    @Override
    public void permissionsCall(int state, Activity activity) {
        // State 0 dials the stored anchorData; any other state opens the settings dialog with
        // R.string.n2.
        if (state == 0)
            showCallIntent(activity, anchorData);
        else
            AppYaHUtils.startSettingDialog(activity, activity.getString(R.string.n2));
    }

}
