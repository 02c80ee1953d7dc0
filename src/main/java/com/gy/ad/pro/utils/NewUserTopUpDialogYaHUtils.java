/*
 * Builds and shows the first top-up offer dialog over a BaseYaHActivity. The dialog has a
 * background video, diamond, bonus, promotion and price texts, a confirm button that opens the
 * quick-pay list, and a close button. getInstance hands out one lazily created instance. That
 * instance's dialog field holds the latest dialog, so each firstTopUpYaH call closes the previous
 * dialog before building a new one. showDialog and closeDialog wrap showing and cancel/dismiss in
 * try blocks that ignore exceptions.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview2.R;
import com.gy.ad.pro.event.ReportYaHEvent;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.luck.yah.basicyah.views.MyYaHDialog;
import com.luck.yah.basicyah.views.VideoPlayerYaH;
import com.luck.yah.entity.vm.NewUserTopUpActivityYaHBean;
import com.luck.yah.entity.vm.PayChannelCallYaHBean;
import com.luck.yah.entity.vm.YaHProductInfo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.List;

public class NewUserTopUpDialogYaHUtils {

    public static NewUserTopUpDialogYaHUtils newUserTopUpDialogYaHUtils;
    /**
     * The most recently built dialog; it is replaced by each firstTopUpYaH call.
     */
    public MyYaHDialog dialog;

    public static NewUserTopUpDialogYaHUtils getInstance() {
        if (newUserTopUpDialogYaHUtils == null) {
            newUserTopUpDialogYaHUtils = new NewUserTopUpDialogYaHUtils();
        }
        return newUserTopUpDialogYaHUtils;
    }

    public void firstTopUpYaH(BaseYaHActivity activity, NewUserTopUpActivityYaHBean dataBean) {
        // Closes the earlier dialog before the field is overwritten, so only one offer stays on
        // screen.
        if (dialog != null) {
            closeDialog(activity, dialog);
        }
        dialog = new MyYaHDialog(activity, R.layout.d4, R.style.hx, true);
        dialog.getWindow().setWindowAnimations(R.style.a52);
        dialog.setCanceledOnTouchOutside(false);
        View dialogView = dialog.getDialogView();
        VideoPlayerYaH videoPlayer = dialogView.findViewById(R.id.aa6);
        GSYYaHVideoUtils.getInstance(activity).setBGVideo(videoPlayer, true);
        TextView tvDiamond = dialogView.findViewById(R.id.a7a);
        TextView tvBonus = dialogView.findViewById(R.id.a6c);
        TextView tvPromotion = dialogView.findViewById(R.id.a92);
        TextView tvPrice = dialogView.findViewById(R.id.a91);
        tvDiamond.setText(dataBean.getDiamond());
        YaHProductInfo diamondProductInfo = PayInfoYaHUtil.getInstance().getDiamondProductInfo(dataBean.getProductId());
        // The shown bonus is the server bonus parsed as an int plus the local product's bonus.
        // Example: "20" with a product bonus of 5 shows "+25". getBonus must be a decimal integer
        // string and the product id must resolve to product info, otherwise this line throws.
        tvBonus.setText("+" + (Integer.parseInt(dataBean.getBonus()) + diamondProductInfo.getBonus()));
        tvPromotion.setText(dataBean.getPromotion() + activity.getString(R.string.mt));
        String localPrice = BaseUserYaHUtil.getLocalPrice(dataBean.getProductId());
        // A local price string for the product id wins. If it is null or empty, the text is built
        // from the currency symbol, a space and the normalized current price, which must parse as
        // a long.
        if (TextUtils.isEmpty(localPrice)) {
            tvPrice.setText(CommonYaHUtil.getCurrencySymbol(dataBean.getCurrency()) + " " + ReportYaHEvent.normalizePrice(Long.valueOf(dataBean.getCurrentPrice())));
        } else {
            tvPrice.setText(localPrice);
        }
        ImageView ivClose = dialogView.findViewById(R.id.k0);
        View ivConfirm = dialogView.findViewById(R.id.a_o);
        List<YaHProductInfo> quickDiamond = activity.getQuickDiamond();
        // Confirm always pays with the first entry of the activity's quick-diamond list, so that
        // list must be non-empty when the button is tapped.
        ivConfirm.setOnClickListener(v -> {
            ShowPayQuickYaHUtils.getInstance().showPayList(activity, new PayChannelCallYaHBean(0, quickDiamond.get(0)), Integer.parseInt(dataBean.getBonus()));
        });
        ivClose.setOnClickListener(v -> {
            // Releases all GSY players before closing, so the background video stops together with
            // the dialog.
            GSYVideoManager.releaseAllVideos();
            videoPlayer.removeAllViews();
            closeDialog(activity, dialog);
        });
        // Returning true consumes every key, back included. Together with
        // setCanceledOnTouchOutside(false), this leaves the close button as the only way out.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> true);
        showDialog(activity, dialog);
    }

    public final void showDialog(Activity activity, Dialog dialog) {
        if (dialog == null) return;
        try {
            if ((activity instanceof Activity && !activity.isFinishing() && !activity.isDestroyed()) || activity instanceof ContextWrapper) {
                dialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Acts only while the dialog is showing. It calls cancel, then dismiss, and any exception is
     * ignored.
     */
    public final void closeDialog(Activity activity, Dialog dialog) {
        if (dialog == null) return;
        if ((activity instanceof Activity && !activity.isFinishing() && !activity.isDestroyed()) || activity instanceof ContextWrapper) {
            try {
                if (dialog.isShowing()) {
                    dialog.cancel();
                    dialog.dismiss();
                }
            } catch (Exception ignored) {
            }
        }
    }

}
