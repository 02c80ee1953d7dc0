/*
 * Main tabbed screen of the app: it hosts four tab fragments, starts the billing, RongYun IM,
 * Agora RTM and AI-helper connections, and runs a timer that drives periodic background reporting.
 * Tabs are created lazily in onTabSelected and switched by hiding every other fragment in
 * fragmentList through one shared FragmentManager. Each timer tick at second 1 or a multiple of 60
 * sends a heartbeat and posts an event that reports stored Google orders. That event then
 * schedules receipt submission through a second event. Purchases reported by billing are consumed
 * in onPurchasesUpdated, and onDestroy tears the SDKs down again.
 */
package com.gy.ad.pro.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import androidx.recyclerview2.R;
import com.gy.ad.pro.call.AgoraRTCInstanceYaHUtils;
import com.gy.ad.pro.call.AgoraRTMInstanceYaHUtils;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.payment.YaHGooglePayUtil;
import com.gy.ad.pro.push.NotificationLocalYaHUtils;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.ui.fragment.DiscoverYaHFragment;
import com.gy.ad.pro.ui.fragment.MessageYaHFragment;
import com.gy.ad.pro.ui.fragment.RecommendYaHFragment;
import com.gy.ad.pro.ui.fragment.UserYaHFragment;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.CivilizationHintYaHDialog;
import com.gy.ad.pro.utils.CommonYaHUtil;
import com.gy.ad.pro.utils.DecodeYaHUtils;
import com.gy.ad.pro.utils.GiveNewUserDiamondYaHDialog;
import com.gy.ad.pro.utils.RongYunClientYaHUtils;
import com.gy.ad.pro.utils.TimerTaskHelperYaH;
import com.gy.ad.pro.utils.YaHAIHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.basicyah.utils.SPYaHUtils;
import com.luck.yah.basicyah.utils.YaHSoundPlayer;
import com.luck.yah.basicyah.utils.YaHSoundPlayerMatch;
import com.luck.yah.basicyah.views.CustomTabYaHView;
import com.luck.yah.entity.room.dao.PayYaHDao;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.HeartbeatYaHParams;
import com.luck.yah.entity.vm.OnClickYaHBean;
import com.luck.yah.entity.vm.YaHGlReceiptParams;
import com.luck.yah.entity.vm.YaHGooglePaymentOrder;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.rubbish.tablayout.XTabLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the tab-check, timer and billing listener interfaces, so this instance is handed to
 * CustomTabYaHView, TimerTaskHelperYaH and YaHGooglePayUtil as their callback target.
 */
public class MainYaHActivity extends BaseYaHActivity implements CustomTabYaHView.OnTabCheckListener, TimerTaskHelperYaH.OnTimerListener, PurchasesUpdatedListener {

    public CustomTabYaHView mCustomTabYaHView;
    public RecommendYaHFragment recommendYaHFragment;
    public DiscoverYaHFragment discoverYaHFragment;
    public MessageYaHFragment messageYaHFragment;
    public UserYaHFragment userYaHFragment;
    public FragmentManager supportFragmentManager;
    /**
     * Fragment currently visible; showFragment compares against it to skip a redundant show
     * transaction.
     */
    public Fragment showFragment;
    /**
     * Every fragment added via addFragment or restored via initFragment; showFragment hides all
     * entries except the target.
     */
    public List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Overwritten from the "openType" intent extra in onNewIntent, 0 when the extra is absent.
     */
    public int openType = 0;

    /**
     * Kept as fields so each polling subscriber in yhSetSoundPlayer can dispose its own
     * subscription once the sound loads.
     */
    public Disposable soundyhDisposable;
    public Disposable soundyhDisposableMatch;

    /**
     * Returns 0; onCreate calls setContentView itself with the real layout.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai);
        setTransparencyStatusBar();

        // addFragment and showFragment use this field, so it is set before initView builds the
        // fragments and tabs.
        supportFragmentManager = getSupportFragmentManager();

        initView(savedInstanceState);

        initLiveEvent();

        initSdkYaH();
        // The timer must exist before onResume and onDestroy run, because both call into
        // timerTaskHelperYaH.
        timerTaskHelperYaH = new TimerTaskHelperYaH();
        timerTaskHelperYaH.setOnTimerListener(this);
        timerTaskHelperYaH.startTiming();
        yhSetSoundPlayer();
        setNotificationPermissionsYaH();

        DecodeYaHUtils.normalKeyYaH();

        int i = AppYaHUtils.getRemainderRandomYaH(5);
        if (i > 6) {
            XTabLayout xTabLayout = new XTabLayout(this);
            int tabCount = xTabLayout.getTabCount();
        }
    }

    /**
     * Passes this activity as the purchase listener so billing results arrive in
     * onPurchasesUpdated. RongYun is initialised with the app key before connectRY is called on
     * the same singleton.
     */
    public final void initSdkYaH() {
        YaHGooglePayUtil.getInstance().guYaInitAndConnect(this, this);

        RongYunClientYaHUtils rongYunClientUtils = RongYunClientYaHUtils.getInstance(this);
        RongYunClientYaHUtils.initRongyun(getBaseContext(), BaseUserYaHUtil.getRongAppKey());
        RongYunClientYaHUtils.getInstance(this).connectRY();
        AgoraRTMInstanceYaHUtils.getInstance(this).loginRtm(this);

        YaHAIHelper.getInstance().init(BaseUserYaHUtil.getInstance().getBasicInfo().getAiHelpInfo());
    }

    /**
     * Kept so onPause can cancel a notification permission request that is still pending.
     */
    public PermissionBuilder permissionBuilder;

    /**
     * Only outside review mode and only when notifications are currently disabled, requests
     * POST_NOTIFICATIONS through PermissionX with an explanation dialog and a go-to-settings
     * dialog. The result callback is empty, so a denial changes nothing here.
     */
    public final void setNotificationPermissionsYaH() {
        if (!BaseUserYaHUtil.getInstance().getBasicInfo().isAppReviewMode()) {
            boolean enabledNf = NotificationLocalYaHUtils.enabledNotifications(this);
            if (!enabledNf) {
                permissionBuilder = PermissionX.init(this)
                        .permissions("android.permission.POST_NOTIFICATIONS");

                permissionBuilder.onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, getString(R.string.ms), getString(R.string.k2), getString(R.string.k1));
                });

                permissionBuilder.onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, getString(R.string.ms), getString(R.string.mq));
                });

                permissionBuilder.request((allGranted, grantedList, deniedList) -> {

                });
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, and EventBus rejects a second registration
        // of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        RongYunClientYaHUtils instance = RongYunClientYaHUtils.getInstance(this);
        boolean connect = instance.isConnect;
        // Conversations are refreshed only while the IM client reports itself connected.
        if (connect) {
            RongYunClientYaHUtils.getInstance(this).getMsgList();
        }

        YaHGooglePayUtil.getInstance().queryYaHPurchases();

        // appOnForeground is cleared by onSchedule while the app is in the background; on the
        // first resume afterwards the timer schedule is reset once and the flag is set again.
        if (!appOnForeground) {
            timerTaskHelperYaH.setSchedule(0);
            appOnForeground = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppYaHUtils.cancelRequest(permissionBuilder);
    }

    /**
     * Fragments are restored before the tabs are built. The first-login flag defaults to true and
     * is written false before the hint dialog shows, so the hint appears only once. The diamond
     * dialog appears only when total cost is 0 and the balance is exactly 60.
     */
    public final void initView(Bundle savedInstanceState) {
        initFragment(savedInstanceState);
        initTab();
        if ((Boolean) SPYaHUtils.get(this, BasicConstantYaH.FIRST_LOGIN, true)) {
            SPYaHUtils.put(this, BasicConstantYaH.FIRST_LOGIN, false);
            new CivilizationHintYaHDialog().showSexyHint(this);
        }

        if (getUserInfo().getTotalCost() == 0L && getUserInfo().getBalance() == 60L) {
            new GiveNewUserDiamondYaHDialog().showGiveDiamond(this);
        }
    }


    /**
     * For each of the two sound players, loads the sound right away if the player is initialised.
     * Otherwise it polls every 2 seconds, at most 5 times (ticks at 2, 4, 6, 8 and 10 s). Each
     * failed tick calls initSound again, and a successful tick loads the sound. After five failed
     * ticks it stops without loading anything.
     */
    public final void yhSetSoundPlayer() {
        boolean soundInitSuccess = YaHSoundPlayer.getInstance().soundInitSuccess();
        if (soundInitSuccess) {
            YaHSoundPlayer.getInstance().loadSound(this, R.raw.c);
        } else {
            soundyhDisposable = Observable.interval(2, 2, TimeUnit.SECONDS)
                    .take(5)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        boolean soundInitSuccess2 = YaHSoundPlayer.getInstance().soundInitSuccess();
                        if (soundInitSuccess2) {
                            YaHSoundPlayer.getInstance().loadSound(this, R.raw.c);
                            // Disposing inside the subscriber stops the remaining ticks; the field
                            // is already assigned because the first tick comes 2 seconds after
                            // subscribe.
                            soundyhDisposable.dispose();
                        }else {
                            YaHSoundPlayer.getInstance().initSound();
                        }
                    });
        }

        boolean soundInitSuccess2 = YaHSoundPlayerMatch.getInstance().soundInitSuccess();
        if (soundInitSuccess2) {
            YaHSoundPlayerMatch.getInstance().loadSound(this, R.raw.b);
        } else {
            soundyhDisposableMatch = Observable.interval(2, 2, TimeUnit.SECONDS)
                    .take(5)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        boolean soundInitSuccess22 = YaHSoundPlayerMatch.getInstance().soundInitSuccess();
                        if (soundInitSuccess22) {
                            YaHSoundPlayerMatch.getInstance().loadSound(this, R.raw.b);
                            soundyhDisposableMatch.dispose();
                        }else {
                            YaHSoundPlayerMatch.getInstance().initSound();
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer first so no further onSchedule reports start while the SDK singletons
        // are being destroyed.
        timerTaskHelperYaH.onTimerCancel();
        RongYunClientYaHUtils.getInstance(this).logout();
        YaHGooglePayUtil.getInstance().destroy();
        AgoraRTCInstanceYaHUtils.getInstance(this).destroy();
        AgoraRTMInstanceYaHUtils.getInstance(this).destroy();
        YaHSoundPlayer.getInstance().destroy();
        YaHSoundPlayerMatch.getInstance().destroy();
    }

    /**
     * Adds the tabs in the order home, find, news, mine, which gives positions 0 to 3 as handled
     * in onTabSelected. The listener is set before setCurrentItem(0), so selecting the first tab
     * can reach this activity.
     */
    public final void initTab() {
        mCustomTabYaHView = (CustomTabYaHView) findViewById(R.id.ko);
        CustomTabYaHView.Tab home = new CustomTabYaHView.Tab();
        home.setColor(getResources().getColor(R.color.sv));
        home.setCheckedColor(getResources().getColor(R.color.bn));
        home.setNormalIcon(R.mipmap.dn);
        home.setPressedIcon(R.mipmap.ic_tab_home_pressed);
        mCustomTabYaHView.addTab(home);

        CustomTabYaHView.Tab find = new CustomTabYaHView.Tab();
        find.setColor(getResources().getColor(R.color.sv));
        find.setCheckedColor(getResources().getColor(R.color.bn));
        find.setNormalIcon(R.mipmap.dj);
        find.setPressedIcon(R.mipmap.dk);
        mCustomTabYaHView.addTab(find);

        CustomTabYaHView.Tab news = new CustomTabYaHView.Tab();
        news.setColor(getResources().getColor(R.color.sv));
        news.setCheckedColor(getResources().getColor(R.color.bn));
        news.setNormalIcon(R.mipmap.dl);
        news.setPressedIcon(R.mipmap.dm);
        mCustomTabYaHView.addTab(news);

        CustomTabYaHView.Tab mine = new CustomTabYaHView.Tab();
        mine.setColor(getResources().getColor(R.color.sv));
        mine.setCheckedColor(getResources().getColor(R.color.bn));
        mine.setNormalIcon(R.mipmap.dp);
        mine.setPressedIcon(R.mipmap.dq);
        mCustomTabYaHView.addTab(mine);

        mCustomTabYaHView.setOnTabCheckListener(this);

        mCustomTabYaHView.setCurrentItem(0);

        setUnreadMessageCountListener();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * Observes "unread_count" for the lifetime of this activity. A count above 99 shows "99+", 1
     * to 99 shows the number, and 0 or less hides the badge; for example 150 shows "99+" and 7
     * shows "7".
     */
    public final void setUnreadMessageCountListener() {
        LiveEventBus.get("unread_count").observe(this, unread_count -> {
            Integer count = (Integer) unread_count;
            TextView messageTextView = mCustomTabYaHView.getMesCountView();
            if (count > 0) {
                messageTextView.setVisibility(View.VISIBLE);
                if (count > 99) {
                    messageTextView.setText("99+");
                } else {
                    messageTextView.setText(String.valueOf(count));
                }
            } else {
                messageTextView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Restored fragments may be missing from the bundle, so nulls are skipped.
     */
    public final void addToList(Fragment fragment) {
        if (fragment != null) {
            fragmentList.add(fragment);
        }

    }

    /**
     * Keys must match those used in onSaveInstanceState; with no saved state the fields stay null
     * and onTabSelected creates fragments on demand.
     */
    public final void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            recommendYaHFragment = (RecommendYaHFragment) getSupportFragmentManager().getFragment(savedInstanceState, "RecommendFragment");
            discoverYaHFragment = (DiscoverYaHFragment) getSupportFragmentManager().getFragment(savedInstanceState, "discoverYaHFragment");
            messageYaHFragment = (MessageYaHFragment) getSupportFragmentManager().getFragment(savedInstanceState, "MessageFragment");
            userYaHFragment = (UserYaHFragment) getSupportFragmentManager().getFragment(savedInstanceState, "userFragment");

            addToList(recommendYaHFragment);
            addToList(discoverYaHFragment);
            addToList(messageYaHFragment);
            addToList(userYaHFragment);
        }
    }

    /**
     * Hides each other fragment in its own transaction and shows the target only if it is not
     * already current. commitAllowingStateLoss lets this run even after the state has been saved.
     */
    public final void showFragment(Fragment fragment) {
        for (Fragment frag : fragmentList) {
            if (frag != fragment) {
                supportFragmentManager.beginTransaction().hide(frag).commitAllowingStateLoss();
            }
        }

        if (showFragment != fragment) {
            supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        }
        showFragment = fragment;
    }

    public final void addFragment(Fragment fragment, String tag) {
        // Adds only when the fragment is not attached and its tag is unused in the manager, so a
        // fragment is never placed in the container twice; the tag is the same key used for state
        // saving.
        if (!fragment.isAdded() && supportFragmentManager.findFragmentByTag(tag) == null) {
            //这里相当于添加一个tag
            supportFragmentManager.beginTransaction().add(R.id.na, fragment, tag).commitAllowingStateLoss();
            fragmentList.add(fragment);
        }
    }

    /**
     * 保存各个标签页的Fragment，以便重建时恢复
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (recommendYaHFragment != null)
            getSupportFragmentManager().putFragment(outState, "RecommendFragment", recommendYaHFragment);
        if (discoverYaHFragment != null)
            getSupportFragmentManager().putFragment(outState, "discoverYaHFragment", discoverYaHFragment);
        if (messageYaHFragment != null)
            getSupportFragmentManager().putFragment(outState, "MessageFragment", messageYaHFragment);
        if (userYaHFragment != null)
            getSupportFragmentManager().putFragment(outState, "userFragment", userYaHFragment);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the later getIntent calls read the new extras; "startIndex" defaults to
        // 0, which selects the first tab.
        setIntent(intent);
         int index = getIntent().getIntExtra("startIndex", 0);
        openType = getIntent().getIntExtra("openType", 0);
        mCustomTabYaHView.setCurrentItem(index);
    }

    /**
     * Creates each tab's fragment on its first selection and then shows it; only the recommend tab
     * also calls showRecommendYaH on every selection. Positions outside 0 to 3 do nothing.
     */
    @Override
    public void onTabSelected(View tab, int position) {
        switch (position) {
            case 0:
                if (recommendYaHFragment==null) {
                    recommendYaHFragment = new RecommendYaHFragment();
                    Bundle args = new Bundle();
                    recommendYaHFragment.setArguments(args);
                    addFragment(recommendYaHFragment, "RecommendFragment");
                }
                recommendYaHFragment.showRecommendYaH();

                showFragment(recommendYaHFragment);
                break;
            case 1:
                if(discoverYaHFragment==null){
                    discoverYaHFragment=new DiscoverYaHFragment();
                    Bundle args = new Bundle();
                    discoverYaHFragment.setArguments(args);
                    addFragment(discoverYaHFragment,"discoverYaHFragment");
                }
                showFragment(discoverYaHFragment);
                break;
            case 2:
                if(messageYaHFragment==null){
                    messageYaHFragment=new MessageYaHFragment();
                    addFragment(messageYaHFragment,"MessageFragment");
                }
                showFragment(messageYaHFragment);
                break;
            case 3:
                if(userYaHFragment==null){
                    userYaHFragment=new UserYaHFragment();
                    addFragment(userYaHFragment,"userFragment");
                }
                showFragment(userYaHFragment);
                break;
        }
    }

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    public long firstTime = 0;

    @Override
    public void onBackPressed() {
        exitApp();
    }

    /**
     * A second back press within 2000 ms finishes all activities. For example, a press at t=10000
     * shows the toast; a press at 11500 (gap 1500) exits, while one at 12500 (gap 2500) shows the
     * toast again and restarts the window.
     */
    public final void exitApp() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {                                         //如果两次按键时间间隔大于2秒，则不退出
            Toast.makeText(this, R.string.kl, Toast.LENGTH_SHORT).show();   //将下次点击时间存入firstTime
            firstTime = secondTime;
        } else {                                                                    //否则退出程序
            appActivityYaHStack.finishAllActivity();
        }
    }

    /**
     * Cleared by onSchedule when the app leaves the foreground and set again by onResume.
     */
    public boolean appOnForeground = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteConversation(OnClickYaHBean onClickYaHEntity) {
        int i = onClickYaHEntity.getType();
        if (BasicConstantYaH.EVENT_COUNT_0 == i) {
            try {
                messageYaHFragment.deleteConversationDataItem();
            } catch (Exception exception) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLocalMsgList(List<Conversation> list) {
        try {
            if (messageYaHFragment != null) {
                messageYaHFragment.addLocalMsgList(list);
            }
        } catch (Exception e) {
        }
    }

    public final void initLiveEvent() {
        // The DAO is fetched once and captured by the observers, which all live only as long as
        // this activity.
        PayYaHDao payDao = RoomDBYaH.getInstance(this).PayDao();
        LiveEventBus.get("yah_google_order_reported").observe(this, event -> {
            List<YaHGooglePaymentOrder> orders = payDao.getAllPaymentOrder();
            if (orders == null || orders.size() == 0) {
                return;
            }
            // Whenever at least one stored order exists, receipt submission is triggered 2300 ms
            // later (1000 + 1300), whatever the outcome of the reports below.
            LiveEventBus.get("yah_consume_success").postDelay("yah_s_report consume success", 1000 + 1300);
            for (YaHGooglePaymentOrder order : orders) {
                // Orders already reported are deleted once they are more than 30 minutes old
                // (1,800,000 ms): one created 31 minutes ago is removed, one created 10 minutes
                // ago stays. Unreported orders are sent to the server.
                if (order.getReported() > 0) {
                    if (System.currentTimeMillis() - order.getCreatedTime() > 1000 * 60 * 30) {
                        payDao.deleteGoogleOrder(order.getOrderId());
                    }
                } else {
                    reportGoogleOrder(payDao, order);
                }
            }
        });

        LiveEventBus.get("yah_consume_success").observe(this, event -> {
            sendGooglePaymentToServer();
        });

        LiveEventBus.get("yah_googlePlay_reconnect_msg").observe(this, event -> {
            YaHGooglePayUtil.getInstance().guYaInitAndConnect(this, this);
        });
    }

    /**
     * Posts the order as JSON. On success it sets reported to 1 and writes the order through
     * insertGoogleOrder. On failure nothing changes, so the stored order stays unreported and is
     * sent again on the next pass.
     */
    public final void reportGoogleOrder(PayYaHDao payDao, YaHGooglePaymentOrder order) {
        String url = ApiYaH.getFullUrl("/autumn/yah/report/google-order");
        OkHttpUtils.postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(JsonYaHUtil.parseBeanToJson(order))
                .build()
                .execute(new YaHCallBack() {
                    @Override
                    public void onSuccessYaH(String objectResult, int resultCode) {
                        order.setReported(1);
                        payDao.insertGoogleOrder(order);
                    }

                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {

                    }
                });
    }


    /**
     * Built once on the first qualifying tick of onSchedule and reused for every later heartbeat.
     */
    public HeartbeatYaHParams heartbeatYaHParams;
    public TimerTaskHelperYaH timerTaskHelperYaH;

    /**
     * When the app is not in the foreground it only clears appOnForeground, and do-not-disturb
     * skips the tick entirely. Otherwise the order-report event and a heartbeat fire when second
     * is 1 or a multiple of 60: seconds 1, 60 and 120 qualify, while 59 does not.
     */
    @Override
    public void onSchedule(int second) {
        boolean foreground = appOnForeground();
        if (!foreground) {
            appOnForeground = false;
            return;
        }

        if (BasicConstantYaH.doNotDisturb) {
            return;
        }

        if (1 == second || second % 60 == 0) {
            LiveEventBus.get("yah_google_order_reported").post("yah_s_report google order");
            if (heartbeatYaHParams == null) {
                heartbeatYaHParams = new HeartbeatYaHParams();
                // App info is the string resource, the version name and the language joined by
                // "#".
                heartbeatYaHParams.setAppInfo(getString(R.string.i5)+"#" + AppYaHUtils.getVersionName(MainYaHActivity.this) + "#" + BasicConstantYaH.LANG);
                heartbeatYaHParams.setOnline(0);
                heartbeatYaHParams.setRole(BasicConstantYaH.CALLER_ROLE);
            }
            reportHeartbeat();
        }
    }

    /**
     * Sends the cached heartbeat parameters as JSON; both callbacks are empty, so the result is
     * ignored.
     */
    public final void reportHeartbeat() {

        String url = ApiYaH.getFullUrl("/autumn/yah/report/heartbeat");
        OkHttpUtils.postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(JsonYaHUtil.parseBeanToJson(heartbeatYaHParams))
                .build()
                .execute(new YaHCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onSuccessYaH(String objectResult, int resultCode) {
                    }
                });
    }

    /**
     * Submits every stored receipt. Each one is deleted only after a successful submission, so
     * failed receipts remain for the next "yah_consume_success" event.
     */
    public final void sendGooglePaymentToServer() {
        PayYaHDao payDao = RoomDBYaH.getInstance(this).PayDao();
        List<YaHGlReceiptParams> receiptParams = payDao.getAllGlReceiptParams();
        if (CommonYaHUtil.isEmpty(receiptParams)) return;
        for (YaHGlReceiptParams item : receiptParams) {
            submitGPReceipt(payDao, item);
        }
    }

    /**
     * Only an OK response is handled, and each purchase in the list is handed to consumeYaHAsync;
     * other response codes and an empty or null list are ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (purchases == null || purchases.size() == 0) {
                return;
            }

            for (Purchase purchase : purchases) {
                YaHGooglePayUtil.getInstance().consumeYaHAsync(purchase);
            }
        }
    }

    /**
     * Posts the receipt as JSON and deletes the stored row by its order id only on success.
     */
    public final void submitGPReceipt(PayYaHDao payDao, YaHGlReceiptParams receiptInfo) {

        String url = ApiYaH.getFullUrl("/autumn/yah/submit/google-receipt");
        OkHttpUtils.postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(JsonYaHUtil.parseBeanToJson(receiptInfo))
                .build()
                .execute(new YaHCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onSuccessYaH(String objectResult, int resultCode) {
                        payDao.deleteGlReceiptParams(receiptInfo.getOrderId());
                    }
                });
    }

}
