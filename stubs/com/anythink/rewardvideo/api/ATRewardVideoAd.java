/**
 * Stand-in for the AnyThink rewarded video ad: load() always fills (ready, onRewardedVideoAdLoaded); show() plays
 * the loaded ad at once: play start, play end, reward, closed, in that order. Callbacks run on the main looper.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATRewardVideoAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ATRewardVideoListener listener;
    private boolean ready;

    /**
     * Placement id ignored; AnyThink loads by it.
     */
    public ATRewardVideoAd(Context context, String placementId) {
    }

    /** Extras the network would send with the reward; there is no network. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        main.post(() -> {
            ready = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    /**
     * Activity unused; AnyThink shows the ad there.
     */
    public void show(Activity activity) {
        main.post(() -> {
            ATAdInfo info = new ATAdInfo();
            if (!ready) {
                listener.onRewardedVideoAdPlayFailed(new AdError("no ad loaded"), info);
                return;
            }
            ready = false;
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
