/*
 * Shows a full-screen dialog that cannot be cancelled and reports a rewarded ad's result from
 * AdvertDataYaPro: the bonus amount and a message chosen from the bonus and the remaining count.
 * The static show builds the dialog and displays it only for an activity that is still alive, and
 * the single button dismisses it.
 */
package com.gy.ad.pro.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.gy.ad.pro.R;
import com.luck.yah.entity.vm.AdvertDataYaPro;

public class AdRewardDialogYaProResult extends Dialog {

    public final AdvertDataYaPro adRewardData;

    public static void show(Activity activity, AdvertDataYaPro adRewardData) {
        AdRewardDialogYaProResult dialog = new AdRewardDialogYaProResult(activity, adRewardData);
        // Skips showing when the activity is finishing or destroyed, so no window is attached to
        // an activity that is going away.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    public AdRewardDialogYaProResult(Context context, AdvertDataYaPro adRewardData) {
        super(context, R.style.TransparentDialog);
        this.adRewardData = adRewardData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_ads_reward_yah);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the screen behind the transparent window to 90%; the FLAG_DIM_BEHIND flag below
        // turns the dimming on.
        params.dimAmount = 0.9f;

        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        ((TextView) this.findViewById(R.id.txt_content_yah)).setText(
                getContext().getString(R.string.ads_reward_content_yaprol, String.valueOf(adRewardData.getBonus()))
        );

        ((TextView) this.findViewById(R.id.txt_yah)).setText(
                adRewardData.getBonus() == 0 ? getContext().getString(R.string.ads_reward_f)
                : getContext().getString(
                       adRewardData.getLeftOverCount() > 1 ? R.string.ads_reward_right_yaprol : R.string.ads_reward_left_yaprol,
                        String.valueOf(adRewardData.getLeftOverCount())
                )
        );

        // A bonus of 0 selects the failure text; otherwise the text depends on the count, where a
        // left-over count of 3 selects ads_reward_right_yaprol and 1 selects
        // ads_reward_left_yaprol. This button is the only way to close the dialog.
        View btnOut = this.findViewById(R.id.btn_out_yah);
        btnOut.setOnClickListener(v -> dismiss());
    }
}
