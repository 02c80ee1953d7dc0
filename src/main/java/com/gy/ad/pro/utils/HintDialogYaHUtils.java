/*
 * Builds and shows the app's pop-ups: centered MyYaHDialog prompts (delete conversation, exit
 * call, retention offer, update, restart, logout, account removal, purchase success) and
 * bottom-sheet stores for diamonds and VIP plans. One shared instance is bound to the Activity it
 * was first created with, and every show and close checks that this Activity is neither finishing
 * nor destroyed. The dialog and sheetDialog fields hold the current centered dialog and bottom
 * sheet, so methods that reuse them close the previous one first. The retention flow links the
 * two: closing the VIP sheet as a non-member opens the retention dialog, which can close that
 * sheet or open the payment list. closeDialog clears the shared instance, so the next getInstance
 * call binds to whatever Activity it is given.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview2.R;
import com.gy.ad.pro.adapter.SingleYaHAdapter;
import com.gy.ad.pro.commion.ConstantYaH;
import com.gy.ad.pro.commion.IOnClickYaHListener;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.ui.YaHApplication;
import com.gy.ad.pro.ui.activity.LoginYaHActivity;
import com.gy.ad.pro.views.ImageHolderYaHCreator;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.basicyah.utils.DisplayMetricsYaHUtil;
import com.luck.yah.basicyah.utils.SPYaHUtils;
import com.luck.yah.basicyah.utils.SpannableStringYahUtils;
import com.luck.yah.basicyah.views.MyYaHDialog;
import com.luck.yah.basicyah.views.VideoPlayerYaH;
import com.luck.yah.entity.room.dao.AppUserLoginYahDao;
import com.luck.yah.entity.room.data.AppUserLoginYahEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.TimeYaHUtils;
import com.luck.yah.entity.vm.OnClickYaHBean;
import com.luck.yah.entity.vm.PayChannelCallYaHBean;
import com.luck.yah.entity.vm.SubYaHBean;
import com.luck.yah.entity.vm.YaHProductInfo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class HintDialogYaHUtils {

    /**
     * Host Activity used for inflating, strings and lifecycle checks; it is fixed for the life of
     * this instance.
     */
    public Activity mActivity;
    /**
     * Shared instance; it is reset to null by closeDialog and recycleYaH.
     */
    public static HintDialogYaHUtils utils;
    /**
     * Current bottom sheet (diamond or VIP store); openDiamond and openVip close any previous one
     * before replacing it.
     */
    public BottomSheetDialog sheetDialog;
    /**
     * Current centered dialog for the call-exit, retention and quick-subscribe flows; the other
     * prompts use local dialogs instead.
     */
    public MyYaHDialog dialog;

    public long clickTime = 0;//点击时间

    /**
     * Lazily creates the instance on first use; later calls ignore their argument and keep the
     * first Activity until the instance is cleared.
     */
    public static HintDialogYaHUtils getInstance(Activity activity) {
        if (utils == null) {
            utils = new HintDialogYaHUtils(activity);
        }
        return utils;
    }

    public HintDialogYaHUtils(Activity yaHActivity) {
        this.mActivity = yaHActivity;
    }

    /**
     * 删除会话弹框
     */
    public void deleteConversationDialog(String targetId) {
        // Local dialog, so showing it does not touch the shared dialog field.
        MyYaHDialog dialog = new MyYaHDialog(mActivity, R.layout.cz, R.style.hx);
        dialog.setCanceledOnTouchOutside(false);
        View dialogView = dialog.getDialogView();
        // Cancel only closes the dialog; confirm also removes the conversation and then recomputes
        // the unread total, in that order.
        dialogView.findViewById(R.id.hc).setOnClickListener(view -> closeDialog(dialog));
        dialogView.findViewById(R.id.k7).setOnClickListener(view -> {
            closeDialog(dialog);
            //删除会话 刷新UI
            RongYunClientYaHUtils.getInstance(mActivity).removeConversation(targetId);
            //更新未读数量
            RongYunClientYaHUtils.getInstance(mActivity).setTotalUnreadCount();
        });
        showDialog(dialog);
    }

    /**
     * 退出通话弹框
     */
    public void callExitDetainment() {
        // Closes any dialog already held in the field before the field is overwritten, so no
        // earlier dialog stays on screen unreferenced.
        if (dialog != null) initDialog(dialog);
        dialog = new MyYaHDialog(mActivity, R.layout.es, R.style.hx);
        // Uses the same window animation style as the retention and quick-subscribe dialogs.
        dialog.getWindow().setWindowAnimations(R.style.a52);
        dialog.setCanceledOnTouchOutside(false);
        View dialogView = dialog.getDialogView();
        Button hangup = (Button) dialogView.findViewById(R.id.h2);
        Button verify = (Button) dialogView.findViewById(R.id.gu);
        ImageView imageView = (ImageView) dialogView.findViewById(R.id.rb);
        // Listeners read the field dialog rather than a local, so they act on whichever dialog the
        // field holds when tapped.
        setCallExitListenerYaH(imageView, hangup, verify);
        showDialog(dialog);
    }

    /**
     * 设置退出通话回调
     *
     * @param imageView 关闭按钮
     * @param hangup    挂断按钮
     * @param verify    留下按钮
     */
    public final void setCallExitListenerYaH(ImageView imageView, Button hangup, Button verify) {
        // A tap only acts when enabledClickYaH accepts the stored clickTime; the accepted tap then
        // stores the current time, so a rapid second tap is judged against it.
        hangup.setOnClickListener(view -> {
            if (JudeYaHUtils.enabledClickYaH(clickTime)) {
                clickTime = TimeYaHUtils.getCurrentTimeInLong();
                closeDialog(dialog);
                // Other components observing "hangup_exit" on LiveEventBus do the actual hang-up;
                // the posted empty string is only a signal.
                LiveEventBus.get("hangup_exit").post("");
            }
        });
        // The close icon dismisses the dialog but posts nothing, leaving the call running.
        imageView.setOnClickListener(view -> closeDialog(dialog));
        // Staying dismisses the dialog and drops the field without calling closeDialog, so the
        // shared instance is kept.
        verify.setOnClickListener(vie -> {
            dialog.cancel();
            dialog.dismiss();
            dialog = null;
        });
    }

    /**
     * 挽留  直接跳转支付界面
     *
     * @param productInfo YaHProductInfo
     */
    public void exitDetainment(YaHProductInfo productInfo, BottomSheetDialog sheetDialog, StandardGSYVideoPlayer videoPlayer) {
        // Reached from openVip's close icon when the user is not a VIP member; sheetDialog and
        // videoPlayer are the VIP sheet and its background video.
        if (dialog != null) initDialog(dialog);
        dialog = new MyYaHDialog(mActivity, R.layout.et, R.style.hx);
        dialog.getWindow().setWindowAnimations(R.style.a52);
        dialog.setCanceledOnTouchOutside(false);
        View dialogView = dialog.getDialogView();
        Button hangup = (Button) dialogView.findViewById(R.id.h2);
        ImageView imageView = (ImageView) dialogView.findViewById(R.id.rb);
        Button verify = (Button) dialogView.findViewById(R.id.gu);


        // Hanging up and the close icon do the same thing: dismiss both the retention dialog and
        // the store sheet, then stop all GSY videos and clear the player's child views.
        hangup.setOnClickListener(view -> {
            closeDialog(dialog);
            closeDialog(sheetDialog);
            // videoPlayer may be null, in which case only the dialogs are closed.
            if (videoPlayer != null) {
                GSYVideoManager.releaseAllVideos();
                videoPlayer.removeAllViews();
            }
        });
        imageView.setOnClickListener(view -> {
            closeDialog(dialog);
            closeDialog(sheetDialog);
            if (videoPlayer != null) {
                GSYVideoManager.releaseAllVideos();
                videoPlayer.removeAllViews();
            }

        });

        // Accepting dismisses only the retention dialog; the store sheet stays open while the
        // payment list for productInfo is shown on top of it.
        verify.setOnClickListener(view -> {
            dialog.cancel();
            dialog.dismiss();
            dialog = null;
            ShowPayQuickYaHUtils.getInstance().showPayList(mActivity, new PayChannelCallYaHBean(1, productInfo), 0);
        });
        showDialog(dialog);
    }

    /**
     * 更新弹框
     *
     * @param context Context
     */
    public void upDateDialog(Context context) {
        // Local dialog with layout d8; hintTextDialog uses the same layout with a different style.
        MyYaHDialog dialog = new MyYaHDialog(mActivity, R.layout.d8, R.style.hx);
        dialog.setCanceledOnTouchOutside(false);
        View dialogView = dialog.getDialogView();
        // Confirm opens the store listing for context's own package name, then closes the prompt.
        dialogView.findViewById(R.id.k7).setOnClickListener(v -> {
            CheckUpDateYaHUtils.openMarketYaH(context, context.getPackageName());
            closeDialog(dialog);
        });
        dialogView.findViewById(R.id.hc).setOnClickListener(v -> closeDialog(dialog));
        showDialog(dialog);
    }

    /**
     * Shows a one-button prompt whose confirm restarts the app through AppYaHUtils.rootStart
     * before closing; outside taps do nothing.
     */
    public void noDataHintReStart() {
        MyYaHDialog dialog = new MyYaHDialog(mActivity, R.layout.d3, R.style.hx);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getDialogView().findViewById(R.id.k7).setOnClickListener(v -> {
            AppYaHUtils.rootStart(mActivity);
            closeDialog(dialog);
        });
        showDialog(dialog);
    }


    /**
     * 提示文本弹框
     *
     * @param context Context
     * @param type    1 跳转登录，其他 发送免打扰事件
     */
    public void hintTextDialog(Context context, int type) {
        // The texts of the message, confirm and cancel views are all set below, so the layout's
        // defaults are replaced in both modes.
        MyYaHDialog dialog = new MyYaHDialog(mActivity, R.layout.d8, R.style.i0);
        dialog.setCanceledOnTouchOutside(false);
        View dialogView = dialog.getDialogView();
        TextView textView = (TextView) dialogView.findViewById(R.id.a53);
        // Type 1 shows the log-out confirmation and opens login on confirm. Any other value shows the
        // do-not-disturb texts and posts true to "disturb".
        textView.setText(type == 1 ? context.getString(R.string.lh) : context.getString(R.string.mr));
        TextView ensureTextView = (TextView) dialogView.findViewById(R.id.k7);
        ensureTextView.setText(type == 1 ? context.getString(R.string.lg) : context.getString(R.string.mq));
        TextView cancelTextView = (TextView) dialogView.findViewById(R.id.hc);
        // The cancel label is the same string in both modes.
        cancelTextView.setText(context.getString(R.string.k1));
        ensureTextView.setOnClickListener(view -> {
            if (type == 1) {
                LoginYaHActivity.launch();
            } else {
                LiveEventBus.get("disturb").post(true);
            }
            // The dialog is closed after the action is started, for either type.
            closeDialog(dialog);
        });
        cancelTextView.setOnClickListener(view -> closeDialog(dialog));
        showDialog(dialog);
    }


    /**
     * 快速订阅
     */
    public void quickSub(int selectPos) {
        // Shows the subscription dialog; selectPos is one-based here and is converted to the
        // banner's zero-based start page, e.g. 1 opens page 0 and 4 opens the last of four pages.
        if (dialog != null) initDialog(dialog);
        // The extra true argument selects a MyYaHDialog constructor variant not used by the other
        // prompts.
        dialog = new MyYaHDialog(mActivity, R.layout.f7, R.style.hx, true);
        dialog.getWindow().setWindowAnimations(R.style.a52);
        dialog.setCanceledOnTouchOutside(false);
        View vipDialog = dialog.getDialogView();
        ImageView closeIv = vipDialog.findViewById(R.id.rc);
        RecyclerView goodsList = vipDialog.findViewById(R.id.a16);

        Banner banner = vipDialog.findViewById(R.id.g4);
        initSubBanner(banner, selectPos - 1);


        // This listener is replaced by the one set further down, since a view keeps only its
        // latest click listener.
        closeIv.setOnClickListener(view -> {
            closeDialog(sheetDialog);
        });

        // Assumes mActivity is a BaseYaHActivity; the product list comes from its cached product
        // info.
        List<YaHProductInfo> beans = ((BaseYaHActivity) mActivity).getProductInfo().getVipMembers();
        // Copies at most the first three VIP products in order, e.g. five products give three rows
        // and two products give two; an empty list gives an empty adapter.
        List<YaHProductInfo> vipMembers = new ArrayList<>();
        if (beans.size() > 0) {
            vipMembers.add(beans.get(0));
        }
        if (beans.size() > 1) {
            vipMembers.add(beans.get(1));
        }
        if (beans.size() > 2) {
            vipMembers.add(beans.get(2));
        }
        SingleYaHAdapter itemAdapter = new SingleYaHAdapter(mActivity, vipMembers, R.layout.e_);
        goodsList.setAdapter(itemAdapter);
        goodsList.setLayoutManager(new LinearLayoutManager(mActivity));


        // The effective close action: dismiss the subscription dialog and release every GSY video.
        closeIv.setOnClickListener(view -> {
            closeDialog(dialog);
            GSYVideoManager.releaseAllVideos();
        });
        // Dismissing by any path also releases all GSY videos; closeDialog inside does nothing
        // further because the dialog is no longer showing, though it still clears the shared
        // instance.
        dialog.setOnDismissListener(dialogInterface -> {
            closeDialog(dialog);
            GSYVideoManager.releaseAllVideos();
        });
        // Returning true consumes every key event, including Back, so only the close icon can
        // dismiss this dialog.
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            return true;
        });
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            dialog.show();
        }
        showDialog(dialog);
    }


    /**
     * 用户注销弹框
     *
     * @param activity Activity
     */
    public void disableAccountDialogYah(Activity activity) {
        // Uses the passed Activity and CommonYaHUtil helpers rather than mActivity and this
        // class's show and close methods.
        final MyYaHDialog dialog = new MyYaHDialog(activity, R.layout.cw, R.style.hx);
        dialog.setCanceledOnTouchOutside(false);
        View dialogView = dialog.getDialogView();
        TextView cancel = (TextView) dialogView.findViewById(R.id.a6l);
        TextView verify = (TextView) dialogView.findViewById(R.id.a75);

        verify.setOnClickListener(vie -> {
            // Runs only after the server reports the outcome; the dialog is closed in both the
            // success and failure cases.
            NetUpDateYaHUtils.getInstance().logoutAccountYah(isLogOut -> {
                if (isLogOut) {
                    //logOut
                    String loginName = ((String) SPYaHUtils.get(activity, ConstantYaH.EMAIL_LOGIN_YAH, ""));
                    if (!TextUtils.isEmpty(loginName)) {
                        AppUserLoginYahDao appUserLoginYahDao = RoomDBYaH.getInstance(YaHApplication.contextYaH).AppUserLoginYahDao();
                        AppUserLoginYahEntity userLoginEntity = appUserLoginYahDao.queryAppUserLoginYah(loginName);
                        // A missing row is skipped, so logout still reaches the login screen.
                        if (userLoginEntity != null) {
                            appUserLoginYahDao.deleteAppUserLoginYah(userLoginEntity.getUserName());
                        }
                    }
                    LoginYaHActivity.launch();
                }
                CommonYaHUtil.closeDialogYah(activity, dialog);
            });
        });
        cancel.setOnClickListener(v -> {
            CommonYaHUtil.closeDialogYah(activity, dialog);
        });
        CommonYaHUtil.showDialogYah(activity, dialog);
    }


    /**
     * 钻石购买弹框
     *
     * @param diamondsList DiamondsYaH
     */
    public void openDiamond(List<YaHProductInfo> diamondsList, IOnClickYaHListener itemOnClick) {
        // A previous store sheet is closed before the field is replaced.
        if (sheetDialog != null) initDialog(sheetDialog);

        sheetDialog = new BottomSheetDialog(mActivity, R.style.gw);
        View diamond = mActivity.getLayoutInflater().inflate(R.layout.f3, null);
        //显示余额
        TextView tv_my_diamond = diamond.findViewById(R.id.a7b);
        // Concatenating with an empty string turns the numeric balance into text for setText.
        tv_my_diamond.setText(BaseUserYaHUtil.getInstance().getUserInfo().getBalance() + "");

        //设置钻石列表
        setDiamondsList(diamondsList, itemOnClick, diamond);

        VideoPlayerYaH videoPlayer = diamond.findViewById(R.id.aa3);
        // Starts the background video inside the sheet; every close path below releases it again.
        GSYYaHVideoUtils.getInstance(mActivity).setBGVideo(videoPlayer, true);
        ImageView diamondCloseIv = diamond.findViewById(R.id.rc);


        diamondCloseIv.setOnClickListener(view -> {
            closeDialog(sheetDialog);
            GSYVideoManager.releaseAllVideos();
            videoPlayer.removeAllViews();
        });
        // The content must be set before BottomSheetBehavior.from, because the behavior is taken
        // from the content view's new parent.
        sheetDialog.setContentView(diamond);
        int height = DisplayMetricsYaHUtil.getScreenHeight(mActivity);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) diamond.getParent());
        // Peek height is four fifths of the screen, computed before dividing, e.g. a 2000-pixel
        // screen gives 8000 / 5 = 1600.
        behavior.setPeekHeight(height * 4 / 5);
        sheetDialog.setOnDismissListener(dialogInterface -> {
            closeDialog(sheetDialog);
            GSYVideoManager.releaseAllVideos();
            videoPlayer.removeAllViews();
        });
        // Consuming all key events keeps Back from closing the sheet, leaving the close icon or a
        // swipe down.
        sheetDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            return true;
        });
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            sheetDialog.show();
        }
    }

    /**
     * 设置钻石页面信息
     *
     * @param diamondsList DiamondsYaH
     * @param diamond      diamond
     */
    public final void setDiamondsList(List<YaHProductInfo> diamondsList, IOnClickYaHListener itemOnClick, View diamond) {
        // Precondition: the list must hold at least seven products; the first seven each get their
        // own icon resource, stored as the resource id in string form.
        diamondsList.get(0).setIconUrl(String.valueOf(R.mipmap.b0));
        diamondsList.get(1).setIconUrl(String.valueOf(R.mipmap.b1));
        diamondsList.get(2).setIconUrl(String.valueOf(R.mipmap.b2));
        diamondsList.get(3).setIconUrl(String.valueOf(R.mipmap.b3));
        diamondsList.get(4).setIconUrl(String.valueOf(R.mipmap.b4));
        diamondsList.get(5).setIconUrl(String.valueOf(R.mipmap.b5));
        diamondsList.get(6).setIconUrl(String.valueOf(R.mipmap.b6));
        // Every product from index 7 on shares the same icon, e.g. a ten-item list gives indexes
        // 7, 8 and 9 that icon.
        if (diamondsList.size() > 7) {
            for (int i = 7; i < diamondsList.size(); i++) {
                diamondsList.get(i).setIconUrl(String.valueOf(R.mipmap.b7));
            }
        }
        RecyclerView discountGoodsList = diamond.findViewById(R.id.a11);

        // Appends six empty products to the caller's list after the real ones, so each call grows
        // that same list by six rows.
        for (int i = 0; i < 6; i++) {
            diamondsList.add(new YaHProductInfo());
        }
        SingleYaHAdapter adapter = new SingleYaHAdapter(mActivity, diamondsList, R.layout.dn);
        discountGoodsList.setAdapter(adapter);
        // Item taps are forwarded to the caller's listener; this class does not handle purchases
        // itself.
        adapter.setItemOnClick(itemOnClick);
        discountGoodsList.setLayoutManager(new LinearLayoutManager(mActivity));
    }


    /**
     * 文本提示无其他操作
     *
     * @param text String
     */
    public void textHintDialog(String text) {
        // Reuses the restart prompt layout but puts the given text in the message view and only
        // closes on confirm.
        MyYaHDialog dialog = new MyYaHDialog(mActivity, R.layout.d3, R.style.hx);
        dialog.setCanceledOnTouchOutside(false);
        View dialogView = dialog.getDialogView();
        TextView textView = (TextView) dialogView.findViewById(R.id.a53);
        textView.setText(text);
        dialogView.findViewById(R.id.k7).setOnClickListener(v -> closeDialog(dialog));
        showDialog(dialog);
    }

    /**
     * 会员购买弹框
     */
    public void openVip(List<YaHProductInfo> oldBeans, IOnClickYaHListener itemOnClick) {
        // A previous store sheet is closed before the field is replaced.
        if (sheetDialog != null) initDialog(sheetDialog);

        sheetDialog = new BottomSheetDialog(mActivity, R.style.gw);
        View vipMember = mActivity.getLayoutInflater().inflate(R.layout.f6, null);
        //设置banner
        Banner banner = (Banner) vipMember.findViewById(R.id.g2);
        initBanner(banner);

        RecyclerView vipList = vipMember.findViewById(R.id.a14);
        //补足数据
        for (int i = 0; i < 6; i++) {
            oldBeans.add(new YaHProductInfo());
        }
        SingleYaHAdapter adapter = new SingleYaHAdapter(mActivity, oldBeans, R.layout.e9);
        adapter.setItemOnClick(itemOnClick);
        vipList.setAdapter(adapter);
        vipList.setLayoutManager(new LinearLayoutManager(mActivity));

        //设置背景视频
        VideoPlayerYaH videoPlayer = vipMember.findViewById(R.id.aa9);
        GSYYaHVideoUtils.getInstance(mActivity).setBGVideo(videoPlayer, true);
        ImageView vipCloseIv = vipMember.findViewById(R.id.rc);
        // Non-members get the retention dialog for the first plan instead of a direct close;
        // members close the sheet straight away.
        vipCloseIv.setOnClickListener(view -> {
            if (!((BaseYaHActivity) mActivity).getUserInfo().isVipMember()) {
                exitDetainment(oldBeans.get(0), sheetDialog, videoPlayer);
            } else {
                closeDialog(sheetDialog);
            }
        });
        sheetDialog.setContentView(vipMember);
        int height = DisplayMetricsYaHUtil.getScreenHeight(mActivity);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) vipMember.getParent());
        // Same four-fifths peek height as the diamond sheet; with hiding disabled, the sheet
        // cannot be swiped away either.
        behavior.setPeekHeight(height * 4 / 5);
        behavior.setHideable(false);
        // Any dismissal, including one from the retention dialog, stops the GSY videos and clears
        // the player.
        sheetDialog.setOnDismissListener(dialogInterface -> {
            closeDialog(sheetDialog);
            GSYVideoManager.releaseAllVideos();
            videoPlayer.removeAllViews();
        });
        // Consuming all key events keeps Back from closing the sheet, so the close icon is the
        // only way out.
        sheetDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            return true;
        });
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            sheetDialog.show();
        }
    }

    /**
     * 钻石购买成功弹框
     *
     * @param productId String
     * @param diamond   Integer
     */
    public void showBugDiamondSuccess(String productId, Integer diamond) {
        // Outside taps may close this dialog, unlike the other prompts.
        final MyYaHDialog dialog = new MyYaHDialog(mActivity, R.layout.ef, R.style.hx);
        dialog.getWindow().setWindowAnimations(R.style.a52);
        dialog.setCanceledOnTouchOutside(true);
        View call2 = dialog.getDialogView();
        TextView textView = call2.findViewById(R.id.a7t);
        TextView textView2 = call2.findViewById(R.id.a7u);
        // Assumes mActivity is a BaseYaHActivity; looks up the bought product by id in its cached
        // diamond list.
        List<YaHProductInfo> diamondsYaHList = ((BaseYaHActivity) mActivity).getProductInfo().getDiamonds();
        for (YaHProductInfo diamondsYaH : diamondsYaHList) {
            if (TextUtils.equals(diamondsYaH.getProductId(), productId)) {
                //赠送的加购买的
                CallLineCalculateDiamondYaH.userCallLineTopUpDiamond += diamondsYaH.getDiamond() + diamond;
                textView.setText(mActivity.getString(R.string.kd, String.valueOf(diamondsYaH.getDiamond())));
                String s = mActivity.getString(R.string.ky, String.valueOf(diamond));
                // Colors the occurrence of the passed amount inside the formatted string orange.
                SpannableStringYahUtils.setSpannableTextColorYah(String.valueOf(diamond), s, Color.parseColor("#F68131"), textView2);
            }
        }

        call2.findViewById(R.id.gs).setOnClickListener(v -> closeDialog(dialog));
        showDialog(dialog);
    }


    /**
     * 初始化订阅轮播图
     *
     * @param subBanner Banner
     * @param selectPos int
     */
    public final void initSubBanner(Banner subBanner, int selectPos) {
        // The image and text arrays are parallel and both hold four entries, matching the loop
        // bound below.
        int[] bg = new int[]{R.mipmap.fd, R.mipmap.fp, R.mipmap.fh, R.mipmap.am};
        String[] str = new String[]{mActivity.getString(R.string.ho), mActivity.getString(R.string.hr),
                mActivity.getString(R.string.bk), mActivity.getString(R.string.bs)};
        List<SubYaHBean> subList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            SubYaHBean subYaHBean = new SubYaHBean();
            subYaHBean.setImgs(bg[i]);
            subYaHBean.setStrings(str[i]);
            subList.add(subYaHBean);
        }
        ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lp;
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        ((RelativeLayout.LayoutParams) lp).bottomMargin = DisplayMetricsYaHUtil.dip2px(subBanner.getContext(), 1.0F);
        IndicatorView indicator = new IndicatorView(mActivity);

        indicator.setIndicatorColor(Color.DKGRAY);
        indicator.setParams((RelativeLayout.LayoutParams) lp);
        indicator.setIndicatorSelectorColor(Color.WHITE);
        indicator.setIndicatorStyle(1);
        subBanner.setHolderCreator(new ImageHolderYaHCreator(6));
        subBanner.setIndicator(indicator);
        // selectPos is the zero-based page shown first, as converted by quickSub.
        subBanner.setPages(subList, selectPos);
        subBanner.setPageMargin(0, 0);
        // Passing null as the transformer leaves the pages without a custom transition.
        subBanner.setPageTransformer(true, null);
    }

    /**
     * 防内存泄露 关闭弹框
     *
     * @param dialog Dialog
     */
    public void closeDialog(Dialog dialog) {

        // A null dialog is ignored, so callers may pass a field that was never set.
        if (dialog == null) {
            return;
        }

        // When the Activity is finishing or destroyed nothing happens, the shared instance
        // included.
        if ((!mActivity.isFinishing()) && !mActivity.isDestroyed()) {
            try {
                if (dialog.isShowing()) {
                    // Only a showing dialog is cancelled and dismissed, but the shared instance is
                    // cleared either way while the Activity is alive.
                    dialog.cancel();
                    dialog.dismiss();
                }
                utils = null;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 关闭已显示的弹框
     *
     * @param dialog Dialog
     */
    public void initDialog(Dialog dialog) {
        // Unlike closeDialog, this keeps the shared instance and has no null check; callers check
        // for null first.
        if ((!mActivity.isFinishing()) && !mActivity.isDestroyed()) {
            try {
                if (dialog.isShowing()) {
                    dialog.cancel();
                    dialog.dismiss();
                }
            } catch (Exception ignored) {
            }
        }


    }

    /**
     * 回收资源
     */
    public void recycleYaH() {
        // Drops the shared instance so the next getInstance builds a new one for the Activity it
        // is given; the old instance's dialogs are left as they are.
        utils = null;
    }

    /**
     * 显示弹框
     *
     * @param dialog Dialog
     */
    public void showDialog(Dialog dialog) {
        // A null dialog is ignored, and nothing is shown once the Activity is finishing or
        // destroyed.
        if (dialog == null) return;

        try {
            if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                dialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 初始化会员图
     *
     * @param banner Banner
     */
    public final void initBanner(Banner banner) {
        // Builds four pages: the first, third and fourth are fixed, while the second's text
        // depends on the user's region.
        List<OnClickYaHBean> globalVipIconList = new ArrayList<>();
        globalVipIconList.add(new OnClickYaHBean(mActivity.getString(R.string.bk), mActivity.getString(R.string.bl)));
        // Region "all" or "in" selects one description for the second page; any other value,
        // including an empty region, selects the other.
        if (TextUtils.equals("all", BaseUserYaHUtil.getUserRegion())
                || TextUtils.equals("in", BaseUserYaHUtil.getUserRegion())) {
            globalVipIconList.add(new OnClickYaHBean(mActivity.getString(R.string.bp), mActivity.getString(R.string.bo)));
        } else {
            globalVipIconList.add(new OnClickYaHBean(mActivity.getString(R.string.bp), mActivity.getString(R.string.bq)));
        }

        globalVipIconList.add(new OnClickYaHBean(mActivity.getString(R.string.bm), mActivity.getString(R.string.bn)));
        globalVipIconList.add(new OnClickYaHBean(mActivity.getString(R.string.bt), mActivity.getString(R.string.bu)));
        ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lp;
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ((RelativeLayout.LayoutParams) lp).topMargin = DisplayMetricsYaHUtil.dip2px(mActivity, 25.0F);
        IndicatorView indicator = new IndicatorView(mActivity);

        indicator.setIndicatorColor(Color.DKGRAY);
        indicator.setParams((RelativeLayout.LayoutParams) lp);
        indicator.setIndicatorSelectorColor(Color.WHITE);
        indicator.setIndicatorStyle(1);
        banner.setIndicator(indicator);
        banner.setHolderCreator(new ImageHolderYaHCreator(1));
        // No start position is passed, unlike initSubBanner.
        banner.setPages(globalVipIconList);
        banner.setPageMargin(0, 0);
        banner.setPageTransformer(true, null);
    }
}
