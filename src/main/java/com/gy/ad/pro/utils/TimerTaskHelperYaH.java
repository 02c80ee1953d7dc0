package com.gy.ad.pro.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Ticks once a second on the main thread; each tick raises the count by one and hands it to the
 * listener, so the first tick after startTiming (or setSchedule(0)) delivers 1.
 */
public class TimerTaskHelperYaH {

    public interface OnTimerListener {
        void onSchedule(int count);
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public OnTimerListener onTimerListener;
    public int schedule;

    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // The next tick is posted first, so a listener that cancels the timer stops it for good.
            handler.postDelayed(this, 1000);
            schedule++;
            if (onTimerListener != null) {
                onTimerListener.onSchedule(schedule);
            }
        }
    };

    public void setOnTimerListener(OnTimerListener onTimerListener) {
        this.onTimerListener = onTimerListener;
    }

    /**
     * Takes effect at the next tick, which delivers schedule + 1; e.g. setSchedule(59) makes the
     * next tick deliver 60.
     */
    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    public void startTiming() {
        // Restarting does not reset the count; call setSchedule(0) first to begin again at 1.
        handler.removeCallbacks(tickRunnable);
        handler.postDelayed(tickRunnable, 1000);
    }

    public void onTimerCancel() {
        // Cancelling keeps the count, so a later startTiming continues from it.
        handler.removeCallbacks(tickRunnable);
    }
}
