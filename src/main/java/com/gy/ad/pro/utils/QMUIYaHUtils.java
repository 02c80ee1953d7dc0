/*
 * Builds the report, block and message-action sheets and a muted video preview dialog. Reporting
 * goes from showReportAnchorBottomSheet to showReportChatBottomSheet to addServiceBlackList. After
 * a successful server call, addServiceBlackList stores a local blacklist record, posts
 * "black_list_data" and shows the blacklist dialog. A target already stored locally skips the
 * reason sheet and goes straight to that dialog. Both bottom sheets overwrite the static builder
 * field; videoDialog and getVideoHeight need an instance.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.ReportYaHAdapter;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.match.MatchYahYaHActivity;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.ui.YaHApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.DisplayMetricsYaHUtil;
import com.luck.yah.basicyah.views.MyYaHDialog;
import com.luck.yah.entity.room.data.LocalBlackListYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.luck.yah.entity.vm.MessageListYaHBean;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class QMUIYaHUtils {
    /**
     * Shared across calls; each bottom-sheet method replaces it, so it holds only the most recent
     * builder and its context.
     */
    public static QMUIBottomSheet.BottomListSheetBuilder builder;

    /**
     * context must be an Activity, because positions 0 and 1 cast it.
     */
    public static void showReportAnchorBottomSheet(final Context context, boolean addService, final String targetId, final int typeYah) {
        builder = new QMUIBottomSheet.BottomListSheetBuilder(context);
        builder.setGravityCenter(true);
        builder.setSkinManager(QMUISkinManager.defaultInstance(context));
        builder.setAddCancelBtn(false);
        // Replaced by the listener set below, so only that one takes effect.
        builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> dialog.dismiss());

        builder.addItem(context.getResources().getString(R.string.nh));
        builder.addItem(context.getResources().getString(R.string.no));
        if (addService)
            builder.addItem(context.getResources().getString(R.string.it));

        builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            dialog.dismiss();

            // Positions follow the order the items were added: 0 opens the reason sheet with type
            // 0, 1 blacklists at once with type 1, and 2 exists only when addService is true and
            // posts an empty AnchorwomanYaHBean.
            switch (position) {
                case 0:
                    showReportChatBottomSheet(context, targetId, typeYah, 0);
                    break;
                case 1:
                    addServiceBlackList(targetId, (Activity) context, typeYah, 1);
                    break;
                case 2:
                    EventBus.getDefault().post(new AnchorwomanYaHBean());
                    break;
            }
        });
        builder.build().show();
    }

    /**
     * The request always sends type "0"; the type argument only goes into the local record and the
     * dialog. On failure nothing is stored and no dialog appears.
     */
    public static void addServiceBlackList(String targetId, final Activity activity, int typeYah, int type) {
        String url = ApiYaH.getFullUrl("/autumn/yah/app/update-black-list");
        OkHttpUtils.get().url(url)
                .addParams("targetUid", targetId)
                .addParams("type", "0")
                .build().execute(new YaHCallBack() {
            @Override
            public void onSuccessYaH(String msg, int code) {
                // targetId must parse as a long. The record is stored before the event so that
                // later queryLocalBlack calls find it.
                FiltrationBlackListDataYaHUtil.addLocalBlackYaH(new LocalBlackListYaHEntity(Long.parseLong(targetId), type, BaseUserYaHUtil.getInstance().getUserInfo().getUid()));
                LiveEventBus.get("black_list_data").post(targetId);
                BlackListYaHDialog.getInstance().addBlackListDialog(activity, targetId, typeYah, type);
            }

            @Override
            public void onFailureYaH(Call call, Exception e, int id) {

            }
        });
    }

    public static void showReportChatBottomSheet(Context context, String targetId, int typeYah, int type) {
        // The lookup is keyed by target and current user id, so a block by one account does not
        // skip the sheet for another.
        LocalBlackListYaHEntity blackUserBean = RoomDBYaH.getInstance(YaHApplication.contextYaH).LocalBlackListDao().queryLocalBlack(Long.parseLong(targetId), BaseUserYaHUtil.getUserIdPro());
        if (null != blackUserBean) {
            BlackListYaHDialog.getInstance().addBlackListDialog((Activity) context, targetId, typeYah, type);
            return;
        }
        MyYaHDialog dialog = new MyYaHDialog(context, R.layout.d6, R.style.hx);
        dialog.getWindow().setWindowAnimations(R.style.a52);

        dialog.setCanceledOnTouchOutside(true);
        View dialogView = dialog.getDialogView();
        // Integer division runs first: a 2000 px screen gives 2000/6=333, then 333*4=1332 px.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayMetricsYaHUtil.getScreenHeight(context) / 6 * 4);
        dialogView.setLayoutParams(layoutParams);
        RecyclerView recyclerView = dialogView.findViewById(R.id.a18);

        List<String> list = new ArrayList<>();
        list.add(context.getResources().getString(R.string.nm));
        list.add(context.getResources().getString(R.string.nj));
        list.add(context.getResources().getString(R.string.nk));
        list.add(context.getResources().getString(R.string.nl));
        list.add(context.getResources().getString(R.string.ni));
        list.add(context.getResources().getString(R.string.nn));
        ReportYaHAdapter commonAdapter = new ReportYaHAdapter(list);
        // Item taps only call upBGYaH with the position; the confirm button below starts
        // blacklisting with the typeYah and type passed in.
        commonAdapter.setOnItemClickListener((adapter, view, position) -> commonAdapter.upBGYaH(position));
        recyclerView.setAdapter(commonAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        dialogView.findViewById(R.id.rf).setOnClickListener(v -> closeDialog(dialog));
        dialogView.findViewById(R.id.k7).setOnClickListener(v -> {
            closeDialog(dialog);
            addServiceBlackList(targetId, (Activity) context, typeYah, type);
        });
        // The "close_window" observer is bound to that activity as lifecycle owner, so posting
        // that event closes this dialog while the activity lives.
        if (context instanceof MatchYahYaHActivity) {
            LiveEventBus.get("close_window").observe((MatchYahYaHActivity) context, o -> closeDialog(dialog));
        }
        showDialog(dialog);
    }

    public static void showDialog(Dialog mDialog) {
        if (mDialog == null) return;
        mDialog.show();
    }

    /**
     * Builds a one-item sheet; position 0 clears the unread count of every listed conversation.
     */
    public static void showMessageBottomSheet(final Context context, List<MessageListYaHBean> messageListBeans) {
        builder = new QMUIBottomSheet.BottomListSheetBuilder(context);
        builder.setGravityCenter(true);
        builder.setSkinManager(QMUISkinManager.defaultInstance(context));
        builder.setAddCancelBtn(false);
        // Overridden by the listener set below.
        builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> dialog.dismiss());

        builder.addItem(context.getResources().getString(R.string.hy));

        builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            dialog.dismiss();

            switch (position) {
                case 0:
                    // The static flag stays true from here until the delayed block resets it, so
                    // other readers see the clearing in progress.
                    BasicConstantYaH.IS_ALL_READ = true;
                    for (int i = 0; i < messageListBeans.size(); i++) {
                        MessageListYaHBean listBean = messageListBeans.get(i);
                        // Only conversations with a positive unread count are cleared.
                        if (listBean.getUnreadMessageCount() > 0)
                            RongYunClientYaHUtils.getInstance(context).clearMsgCount(listBean.getTargetId());
                    }

                    // 100 ms later on the main thread, the total unread count is posted as 0, the
                    // message list is reloaded and the flag is reset.
                    Observable
                            .timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                LiveEventBus.get("unread_count").post(0);
                                RongYunClientYaHUtils.getInstance(context).getMsgList();
                                BasicConstantYaH.IS_ALL_READ = false;
                            });
                    break;
            }
        });
        builder.build().show();
    }

    /**
     * height = getVideoHeight(frame width, sex); cancel, the close image and playback end each
     * remove the player views and release all videos before the dialog goes away.
     */
    public void videoDialog(Context context, String videoUrl, String mTargetId, int sex) {
        MyYaHDialog dialog = new MyYaHDialog(context, R.layout.it, R.style.hx);
        dialog.getWindow().setWindowAnimations(R.style.a52);

        dialog.setCanceledOnTouchOutside(true);
        View dialogView = dialog.getDialogView();
        FrameLayout frameLayout = dialogView.findViewById(R.id.n3);
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        // Uses the width set in the layout params; for a 300 px width, sex 1 gives 450 px and any
        // other value 399 px.
        layoutParams.height = getVideoHeight(layoutParams.width, sex);
        frameLayout.setLayoutParams(layoutParams);
        LottieAnimationView mLoading = dialogView.findViewById(R.id.sm);
        StandardGSYVideoPlayer detailPlayer = dialogView.findViewById(R.id.aa1);
        ImageView mImageView = dialogView.findViewById(R.id.rd);
        ImageView ReportView = dialogView.findViewById(R.id.sx);

        ReportView.setOnClickListener(v -> showReportChatBottomSheet(context, mTargetId, 0, 0));
        // closeDialog also calls cancel, so the close-image and auto-complete paths run this
        // cleanup a second time.
        dialog.setOnCancelListener(d -> {
            detailPlayer.removeAllViews();
            GSYVideoManager.releaseAllVideos();
        });
        mImageView.setOnClickListener(v -> {
            detailPlayer.removeAllViews();
            GSYVideoManager.releaseAllVideos();
            closeDialog(dialog);
        });

        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Mute is set before playback and set again in onPrepared.
        GSYVideoManager.instance().setNeedMute(true);
        gsyVideoOption
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // The loading animation stays until the player is prepared.
                        mLoading.setVisibility(View.GONE);
                        detailPlayer.getTitleTextView().setVisibility(View.GONE);
                        detailPlayer.getBackButton().setVisibility(View.GONE);
                        GSYVideoManager.instance().setNeedMute(true);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        // The dialog closes when the video ends, so the preview plays only once.
                        detailPlayer.removeAllViews();
                        GSYVideoManager.releaseAllVideos();
                        closeDialog(dialog);
                    }

                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        detailPlayer.getTitleTextView().setVisibility(View.GONE);
                        detailPlayer.getBackButton().setVisibility(View.GONE);
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                    }
                }).build(detailPlayer);

        // The options are built onto the player first, so playback starts with them.
        detailPlayer.startPlayLogic();
        detailPlayer.setDismissControlTime(0);

        dialog.show();
    }

    /**
     * cancel fires any OnCancelListener before dismiss; any exception from either call is ignored.
     */
    public static void closeDialog(Dialog mDialog) {
        if (null != mDialog) {
            try {
                mDialog.cancel();
                mDialog.dismiss();
            } catch (Exception ignored) {

            }
        }
    }
    /**
     * The double is truncated by the cast: width 300 gives 450 for sex 1 and 399 for any other
     * value.
     */
    public final int getVideoHeight(int width,int sex) {
        double h;
        if (sex == 1) {
            h = width * 1.5;
        }else {
            h = width * 1.33;
        }
        return (int) h;
    }

}
