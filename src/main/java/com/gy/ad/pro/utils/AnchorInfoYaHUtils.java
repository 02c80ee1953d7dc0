/*
 * Provides the anchor-related helpers used around calls: it maps an anchor's call status to a
 * drawable, checks the user's diamond balance against the price of a call, stores anchor info in
 * the Room database and fills the country flag and name views. Balance checks go through
 * BaseUserYaHUtil.getInstance().getUserInfo(), which returns the cached user or loads it from the
 * database on first use. Every resource lookup uses the application context held in
 * YaHApplication.contextYaH, so that context must be set before any of these methods run.
 */
package com.gy.ad.pro.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview2.R;
import com.gy.ad.pro.ui.YaHApplication;
import com.luck.yah.entity.room.data.AnchorYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;

/**
 * 主播信息
 */
public class AnchorInfoYaHUtils {

    /**
     * 主播对应的样式
     *
     * @param anchorCallStatus
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static Drawable getAnchorStateImgResYaH(int anchorCallStatus) {
        // Status 0 and status 1 each get their own drawable. Any other value, including negatives,
        // falls through to the third drawable.
        Context mContext = YaHApplication.contextYaH;
        if (anchorCallStatus == 0) {
            return mContext.getResources().getDrawable(R.mipmap.di);
        } else if (1 == anchorCallStatus) {
            return mContext.getResources().getDrawable(R.mipmap.dg);
        }
        return mContext.getResources().getDrawable(R.mipmap.dh);
    }

    /**
     * 用户钻石余额是否超过 59。
     */
    public static boolean judgeAnchorCallDiamondYaH60() {
        // A balance of 59 fails and a balance of 60 passes, so this is the fixed 60-diamond
        // threshold.
        return BaseUserYaHUtil.getInstance().getUserInfo().getBalance() > 59;
    }

    /**
     * 对方本次呼叫的钻石是否足够，为 0 时按 60 钻石判断。
     *
     * @param anchorCallDiamond 主播本次呼叫所需的钻石
     */
    public static boolean judgeAnchorCallDiamondYaH(int anchorCallDiamond) {
        // A price of 0 does not pass every balance; it uses the 60-diamond threshold instead. Any
        // other price is compared with >=, so a price of 30 with a balance of 30 passes.
        if (0 == anchorCallDiamond) {
            return judgeAnchorCallDiamondYaH60();
        }
        return BaseUserYaHUtil.getInstance().getUserInfo().getBalance() >= anchorCallDiamond;
    }

    /**
     * 主播信息 缓存本地数据库
     */
    public static void cacheUpAnchorInfoYaH(Context context, String anchorInfo, String userIdFlag, String anchorCallRate) {
        // Stores userIdFlag, the raw anchorInfo string and the call rate as one AnchorYaHEntity.
        // The write goes through the application context, not the context argument.
        RoomDBYaH.getInstance(YaHApplication.contextYaH)
                .AnchorDao().insert(new AnchorYaHEntity(userIdFlag, anchorInfo, anchorCallRate));
    }

    /**
     * 显示主播国籍信息， 方便筛选
     * 地区参数：es af all，es表示西班牙语系国家，af是非洲国家，其他地区不显示国籍
     */
    public static void showCountryYaH(ImageView yourCountryFlag, TextView countryName, LinearLayout whiteLl, String yourCountry, String mainCountry) {
        // Only the regions "all", "es" and "af" show the country block. TextUtils.equals accepts
        // null, so a null or other region hides whiteLl.
        if (TextUtils.equals(mainCountry, "all") ||
                TextUtils.equals(mainCountry, "es") ||
                TextUtils.equals(mainCountry, "af")) {
            // Switching on a String throws NullPointerException when yourCountry is null, so
            // callers must pass a non-null code whenever the region check passes.
            switch (yourCountry) {
                // Each known three-letter code sets a matching flag image and name string.
                case "ARG":
                    yourCountryFlag.setImageResource(R.mipmap.ao);
                    countryName.setText(R.string.jk);
                    break;
                case "COL":
                    yourCountryFlag.setImageResource(R.mipmap.ap);
                    countryName.setText(R.string.jl);
                    break;
                case "ESP":
                    yourCountryFlag.setImageResource(R.mipmap.aq);
                    countryName.setText(R.string.jm);
                    break;
                case "GHA":
                    yourCountryFlag.setImageResource(R.mipmap.ct);
                    countryName.setText(R.string.jn);
                    break;
                case "MDG":
                    yourCountryFlag.setImageResource(R.mipmap.cu);
                    countryName.setText(R.string.jp);
                    break;
                case "NGA":
                    yourCountryFlag.setImageResource(R.mipmap.cv);
                    countryName.setText(R.string.jq);
                    break;
                case "PER":
                    yourCountryFlag.setImageResource(R.mipmap.ar);
                    countryName.setText(R.string.jr);
                    break;
                case "PHL":
                    yourCountryFlag.setImageResource(R.mipmap.as);
                    countryName.setText(R.string.js);
                    break;
                case "THA":
                    yourCountryFlag.setImageResource(R.mipmap.at);
                    countryName.setText(R.string.jt);
                    break;
                case "USA":
                    yourCountryFlag.setImageResource(R.mipmap.au);
                    countryName.setText(R.string.jw);
                    break;
                case "VEN":
                    yourCountryFlag.setImageResource(R.mipmap.av);
                    countryName.setText(R.string.jx);
                    break;
                case "VNM":
                    yourCountryFlag.setImageResource(R.mipmap.aw);
                    countryName.setText(R.string.jy);
                    break;
                case "ZAF":
                    yourCountryFlag.setImageResource(R.mipmap.cw);
                    countryName.setText(R.string.jz);
                    break;
                //未知国家按地区显示默认国旗
                default:
                    // An unlisted code falls back by region: "es" reuses the ESP pair, "af" reuses
                    // the MDG pair, and "all" reuses the USA pair. For example, region "es" with
                    // code "MEX" shows the same flag as ESP.
                    if ("es".equals(mainCountry)) {
                        yourCountryFlag.setImageResource(R.mipmap.aq);
                        countryName.setText(R.string.jm);
                    } else if ("af".equals(mainCountry)) {
                        yourCountryFlag.setImageResource(R.mipmap.cu);
                        countryName.setText(R.string.jp);
                    } else {
                        yourCountryFlag.setImageResource(R.mipmap.au);
                        countryName.setText(R.string.jw);
                    }
                    break;

            }
        } else {
            whiteLl.setVisibility(View.GONE);
        }

    }

    /**
     * True only for statuses 0 and 1, the two values that get their own drawables in
     * getAnchorStateImgResYaH.
     */
    public static boolean judgeAnchorCallStatusYaH(int mAnchorCallStatus) {
        return mAnchorCallStatus == 0 || 1 == mAnchorCallStatus;
    }

}
