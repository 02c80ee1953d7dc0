/*
 * Schedules and posts local notifications of three kinds (recharge, guide and anchor detail), plus
 * IM message notifications. startNotificationYaH sets one RxJava timer per kind at staggered
 * random delays, then setDelayStartYaH arms a timer that resets the per-cycle flags and starts the
 * next cycle roughly 30 minutes after the first start. Each timer calls showNotification, which
 * shows each kind at most once per cycle. The detail and message paths load a portrait with Glide
 * before posting, while guide and recharge post at once. All paths go through createChannelId,
 * getPendingIntent and the shared mNotificationManagerCompat. That manager is created only in
 * enabledNotifications, so that method must run before anything is posted.
 */
package com.gy.ad.pro.push;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import androidx.recyclerview2.R;
import com.gy.ad.pro.ui.YaHApplication;
import com.gy.ad.pro.ui.activity.AnchorwomanYaHActivity;
import com.gy.ad.pro.ui.activity.ChatYaHActivity;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.gy.ad.pro.utils.CommonYaHUtil;
import com.gy.ad.pro.utils.JudeYaHUtils;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.basicyah.utils.MessageYaHUtils;
import com.luck.yah.entity.room.data.AnchorYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.TimeYaHUtils;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.luck.yah.entity.vm.ChatMsgYaHBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class NotificationLocalYaHUtils {

    /**
     * Holds every pending timer from both scheduling methods, so stopNotificationYaH cancels the
     * whole cycle with one clear. The container stays usable for a later start.
     */
    public static final CompositeDisposable comDisposable = new CompositeDisposable();
    @SuppressLint("StaticFieldLeak")
    public static NotificationManagerCompat mNotificationManagerCompat;

    /**
     * Bumped before each notification attempt and used as the PendingIntent request code, so
     * intents from different notifications do not collapse into one PendingIntent.
     */
    public static int requestCodeYaH;
    /**
     * These three flags make each kind show at most once per cycle; the timer in setDelayStartYaH
     * resets them to 0.
     */
    public static int indexRechargeYaH;//0：充值，1：引导，2：详细
    public static int indexGuideYaH;//0：充值，1：引导，2：详细
    public static int indexDetailYaH;//0：充值，1：引导，2：详细

    public static void stopNotificationYaH() {
        comDisposable.clear();
    }

    public static void startNotificationYaH() {
        List<Integer> number = new ArrayList<>();
        number.add(0);
        number.add(1);
        number.add(2);
        // Random order of the three kinds; the first one in the list fires first.
        Collections.shuffle(number);
        // Set only when zero, so restarting inside a cycle keeps the original start, and the
        // 30-minute delay is measured from it.
        if (0 == YaHApplication.startTimePushYaH) {
            YaHApplication.startTimePushYaH = TimeYaHUtils.getCurrentTimeInLong();
        }
        Random random = new Random();
        // nextInt(20) returns 0 to 19, so the first timer fires 10 to 29 seconds out.
        int startSecond = random.nextInt(20) + 10;//10-29s收取推送
        for (int i = 0, size = number.size(); i < size; i++) {
            int index = number.get(i);
            Disposable disposable = Observable.timer(startSecond, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                showNotification(index);
            });
            comDisposable.add(disposable);
            // Gaps of 15 to 19 seconds. For example, a start of 15 with gaps of 17 and 16 fires at
            // 15 s, 32 s and 48 s. The worst case is 29 + 19 + 19 = 67 s for the third timer.
            int intervalTime = random.nextInt(5) + 15;//间隔15-19
            startSecond += intervalTime;
        }
        // Chains the next cycle, so cycles repeat until stopNotificationYaH clears the container.
        setDelayStartYaH();
    }

    /**
     * 返回与当前时间延迟多少毫秒开始
     */
    public static long getDelayTimeYaH() {
        long startPushTime = YaHApplication.startTimePushYaH;
        if (startPushTime <= 0) {//第一次
            // 1,800,000 ms is 30 minutes.
            return 1800000;//30分钟后开始
        }
        long nowTime = TimeYaHUtils.getCurrentTimeInLong();
        // Time left until 30 minutes after the start. A start 10 minutes ago gives 1,200,000 ms.
        // If more than 30 minutes have passed the result is negative, and RxJava's timer treats
        // that as zero and fires immediately.
        return (startPushTime + 1800000) - nowTime;//返回相差时间
    }

    /**
     * 延时启动
     */
    public static void setDelayStartYaH() {
        Disposable disposable = Observable.timer(getDelayTimeYaH(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    indexRechargeYaH = 0;//0：充值，1：引导，2：详细
                    indexGuideYaH = 0;
                    indexDetailYaH = 0;
                    // Cleared so that the following startNotificationYaH records a fresh start
                    // time.
                    YaHApplication.startTimePushYaH = 0;//开始时间
                    YaHApplication.anchorPushMessage.clear();//当前推送了哪些主播的信息
                    startNotificationYaH();
                });
        comDisposable.add(disposable);
    }

    /**
     * 显示推送消息
     * 0：充值
     * 1：引导
     * 2：详细
     */
    public static void showNotification(int index) {
        // The counter moves even when the method returns early below.
        requestCodeYaH++;
        // When this returns early the kind's flag stays unset.
        if (JudeYaHUtils.isOffNotificationYaH()) {
            return;
        }
        switch (index) {
            case 0:
                if (indexRechargeYaH > 0) {
                    return;//0：充值，1：引导，2：详细
                }
                indexRechargeYaH++;
                showRechargeNotification(YaHApplication.contextYaH);
                break;
            case 1:
                if (indexGuideYaH > 0) {
                    return;//0：充值，1：引导，2：详细
                }
                indexGuideYaH++;
                showGuideNotification(YaHApplication.contextYaH);
                break;
            case 2:
                if (indexDetailYaH > 0) {
                    return;//0：充值，1：引导，2：详细
                }
                indexDetailYaH++;
                showDetailNotification(YaHApplication.contextYaH);
                break;
            default:
                break;
        }
    }

    /**
     * 引导
     */
    public static void showGuideNotification(Context context) {
        String[] guideArray = context.getResources().getStringArray(R.array.f);
        String title = context.getString(R.string.iz);
        String channelName = context.getString(R.string.iv);
        // The random value is used as an array index, so getRemainderRandomYaH must return a value
        // from 0 to length minus 1.
        String content = guideArray[AppYaHUtils.getRemainderRandomYaH(guideArray.length)];
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.setBigContentTitle(title);
        bigText.bigText(content);
        Intent intent = new Intent(YaHApplication.contextYaH, MainYaHActivity.class);
        // The guide title doubles as the channel name, and channelName becomes the channel
        // description, following pushNotificationYaH's parameter order. Id 333 is fixed, so a
        // newer guide notification replaces the older one.
        pushNotificationYaH(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ej), bigText, intent, context, "guideChannelId", title, title, channelName, content, 333);
    }

    /**
     * 充值
     */
    public static void showRechargeNotification(Context context) {
        String[] rechargeArray = context.getResources().getStringArray(R.array.g);
        String title = context.getString(R.string.j1);
        String channelName = context.getString(R.string.ix);
        String content = rechargeArray[AppYaHUtils.getRemainderRandomYaH(rechargeArray.length)];

        // Built inline rather than through pushNotificationYaH because that method only accepts a
        // BigTextStyle, and this notification uses a picture style.
        NotificationCompat.BigPictureStyle bigText = new NotificationCompat.BigPictureStyle();
        int[] img = new int[]{R.mipmap.en, R.mipmap.eo, R.mipmap.ep};
        bigText.bigPicture(BitmapFactory.decodeResource(context.getResources(), img[AppYaHUtils.getRemainderRandomYaH(img.length)]));
        bigText.setBigContentTitle(title);

        Intent intent = new Intent(context, MainYaHActivity.class);
        // Extras read by MainYaHActivity. FLAG_ACTIVITY_NEW_TASK lets the activity start from the
        // application context.
        intent.putExtra("startIndex", 3);
        intent.putExtra("openType", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Context applicationContext = context.getApplicationContext();
        String channelId = createChannelId(context.getApplicationContext(), "rechargeChannelId", title, channelName);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, channelId);
        builder.setAutoCancel(true);
        builder.setStyle(bigText);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(R.mipmap.e5);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ej));
        builder.setContentIntent(getPendingIntent(intent, context));
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setColor(ContextCompat.getColor(context.getApplicationContext(), R.color.tx));
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        setCategory(builder);
        Notification notification = builder.build();
        // Id 222 is fixed, so a later recharge notification replaces the earlier one.
        mNotificationManagerCompat.notify(222, notification);
    }

    /**
     * IM消息
     */
    public static void showMessageNotification(Context context, Message message) {
        // The target id is converted to a numeric user id. Nothing is posted unless
        // isPushMessageYaH allows that user and a locally stored anchor with a non-empty portrait
        // exists.
        requestCodeYaH++;
        long uId = CommonYaHUtil.getUIdLong(message.getTargetId());
        if (!JudeYaHUtils.isPushMessageYaH(uId)) {
            return;
        }
        String messageContent = MessageYaHUtils.getMessageCountYaH(message.getContent());
        AnchorYaHEntity anchorInfo = RoomDBYaH.getInstance(YaHApplication.contextYaH).AnchorDao().queryAnchor(uId);
        if (anchorInfo == null || TextUtils.isEmpty(anchorInfo.getPortrait())) {
            return;
        }
        String nikeName = anchorInfo.getName();
        String portrait = anchorInfo.getPortrait();
        String title = context.getString(R.string.j0);
        String channelName = context.getString(R.string.iw);
        // Glide delivers the bitmap asynchronously, so the foreground check inside the callback
        // reflects the app state when the image is ready, not when the message arrived.
        Glide.with(context).asBitmap().load(portrait).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (BasicConstantYaH.appOnForeground) {
                    return;
                }
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.setBigContentTitle(nikeName);
                bigText.bigText(messageContent);
                Intent intent = new Intent(context, ChatYaHActivity.class);
                intent.putExtra("msgBean", new ChatMsgYaHBean(String.valueOf(uId), nikeName, portrait, anchorInfo.getAge()));
                // The user id is the notification id, so repeated messages from the same user
                // replace each other.
                pushNotificationYaH(resource, bigText, intent, context, "messageChannelId", title, nikeName, channelName, messageContent, (int) uId);
                // Recorded only after posting; setDelayStartYaH clears this map at the start of
                // each cycle.
                YaHApplication.anchorPushMessage.put(uId, true);
            }
        });
    }

    /**
     * 显示详细信息
     */
    public static void showDetailNotification(Context context) {
        // getNotificationAnchors marks the anchor as shown before the image loads. If the callback
        // returns early, that anchor is still not offered again while the map keeps it.
        AnchorYaHEntity notificationAnchors = NotificationAnchorsInfoYaHUtils.getNotificationAnchors();
        if (notificationAnchors == null) {
            return;
        }
        String[] detailArray = context.getResources().getStringArray(R.array.e);
        String title = context.getString(R.string.iy);
        String channelName = context.getString(R.string.iu);
        String content = detailArray[AppYaHUtils.getRemainderRandomYaH(detailArray.length)];
        Glide.with(context).asBitmap().load(notificationAnchors.getPortrait()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (BasicConstantYaH.appOnForeground) {
                    return;
                }
                NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
                bigText.setBigContentTitle(title);
                bigText.bigText(content);
                // An empty id leaves no notification id and no target for the intent.
                if (TextUtils.isEmpty(notificationAnchors.getId())) {
                    return;
                }
                Intent intent = new Intent(context, AnchorwomanYaHActivity.class);
                intent.putExtra("AnchorwomanBean", new AnchorwomanYaHBean(notificationAnchors.getId(), notificationAnchors.getName(), notificationAnchors.getAge(), 0, 0, notificationAnchors.getPortrait(), 60));
                intent.putExtra("anchorId", notificationAnchors.getId());
                // Posted on the same "messageChannelId" channel as IM messages. The anchor id,
                // parsed as an int, is the notification id, so it must be numeric.
                pushNotificationYaH(resource, bigText, intent, context, "messageChannelId", title, title, channelName, content, Integer.parseInt(notificationAnchors.getId()));
            }
        });
    }

    /**
     * Shared builder for guide, message and detail notifications. channelName and channelDes only
     * shape the channel, and title is what the notification shows. Posting again with the same
     * startId replaces the existing notification.
     */
    public static void pushNotificationYaH(Bitmap bitmap, NotificationCompat.BigTextStyle bigText, Intent intent, Context context, String channelIdName, String channelName, String title, String channelDes, String content, int startId) {
        Context applicationContext = context.getApplicationContext();
        String channelId = createChannelId(context.getApplicationContext(), channelIdName, channelName, channelDes);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, channelId);
        builder.setAutoCancel(true);
        builder.setStyle(bigText);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(R.mipmap.e5);
        builder.setLargeIcon(bitmap);
        builder.setContentIntent(getPendingIntent(intent, context));
        // On Android 8 and later the channel settings take precedence over these defaults, so the
        // channel's disabled vibration applies there.
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setColor(ContextCompat.getColor(context.getApplicationContext(), R.color.tx));
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        setCategory(builder);
        Notification notification = builder.build();
        mNotificationManagerCompat.notify(startId, notification);
    }

    public static NotificationCompat.Builder setCategory(NotificationCompat.Builder builder) {
        // API 23 is Android 6.0. The builder is returned for chaining, though every caller ignores
        // it.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            builder.setCategory(Notification.CATEGORY_REMINDER);
        }
        return builder;
    }

    /**
     * 获取对应的跳转页面
     */
    public static PendingIntent getPendingIntent(Intent intent, Context context) {
        // From API 31 (Android 12) a PendingIntent must declare its mutability. Below that,
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching PendingIntent with the same
        // request code.
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            return PendingIntent.getActivity(context, requestCodeYaH, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getActivity(context, requestCodeYaH, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * 判断是否有通知权限
     */
    public static boolean enabledNotifications(Context context) {
        if (mNotificationManagerCompat == null) {
            mNotificationManagerCompat = NotificationManagerCompat.from(context.getApplicationContext());
        }
        return mNotificationManagerCompat.areNotificationsEnabled();
    }

    /**
     * Before Android 8 channels do not exist and the id is simply returned for the builder. From
     * Android 8 on, creating a channel whose id already exists updates its name and description
     * instead of failing. Vibration and lock-screen visibility are fixed by the first creation.
     */
    public static String createChannelId(Context context, String channelId, String channelName, String channelDescription) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(channelDescription);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
        return channelId;
    }

}
