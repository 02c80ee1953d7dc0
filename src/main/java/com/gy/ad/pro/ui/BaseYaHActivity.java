package com.gy.ad.pro.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.commion.ConstantYaH;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.utils.AppActivityYaHStack;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.CommonYaHUtil;
import com.gy.ad.pro.utils.DecodeYaHUtils;
import com.gy.ad.pro.utils.PayInfoYaHUtil;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.basicyah.utils.StatusBarYaHUtil;
import com.luck.yah.basicyah.views.LoadingYaHDialog;
import com.luck.yah.entity.room.data.BasicYaHEntity;
import com.luck.yah.entity.room.data.ProductYaHEntity;
import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.HeartbeatYaHParams;
import com.luck.yah.entity.vm.PayChannelCallYaHBean;
import com.luck.yah.entity.vm.ProductInfoYaHBean;
import com.luck.yah.entity.vm.YaHProductInfo;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every screen: the data-binding content view from getLayoutId() (0 = the subclass sets
 * its own), the activity stack, EventBus, the loading dialog and access to the cached user,
 * basic data and products.
 */
public abstract class BaseYaHActivity<T extends ViewDataBinding> extends AppCompatActivity {

    public T mViewBinding;
    public AppActivityYaHStack appActivityYaHStack = AppActivityYaHStack.create();
    public LoadingYaHDialog loadingYaHDialog;
    // quick top-up tier last picked in a pay list (posted by SingleYaHAdapter)
    public PayChannelCallYaHBean payChannelCallBean;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId is called twice, so it must return the same id each time; with 0,
        // mViewBinding stays null.
        if (getLayoutId() != 0) {
            mViewBinding = DataBindingUtil.setContentView(this, getLayoutId());
        }
        appActivityYaHStack.addActivity(this);
        // every screen has a @Subscribe method (createOrder below)
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a loading dialog still showing, so it is not left attached to the destroyed
        // activity.
        dismissDialog();
        appActivityYaHStack.removeActivity(this);
        // Pairs with the register in onCreate; after this, no more createOrder events arrive.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lays the content under a transparent status bar with light icons.
     */
    public void setTransparencyStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        StatusBarYaHUtil.setAndroidNativeLightStatusBar(this, false, true);
    }

    /**
     * Keeps the screen on during a call.
     */
    public void forbidCloseScreenPro() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void showLoading() {
        showLoading(true);
    }

    public void showLoading(boolean cancelable) {
        // A dialog is never shown on a finishing or destroyed activity.
        if (isFinishing() || isDestroyed()) return;
        // One dialog per activity, created on first use and then reused; cancelable is set on
        // every call because the reused dialog keeps the last value.
        if (loadingYaHDialog == null) {
            loadingYaHDialog = new LoadingYaHDialog(this, R.style.hx);
        }
        loadingYaHDialog.setCancelable(cancelable);
        // A repeated call while the dialog is showing only updates cancelable.
        if (!loadingYaHDialog.isShowing()) {
            loadingYaHDialog.show();
        }
    }

    public void dismissDialog() {
        if (loadingYaHDialog != null && loadingYaHDialog.isShowing()) {
            loadingYaHDialog.dismiss();
        }
    }

    public boolean appOnForeground() {
        return BasicConstantYaH.appOnForeground;
    }

    /**
     * Reports the user busy (online 1) or free (online 0) through the heartbeat; type is "1" for
     * the match screen and "0" for a virtual call.
     */
    public void setUserBusyModeYaH(boolean busy, String type) {
        HeartbeatYaHParams params = new HeartbeatYaHParams();
        params.setOnline(busy ? 1 : 0);
        params.setRole(BasicConstantYaH.CALLER_ROLE);
        // appInfo has the form "<R.string.i5>#<version name>#<language>".
        params.setAppInfo(getString(R.string.i5) + "#" + AppYaHUtils.getVersionName(this) + "#" + BasicConstantYaH.LANG);
        OkHttpUtils.postString().url(ApiYaH.getFullUrl("/autumn/yah/report/heartbeat"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(JsonYaHUtil.parseBeanToJson(params)).build().execute(new YaHCallBack() {
                    // The heartbeat result is ignored either way, and a failed report is not sent
                    // again.
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onSuccessYaH(String response, int id) {
                    }
                });
    }

    public String getViewString(TextView textView) {
        // The text is trimmed, so a field holding only spaces gives "".
        return textView.getText().toString().trim();
    }

    public String formatEditTextStr(EditText editText) {
        return getViewString(editText);
    }

    public String getUId(String targetId) {
        return CommonYaHUtil.getUIdString(targetId);
    }

    public String addHeadId(String uId) {
        return CommonYaHUtil.addHeadId(uId);
    }

    public static <E> E parseData(String json, Class<E> c) {
        return parseData(json, c, false);
    }

    /**
     * Gson bean of the answer, or null when it does not parse. Every caller passes answers that are
     * already plain (encrypted = false); true would decrypt the text first.
     */
    public static <E> E parseData(String json, Class<E> c, boolean encrypted) {
        return JsonYaHUtil.parseJsonToBean(encrypted ? DecodeYaHUtils.doAESDecrypt(json) : json, c);
    }

    public UserYaHEntity getUserInfo() {
        return BaseUserYaHUtil.getInstance().getUserInfo();
    }

    public void upUserInfo(UserYaHEntity userInfo) {
        ConstantYaH.mUserYaHEntity = userInfo;
        // Both the in-memory user and the Room row are written, so reads from either place see the
        // same user.
        RoomDBYaH.getInstance(this).UserDao().insert(userInfo);
    }

    public void decreaseUserBalance(int diamond) {
        UserYaHEntity userInfo = getUserInfo();
        userInfo.setBalance(userInfo.getBalance() - diamond);
        upUserInfo(userInfo);
    }

    public BasicYaHEntity getBasicInfo() {
        return BaseUserYaHUtil.getInstance().getBasicInfo();
    }

    public ProductInfoYaHBean getProductInfo() {
        return PayInfoYaHUtil.getInstance().getProductInfo();
    }

    /**
     * Keeps the products (with the store's local prices) in memory and in the product row, where
     * BaseUserYaHUtil.getLocalPrice reads them.
     */
    public void putProductInfo(ProductInfoYaHBean productInfo) {
        ConstantYaH.mProductInfo = productInfo;
        ProductYaHEntity productEntity = PayInfoYaHUtil.getInstance().getLocalProduct();
        // The product JSON goes into the row returned by getLocalProduct, and that row is then
        // stored.
        productEntity.setProduct(JsonYaHUtil.parseBeanToJson(productInfo));
        RoomDBYaH.getInstance(this).ProductDao().insert(productEntity);
    }

    /**
     * The quick top-up tiers: the first four diamond products (a new list, callers may shorten it),
     * each with its tier icon as a resource id in iconUrl, as the tier rows read it.
     */
    public List<YaHProductInfo> getQuickDiamond() {
        List<YaHProductInfo> diamonds = getProductInfo().getDiamonds();
        // Fewer than four diamonds give a shorter list, and none give an empty one. The list is a
        // copy, but its items are the cached product objects, so setIconUrl changes those as well.
        List<YaHProductInfo> quick = new ArrayList<>(diamonds.subList(0, Math.min(4, diamonds.size())));
        int[] icons = {R.mipmap.b0, R.mipmap.b1, R.mipmap.b2, R.mipmap.b3};
        for (int i = 0; i < quick.size(); i++) {
            // quick holds at most four items, so i never exceeds 3 and icons[i] stays in range.
            quick.get(i).setIconUrl(String.valueOf(icons[i]));
        }
        return quick;
    }

    public PayChannelCallYaHBean getPayChannelCallBean() {
        return payChannelCallBean;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createOrder(PayChannelCallYaHBean bean) {
        payChannelCallBean = bean;
    }
}
