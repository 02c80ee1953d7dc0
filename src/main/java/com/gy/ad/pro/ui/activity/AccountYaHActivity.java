/*
 * Validates the typed e-mail and password, then posts them to the login endpoint. On error code 0
 * it keeps the access token and saves the account locally. It then loads the basic data and hands
 * it to CacheBasicYaHData. Login is allowed only while the policy box is ticked, or after the
 * policy dialog confirms it. The loading dialog stays open from the login request until the
 * basic-data answer arrives.
 */
package com.gy.ad.pro.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.commion.CacheBasicYaHData;
import com.gy.ad.pro.commion.ConstantYaH;
import com.gy.ad.pro.databinding.ActivityYahAccountYahBinding;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.utils.HintDialogYaHUtils;
import com.gy.ad.pro.utils.LoginCheckPolicyDialog;
import com.hjq.toast.ToastUtils;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.basicyah.utils.SPYaHUtils;
import com.luck.yah.basicyah.utils.TipsYaH;
import com.luck.yah.basicyah.views.UserLoginYahAdapter;
import com.luck.yah.entity.room.data.AppUserLoginYahEntity;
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
 * E-mail login: the account field offers the accounts saved on this device (picking one fills in
 * its password); "register" opens UserRegisterYahActivity.
 */
public class AccountYaHActivity extends BaseYaHActivity {

    public ActivityYahAccountYahBinding binding;
    public UserLoginYahAdapter userLoginYahAdapter;
    /**
     * Starts ticked, so Login proceeds at once unless the user unticks the box.
     */
    public boolean mIsCheckPolicy = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yah_account_yah;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparencyStatusBar();
        binding = (ActivityYahAccountYahBinding) mViewBinding;
        userLoginYahAdapter = new UserLoginYahAdapter(this);
        binding.etAccountLogin.setAdapter(userLoginYahAdapter);
        // position indexes the adapter's current data, so the chosen row's saved password fills
        // the password field.
        binding.etAccountLogin.setOnItemClickListener((parent, view, position, id) ->
                binding.etPasswordLogin.setText(userLoginYahAdapter.getData().get(position).getPassword()));
        binding.ivFinishAccountLogin.setOnClickListener(v -> finish());
        binding.ivCheckLogin.setOnClickListener(v -> setCheckStatusRes(!mIsCheckPolicy));
        binding.tvRegister.setOnClickListener(v -> startActivity(new Intent(this, UserRegisterYahActivity.class)));
        binding.tvLogin.setOnClickListener(v -> {
            if (mIsCheckPolicy) {
                accountLoginYah();
                return;
            }
            // When unticked, the dialog's answer sets the box. Only a confirmed tick goes on to
            // log in.
            LoginCheckPolicyDialog.getInstance().showLoginCheckPolicyDialog(this, isCheck -> {
                setCheckStatusRes(isCheck);
                if (isCheck) accountLoginYah();
            });
        });
        setLoginPolicyYah();
    }

    public final void setCheckStatusRes(boolean checked) {
        mIsCheckPolicy = checked;
        binding.ivCheckLogin.setImageResource(checked ? R.mipmap.cs : R.mipmap.dx);
    }

    public final void setLoginPolicyYah() {
        String termsService = getString(R.string.m0);
        String privacyPolicy = getString(R.string.m1);
        // The text is the terms string, a joining string, then the privacy string. For example,
        // lengths 10, 5 and 8 give clickable ranges [0,10) for the terms and [15,23) for the
        // privacy policy.
        SpannableStringBuilder builder = new SpannableStringBuilder(termsService).append(getText(R.string.i4)).append(privacyPolicy);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebYaHActivity.webLaunch(termsService, "", ConstantYaH.URL_TERM_SERVICE);
            }
        }, 0, termsService.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebYaHActivity.webLaunch(privacyPolicy, "", ConstantYaH.URL_PRIVACY_POLICY);
            }
        }, builder.length() - privacyPolicy.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.loginTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.loginTvAgreement.setText(builder);
    }

    /**
     * Same checks and request as the e-mail registration: source 5, lower-case md5 of the password.
     */
    @SuppressLint("StringFormatInvalid")
    public final void accountLoginYah() {
        String account = formatEditTextStr(binding.etAccountLogin);
        String pwd = formatEditTextStr(binding.etPasswordLogin);
        // The trimmed account must have at least 5 characters and contain '@'. Each failed check
        // shows its own toast and stops.
        if (TextUtils.isEmpty(account) || account.length() < 5 || !account.contains("@")) {
            TipsYaH.showLoginFailToast(getString(R.string.lu));
            return;
        }
        if (account.length() > 60) {
            TipsYaH.showLoginFailToast(String.format(getString(R.string.ko), "60"));
            return;
        }
        // The trimmed password must be 6 to 30 characters long.
        if (pwd.length() < 6) {
            TipsYaH.showLoginFailToast(getString(R.string.lv));
            return;
        }
        if (pwd.length() > 30) {
            TipsYaH.showLoginFailToast(String.format(getString(R.string.ko), "30"));
            return;
        }
        LoginParamsYaH loginParamsYaH = new LoginParamsYaH();
        loginParamsYaH.setLang(Locale.getDefault().getLanguage());
        loginParamsYaH.setSource(5);
        loginParamsYaH.setOsInfo(Build.BRAND + "#" + Build.MODEL + "#" + AppYaHUtils.getVersionName(this));
        loginParamsYaH.setToken("token");
        loginParamsYaH.setOpenId(account);
        // Only the lower-case md5 hex of the password is sent. The plain password is kept for the
        // local account list on success.
        loginParamsYaH.setPassword(AppYaHUtils.md5(pwd).toLowerCase(Locale.getDefault()));
        loginParamsYaH.setOptType(0);
        postLoginParamYah(loginParamsYaH, account, pwd);
    }

    public final void postLoginParamYah(LoginParamsYaH loginParamsYaH, String account, String pwd) {
        // Every path dismisses the dialog except case 0, which leaves it open until
        // getBasicDataYah answers.
        showLoading();
        OkHttpUtils.postString().url(ApiYaH.getFullUrl("/autumn/yah/login"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(JsonYaHUtil.parseBeanToJson(loginParamsYaH)).build().execute(new YaHCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccessYaH(String response, int id) {
                        AuthTokenYaH authTokenYaH = JsonYaHUtil.parseJsonToBean(response, AuthTokenYaH.class);
                        // A missing or unparseable answer, or one without data, shows a generic
                        // toast.
                        if (authTokenYaH == null || authTokenYaH.getData() == null) {
                            dismissDialog();
                            ToastUtils.show(getString(R.string.i7));
                            return;
                        }
                        // An error code not listed below shows no toast. It only closes the
                        // dialog.
                        switch (authTokenYaH.getData().getErrorCode()) {
                            case 0:
                                // The token is put in memory and in preferences before the
                                // basic-data request goes out. The account is remembered for the
                                // e-mail field.
                                BasicConstantYaH.LOGIN_TOKEN = authTokenYaH.getData().getAccessToken();
                                SPYaHUtils.put(AccountYaHActivity.this, BasicConstantYaH.TOKEN, BasicConstantYaH.LOGIN_TOKEN);
                                SPYaHUtils.put(AccountYaHActivity.this, ConstantYaH.EMAIL_LOGIN_YAH, account);
                                // Stores the account with its plain password so the account field
                                // can offer it and fill in the password next time.
                                RoomDBYaH.getInstance(AccountYaHActivity.this).AppUserLoginYahDao().insertAppUserLoginYah(new AppUserLoginYahEntity(account, pwd));
                                getBasicDataYah();
                                return;
                            case 5201:
                                TipsYaH.showLoginFailToast(getString(R.string.lq));
                                break;
                            case 5202:
                                TipsYaH.showLoginFailToast(getString(R.string.lr));
                                break;
                            case 5203:
                                TipsYaH.showLoginFailToast(getString(R.string.ls));
                                break;
                            case 5204:
                                TipsYaH.showLoginFailToast(getString(R.string.lt));
                                break;
                            case 5404:
                                TipsYaH.showLoginFailToast(getString(R.string.km));
                                break;
                        }
                        dismissDialog();
                    }
                });
    }

    public final void getBasicDataYah() {
        // Asks for the basic data in the current language. Its answer goes through the decrypting
        // callback, so parseData is called with false.
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/strong/basic-data"))
                .addParams("lang", BasicConstantYaH.LANG)
                .build().execute(new YaHDecryptCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        dismissDialog();
                        // Without basic data the app cannot go on, so both failure paths show the
                        // restart hint.
                        new HintDialogYaHUtils(AccountYaHActivity.this).noDataHintReStart();
                    }

                    @Override
                    public void onSuccessYaH(String response, int id) {
                        BasicYaHBean basicYaHBean = parseData(response, BasicYaHBean.class, false);
                        dismissDialog();
                        if (basicYaHBean == null) {
                            new HintDialogYaHUtils(AccountYaHActivity.this).noDataHintReStart();
                        } else {
                            new CacheBasicYaHData().cacheBasicData(AccountYaHActivity.this, basicYaHBean, 0L);
                        }
                    }
                });
    }
}
