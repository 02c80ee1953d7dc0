/*
 * Binds a tap handler that toggles playback of a voice clip through the shared audio player.
 * During playback it swaps the icon to a Lottie animation and counts down the remaining seconds in
 * a TextView. The callbacks cast the context to Activity to post text updates on the UI thread, so
 * callers must pass an Activity.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.recyclerview2.R;
import com.hjq.toast.ToastUtils;
import com.luck.yah.basicyah.views.LoadWebPYaH;
import com.luck.yah.basicyah.voice.YaHAudioPlayerListener;
import com.luck.yah.basicyah.voice.YaHAudioPlayerMgr;

public class MessageChatYaHUtils {
    /**
     * A single static flag held in an array so the lambdas and callbacks can change it. Every
     * bound view shares it, so a tap on any clip while one is playing stops playback instead of
     * starting the new clip.
     */
    public static final boolean[] isPlay = {false};

    public static void setVoiceOnClick(View anchorVoice, String audioUrl, Context context, TextView anchorDuration, LottieAnimationView ivPlayVoice) {
        anchorVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing URL only shows a toast, and the player is never touched.
                if (TextUtils.isEmpty(audioUrl)) {
                    ToastUtils.show(R.string.km);
                    return;
                }
                if (isPlay[0]) {
                    // Stopping resets the flag and icon here directly, in addition to whatever
                    // onStop does.
                    YaHAudioPlayerMgr.getInstance().stopPlay();
                    isPlay[0] = false;
                    LoadWebPYaH.loadResourceImage(context, ivPlayVoice, R.mipmap.fr);
                } else {
                    YaHAudioPlayerMgr.getInstance().startPlay(context, Uri.parse(audioUrl), new YaHAudioPlayerListener() {
                        // Starts at 1 so that isPlay() reports true before the first progress
                        // update arrives.
                        public int timeRemaining = 1;
                        public int duration = 0 ;
                        @Override
                        public boolean isPlay() {
                            return timeRemaining > 0;
                        }

                        @Override
                        public void onStop(Uri uri) {
                            LoadWebPYaH.loadResourceImage(context, ivPlayVoice, R.mipmap.fr);
                            isPlay[0] = false;
                            ((Activity) context).runOnUiThread(() -> anchorDuration.setText(CommonYaHUtil.getDuration(duration) + "''"));
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onComplete(Uri uri) {
                            LoadWebPYaH.loadResourceImage(context, ivPlayVoice, R.mipmap.fr);
                            isPlay[0] = false;
                            ((Activity) context).runOnUiThread(() -> anchorDuration.setText(CommonYaHUtil.getDuration(duration) + "''"));
                        }

                        @Override
                        public void onStart(Uri uri) {
                            isPlay[0] = true;
                            // The "ar" region gets its own animation file, and every other region
                            // uses the default one.
                            if (TextUtils.equals("ar", BaseUserYaHUtil.getUserRegion())) {
                                LoadWebPYaH.loadLottieJsonYaH(ivPlayVoice, "js_voice_ar_yah.json");
                            } else {
                                LoadWebPYaH.loadLottieJsonYaH(ivPlayVoice, "js_voice_yah.json");
                            }
                        }

                        @Override
                        public void onProgress(Uri uri, int millis, int currentPix) {
                            // Integer division truncates. For a 15000 ms clip at position 4000,
                            // duration is 15 and timeRemaining is 11000 / 1000 = 11.
                            duration = millis / 1000;
                            timeRemaining = (millis - currentPix) / 1000;
                            ((Activity) context).runOnUiThread(() -> anchorDuration.setText(CommonYaHUtil.getDuration(timeRemaining) + "''"));
                        }
                    });
                }
            }
        });
    }

}
