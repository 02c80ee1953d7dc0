/*
 * Runs a repeating one-second Timer whose count climbs to 59 and wraps to 0, and reports each
 * value to a listener through a Handler. The count mSchedule is written by the timer thread and
 * copied again on the handler's thread.
 */
package com.gy.ad.pro.call;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class RenewTokenYaHTimer {

    public Timer mTimer;
    public OnTimerTokenListener helperListener;

    public int mSchedule = 0;

    /**
     * Clears the field so that repeated calls do nothing.
     */
    public void onTimerCancel() {

        if (null!=mTimer){
            mTimer.cancel();
            mTimer=null;
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mSchedule=msg.what;
            helperListener.onSchedule(0,mSchedule);
        }
    };

    /**
     * The first tick fires at once. Starting from 0, it sends 1, 2, ... 59, 0, 1 and so on.
     * Calling it again without onTimerCancel replaces mTimer while the earlier Timer keeps
     * ticking.
     */
    public void startTiming() {

        mTimer = new Timer();

        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mSchedule++;
                if (mSchedule==60){
                    mSchedule=0;
                }
                handler.sendEmptyMessage(mSchedule);
            }
        }, 0, 1000);

    }

    /**
     * Sets the starting count. The next tick sends this value plus one, or 0 if that reaches 60.
     */
    public void setSchedule(int schedule) {
        this.mSchedule = schedule;
    }

    public interface OnTimerTokenListener{
        void onSchedule(int seconds,int minutes);
    }

    /**
     * Returns this so that it can be chained with startTiming.
     */
    public RenewTokenYaHTimer setOnTimerListener(OnTimerTokenListener helperListener) {
        this.helperListener = helperListener;
        return this;
    }
}
