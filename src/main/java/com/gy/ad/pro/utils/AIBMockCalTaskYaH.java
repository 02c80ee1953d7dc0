/*
 * Runs a repeating main-thread timer. Each turn, while the app is in the foreground and
 * JudeYaHUtils allows it, it fetches recommended anchors and opens AIBMockCallYaHActivity for one
 * picked at random among those whose online field is 0. The handler, runnable and stop flag are
 * static and shared by the process. startTaskYaH clears the flag and restarts the chain, and each
 * run schedules the next one.
 */
package com.gy.ad.pro.utils;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.gy.ad.pro.ui.YaHApplication;
import com.gy.ad.pro.ui.activity.AIBMockCallYaHActivity;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.luck.yah.entity.vm.RecommendAnchorsYaHBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Now and then lets an online recommended anchor "call" the user (AIBMockCallYaHActivity).
 * Started with the main screen; logout sets mStopRunnable and the loop ends at its next turn.
 */
public class AIBMockCalTaskYaH {

    /**
     * Starts true, so nothing runs before startTaskYaH. It is checked at the start of each run and
     * again when the anchor list arrives.
     */
    public static boolean mStopRunnable = true;
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final Runnable mockRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning without posting is what ends the chain, since no later run gets scheduled.
            if (mStopRunnable) return;
            if (BasicConstantYaH.appOnForeground && JudeYaHUtils.isStartLaunchAIBYaH()) {
                launchMockCallYaH();
            }
            // The next run is posted whether or not a call was launched, so polling continues
            // while the app is in the background.
            postNextYaH();
        }
    };

    public static void startTaskYaH() {
        mStopRunnable = false;
        // Pending runs are removed first, so a second start cannot leave two chains running.
        handler.removeCallbacks(mockRunnable);
        postNextYaH();
    }

    /**
     * One minute between calls, one more for every mock call the user declined since the last
     * answered one (AIB_WAIT_COUNT).
     */
    public static void postNextYaH() {
        // Example: with AIB_WAIT_COUNT 2 the delay is (2 + 1) * 60 * 1000 = 180000 ms. The long
        // literal keeps the multiplication in long.
        handler.postDelayed(mockRunnable, (BasicConstantYaH.AIB_WAIT_COUNT + 1) * 60 * 1000L);
    }

    public static void launchMockCallYaH() {
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/strong/recommend-anchors")).build().execute(new YaHDecryptCallBack() {
            @Override
            public void onSuccessYaH(String response, int id) {
                RecommendAnchorsYaHBean bean = JsonYaHUtil.parseJsonToBean(response, RecommendAnchorsYaHBean.class);
                // The stop flag is checked again because a stop may come while the request is in
                // flight.
                if (mStopRunnable || bean == null || bean.getAnchors() == null) return;
                List<RecommendAnchorsYaHBean.AnchorsDTO> onlineAnchors = new ArrayList<>();
                for (RecommendAnchorsYaHBean.AnchorsDTO anchor : bean.getAnchors()) {
                    if (anchor.getOnline() == 0) onlineAnchors.add(anchor);
                }
                if (onlineAnchors.isEmpty()) return;
                RecommendAnchorsYaHBean.AnchorsDTO dto = onlineAnchors.get(AppYaHUtils.getRemainderRandomYaH(onlineAnchors.size()));
                AnchorwomanYaHBean anchorData = new AnchorwomanYaHBean(String.valueOf(dto.getUid()), dto.getNickName(), dto.getAge(), dto.getAvatar(), dto.getChargePerMin());
                YaHApplication.contextYaH.startActivity(new Intent(YaHApplication.contextYaH, AIBMockCallYaHActivity.class)
                        .putExtra("anchorData", anchorData).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            // A failed request is dropped, and the timer chain goes on regardless.
            @Override
            public void onFailureYaH(Call call, Exception e, int id) {
            }
        });
    }
}
