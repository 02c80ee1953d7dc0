/*
 * Shows a sign-in screen whose Google button goes straight to sign-in only while the policy
 * checkbox is ticked; otherwise a consent dialog asks first. A Google result under request code
 * 1001 stores the ID token and account id, then login() posts them as JSON with locale and device
 * info. A returned access token is written to a global field, preferences and the Room cache
 * before getBasicData() fetches and caches basic data. launch() wipes the stored session and
 * reopens this screen as a fresh task, and destroying the activity signs the Google account out.
 */
package com.gy.ad.pro.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.commion.CacheBasicYaHData;
import com.gy.ad.pro.commion.ConstantYaH;
import com.gy.ad.pro.databinding.ActivityYahLoginBinding;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.ui.YaHApplication;
import com.gy.ad.pro.utils.AIBMockCalTaskYaH;
import com.gy.ad.pro.utils.HintDialogYaHUtils;
import com.gy.ad.pro.utils.LoginCheckPolicyDialog;
import com.gy.ad.pro.utils.NetErrorYaHDialog;
import com.gy.ad.pro.utils.YaHAIHelper;
import com.hjq.toast.ToastUtils;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.basicyah.utils.SPYaHUtils;
import com.luck.yah.entity.room.data.LocalCacheYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.AuthTokenYaH;
import com.luck.yah.entity.vm.BasicYaHBean;
import com.luck.yah.entity.vm.LoginParamsYaH;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Locale;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 登录页面
 */
public class LoginYaHActivity extends BaseYaHActivity {

    /**
     * Starts true, so the Google button signs in without a prompt until the user unticks the box.
     */
    public boolean mIsCheckPolicy = true;
    public ActivityYahLoginBinding loginBinding;
    /**
     * Filled from the Google account in onActivityResult and read by getLoginParamsYaH; both stay
     * empty until a sign-in succeeds.
     */
    public String openId = "", token = "";
    public GoogleSignInClient googleSignInClient;
    /**
     * Set to 1 for Google sign-in just before login(); it stays 0 otherwise.
     */
    public int source;
    /**
     * Counts login requests: a failure carrying an exception retries while this is below 3, so
     * 1→2→3 allows three requests before the error dialog. This class never resets it.
     */
    public int requestLoginNumber = 1;

    /**
     * Clears user info, preferences and the cached token row, and sets static flags. It then
     * starts this screen with NEW_TASK|CLEAR_TASK, which drops the existing back stack; NEW_TASK
     * is needed because it starts from the application context.
     */
    public static void launch() {
        //退出登陆清除登录信息
        YaHAIHelper.getInstance().resetUserInfo();
        SPYaHUtils.clear(YaHApplication.contextYaH);

        AIBMockCalTaskYaH.mStopRunnable = true;
        BasicConstantYaH.isOneStart = true;
        //清除登录token
        RoomDBYaH.getInstance(YaHApplication.contextYaH).LocalCacheDao().deleteLocalCache();
        YaHApplication.contextYaH.startActivity(new Intent(YaHApplication.contextYaH, LoginYaHActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparencyStatusBar();
        loginBinding = (ActivityYahLoginBinding) mViewBinding;
        // Without consent, the dialog is opened with click 0, so agreeing continues into Google
        // sign-in.
        loginBinding.imageViewG.setOnClickListener(view -> {
            if (mIsCheckPolicy) {
                logInGoogle();
            } else {
                //弹出隐私政策窗口
                checkPolicyDialog(0);
            }
        });
        // Opens AccountYaHActivity directly, without checking consent.
        loginBinding.flUser.setOnClickListener(view -> startActivity(new Intent(LoginYaHActivity.this, AccountYaHActivity.class)));
        loginBinding.ivCheckLogin.setOnClickListener(view -> setCheckStatusRes(!mIsCheckPolicy));
        // The client must exist before any click reaches logInGoogle, which dereferences it.
        initYaHGoogle();
        setTextPolicyYaH();
    }

    /**
     * click picks what follows agreement: 0 resumes Google sign-in, any other value opens
     * AccountYaHActivity. Declining only updates the checkbox.
     */
    public final void checkPolicyDialog(int click) {
        LoginCheckPolicyDialog.getInstance().showLoginCheckPolicyDialog(LoginYaHActivity.this, isAgree -> {
            setCheckStatusRes(isAgree);
            if (!isAgree) return;
            if (click != 0) {
                startActivity(new Intent(LoginYaHActivity.this, AccountYaHActivity.class));
            } else {
                logInGoogle();
            }
        });
    }

    /**
     * Keeps the flag and the checkbox image in step: one image when true, the other when false.
     */
    public final void setCheckStatusRes(boolean isCheckPolicy) {
        this.mIsCheckPolicy = isCheckPolicy;
        if (isCheckPolicy) loginBinding.ivCheckLogin.setImageResource(R.mipmap.cs);
        else loginBinding.ivCheckLogin.setImageResource(R.mipmap.dx);
    }

    /**
     * 设置文本超链接-服务条款与隐私政策
     */
    public final void setTextPolicyYaH() {
        String termsService = getString(R.string.m0);
        String privacyPolicy = getString(R.string.m1);

        // Builds the agreement line as first link text, then the connecting text from i4, then the
        // second link text.
        SpannableStringBuilder nafightStorageSb = new SpannableStringBuilder();
        //添加超链接文本
        nafightStorageSb.append(termsService);
        ClickableSpan licenseClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebYaHActivity.webLaunch(termsService, "", ConstantYaH.URL_TERM_SERVICE);
            }
        };
        // The first span covers 0 up to the first text's length; for a 16-character text that is
        // characters 0–15.
        nafightStorageSb.setSpan(licenseClickSpan, 0, termsService.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //添加普通文本
        nafightStorageSb.append(getText(R.string.i4));
        //添加超链接文本
        nafightStorageSb.append(privacyPolicy);
        ClickableSpan protocolClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebYaHActivity.webLaunch(privacyPolicy, "", ConstantYaH.URL_PRIVACY_POLICY);
            }
        };
        // The second span is measured from the end because that text was appended last: with a
        // total length of 40 and a 14-character text it covers 26–40. EXCLUSIVE_EXCLUSIVE stops
        // either span from growing over text inserted at its edges.
        nafightStorageSb.setSpan(protocolClickSpan, nafightStorageSb.length() - privacyPolicy.length()
                , nafightStorageSb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        loginBinding.loginTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        loginBinding.loginTvAgreement.setText(nafightStorageSb);
    }

    public final void login() {
        // The loading dialog is dismissed on both the failure and the success path.
        showLoading();
        OkHttpUtils.postString().url(ApiYaH.getFullUrl("/autumn/yah/login")).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(JsonYaHUtil.parseBeanToJson(getLoginParamsYaH())).build().execute(new YaHCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        dismissDialog();
                        if (null != e && requestLoginNumber < 3) {
                            requestLoginNumber++;
                            // Posting on a view runs the retry on the main thread after 500 ms,
                            // and each retry rebuilds the parameters from the current fields.
                            loginBinding.loginTvAgreement.postDelayed(() -> login(), 500);
                        } else {
                            // A failure without an exception shows the dialog with an empty
                            // message.
                            String message = null == e ? "" : e.getMessage();
                            new NetErrorYaHDialog().showNetErrorDialog(LoginYaHActivity.this, message);
                        }
                    }

                    @Override
                    public void onSuccessYaH(String response, int id) {
                        dismissDialog();
                        AuthTokenYaH authTokenVm = JsonYaHUtil.parseJsonToBean(response, AuthTokenYaH.class);
                        if (null != authTokenVm && null != authTokenVm.getData()) {
                            BasicConstantYaH.LOGIN_TOKEN = authTokenVm.getData().getAccessToken();
                            SPYaHUtils.put(LoginYaHActivity.this, BasicConstantYaH.TOKEN, BasicConstantYaH.LOGIN_TOKEN);
                            // Stores the token under the fixed id 1L.
                            RoomDBYaH.getInstance(LoginYaHActivity.this).LocalCacheDao().insert(new LocalCacheYaHEntity(1L, BasicConstantYaH.LOGIN_TOKEN));
                            // Basic data is requested only after the token has been saved.
                            getBasicData();
                        } else if (null != authTokenVm && authTokenVm.getCode() == 404) {
                            ToastUtils.show("This service isn't available in your location");
                            finish();
                        } else {
                            ToastUtils.show(getString(R.string.i7));
                            finish();
                        }
                    }
                });
    }

    public final void logInGoogle() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // 1001 must match the check in onActivityResult.
        startActivityForResult(signInIntent, 1001);
    }

    public final LoginParamsYaH getLoginParamsYaH() {
        LoginParamsYaH loginParams = new LoginParamsYaH();
        loginParams.setLang(Locale.getDefault().getLanguage());
        loginParams.setSource(source);
        // Joins brand, model and app version with '#', for example "Brand#Model#1.2.0".
        loginParams.setOsInfo(Build.BRAND + "#" + Build.MODEL + "#" + AppYaHUtils.getVersionName(this));
        loginParams.setOpenId(openId);
        loginParams.setToken(token);
        return loginParams;
    }

    public final void initYaHGoogle() {
        //构建GoogleSignInClient
        GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        // Requesting an ID token is what makes getIdToken() non-null later; the string resource is
        // passed as the server client ID.
        optionsBuilder.requestIdToken(getString(R.string.l1));
        optionsBuilder.requestEmail();
        googleSignInClient = GoogleSignIn.getClient(LoginYaHActivity.this, optionsBuilder.build());
    }

    //注销谷歌登陆
    public final void quitOutGoogle() {
        // Acts only when the device has a cached Google account and the client was built.
        // Exceptions are caught and logged so teardown continues.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(LoginYaHActivity.this);
        if (null != account) {
            if (null != googleSignInClient) {
                try {
                    //注销当前谷歌用户登录账号
                    googleSignInClient.signOut().addOnCompleteListener(this, task -> {

                    });
                    googleSignInClient.revokeAccess();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void getBasicData() {
        // The language comes from BasicConstantYaH.LANG, not from the device locale used in the
        // login parameters.
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/strong/basic-data"))
                .addParams("lang", BasicConstantYaH.LANG)
                .build().execute(new YaHDecryptCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // A request failure and an unparsable response lead to the same restart
                        // hint dialog.
                        new HintDialogYaHUtils(LoginYaHActivity.this).noDataHintReStart();
                    }

                    @Override
                    public void onSuccessYaH(String response, int id) {
                        BasicYaHBean basicVm = parseData(response, BasicYaHBean.class, false);
                        if (null == basicVm) {
                            new HintDialogYaHUtils(LoginYaHActivity.this).noDataHintReStart();
                        } else {
                            // Caches the parsed data, passing 0L.
                            new CacheBasicYaHData().cacheBasicData(LoginYaHActivity.this, basicVm, 0L);
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.ah;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destruction, including after a successful login, so the Google session
        // never outlives this screen.
        quitOutGoogle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes go to the base class.
        if (requestCode == 1001) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in fails or is cancelled; it is only
                // logged, so the user stays on this screen.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                token = account.getIdToken();
                openId = account.getId();
                // Marks the request as a Google sign-in before the fields are sent.
                source = 1;
                login();
            } catch (ApiException e) {
                e.printStackTrace();
            }
        } else super.onActivityResult(requestCode, resultCode, data);
    }

}
