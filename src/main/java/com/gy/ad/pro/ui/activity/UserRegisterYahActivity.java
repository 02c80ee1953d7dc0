/*
 * Email and password sign-in screen. It validates the fields, posts them to the login endpoint
 * and, on success, stores the access token and credentials before loading basic app data. The
 * login button runs accountLoginYah directly while mIsCheckPolicy is true; otherwise it first asks
 * through LoginCheckPolicyDialog. accountLoginYah builds LoginParamsYaH and calls
 * postLoginParamYah. On error code 0, that saves the token, calls saveLocalUserRecords and then
 * getBasicDataYah, which passes the parsed data to CacheBasicYaHData. Every outcome closes the
 * loading dialog; on the success path this happens only after the basic data returns.
 */
package com.gy.ad.pro.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.commion.CacheBasicYaHData;
import com.gy.ad.pro.commion.ConstantYaH;
import com.gy.ad.pro.databinding.ActivityUserRegisterYahBinding;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.utils.HintDialogYaHUtils;
import com.gy.ad.pro.utils.LoginCheckPolicyDialog;
import com.hjq.toast.ToastUtils;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.basicyah.utils.SPYaHUtils;
import com.luck.yah.basicyah.utils.StatusBarYaHUtil;
import com.luck.yah.basicyah.utils.TipsYaH;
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

public class UserRegisterYahActivity extends BaseYaHActivity {
    public ActivityUserRegisterYahBinding userRegisterYahBinding;
    /**
     * Starts true, so the policy box counts as ticked until the user clears it; setCheckStatusRes
     * keeps this flag and the checkbox icon in step.
     */
    public boolean mIsCheckPolicy = true;

    @Override
    public int getLayoutId() {
        return R.layout.a2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparencyStatusBar();
        userRegisterYahBinding = (ActivityUserRegisterYahBinding) mViewBinding;
        setLoginPolicyYah();
        initListener();
        StatusBarYaHUtil.setLightStatusBar(this, false, true);
    }

    /**
     * Called from the checkbox click and from the policy dialog result, so both paths update the
     * flag and the icon together.
     */
    public final void setCheckStatusRes(boolean checked) {
        this.mIsCheckPolicy = checked;
        if (checked) {
            userRegisterYahBinding.ivCheckLogin.setImageResource(R.mipmap.cs);
        } else {
            userRegisterYahBinding.ivCheckLogin.setImageResource(R.mipmap.dx);
        }
    }

    /**
     * Runs only after a successful login. The loading dialog opened by postLoginParamYah stays up
     * until this reply and is dismissed before either result is handled. Here 0L is passed where
     * SplashYaHActivity passes its request start time.
     */
    public final void getBasicDataYah() {
        OkHttpUtils.get()
                .url(ApiYaH.getFullUrl("/autumn/yah/strong/basic-data"))
                .addParams("lang", BasicConstantYaH.LANG)
                .build().execute(new YaHDecryptCallBack() {
            @Override
            public void onFailureYaH(Call call, Exception e, int id) {
                dismissDialog();
                new HintDialogYaHUtils(UserRegisterYahActivity.this).noDataHintReStart();
            }

            @Override
            public void onSuccessYaH(String response, int id) {
                BasicYaHBean basicYaHBean = parseData(response, BasicYaHBean.class, false);
                dismissDialog();
                if (basicYaHBean == null) {
                    new HintDialogYaHUtils(UserRegisterYahActivity.this).noDataHintReStart();
                } else {
                    CacheBasicYaHData cacheBasicYaHData = new CacheBasicYaHData();
                    cacheBasicYaHData.cacheBasicData(UserRegisterYahActivity.this, basicYaHBean, 0L);
                }
            }
        });
    }

    public final void initListener() {
        userRegisterYahBinding.tvLogin.setOnClickListener(view -> {
            if (mIsCheckPolicy) {
                accountLoginYah();
                return;
            }
            // When the box is unticked, the dialog's answer updates the checkbox and continues
            // with the login only when it is accepted.
            LoginCheckPolicyDialog.getInstance().showLoginCheckPolicyDialog(this, isCheck -> {
                setCheckStatusRes(isCheck);
                if (!isCheck) {
                    return;
                }
                accountLoginYah();
            });
        });

        userRegisterYahBinding.ivFinishAccountLogin.setOnClickListener(v -> finish());
        // Tapping the background hides the keyboard.
        userRegisterYahBinding.clBgAccountLogin.setOnClickListener(v -> new AppYaHUtils().hideInput(this));
        userRegisterYahBinding.etPasswordLogin.addTextChangedListener(new TextWatcher() {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void afterTextChanged(Editable s) {
                // Limits are only signalled here. Over 30 characters shows a toast on every edit,
                // and the hint stays visible outside 6 to 30: 5 or 31 characters show it, 6 hides
                // it. Submission is blocked in accountLoginYah.
                if (s.length() > 30) {
                    TipsYaH.showLoginFailToast(String.format(getString(R.string.ko), "30"));
                }
                if (s.length() >= 6 && s.length() <= 30) {
                    userRegisterYahBinding.tvPasswordHint.setVisibility(View.GONE);
                } else {
                    userRegisterYahBinding.tvPasswordHint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        userRegisterYahBinding.etAccountLogin.addTextChangedListener(new TextWatcher() {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void afterTextChanged(Editable s) {
                // Warns on each edit past 60 characters; the text itself is not cut.
                if (s.length() > 60) {
                    TipsYaH.showLoginFailToast(String.format(getString(R.string.ko), "60"));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Each click flips the current policy state.
        userRegisterYahBinding.ivCheckLogin.setOnClickListener(v -> setCheckStatusRes(!mIsCheckPolicy));
    }

    /**
     * 提交登录请求
     */
    public final void postLoginParamYah(LoginParamsYaH loginParamsYaH) {
        // The loading dialog opened here is closed by whichever callback branch ends the attempt.
        showLoading();
        OkHttpUtils.postString()
                .url(ApiYaH.getFullUrl("/autumn/yah/login"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(JsonYaHUtil.parseBeanToJson(loginParamsYaH))
                .build()
                .execute(new YaHCallBack() {
                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        dismissDialog();
                        // On a network failure the screen closes itself 1.5 seconds later. The
                        // account field is used only as a view to post the delayed call on.
                        userRegisterYahBinding.etAccountLogin.postDelayed(() -> finish(), 1500L);
                    }

                    @Override
                    public void onSuccessYaH(String response, int id) {
                        AuthTokenYaH authTokenYaH = JsonYaHUtil.parseJsonToBean(response, AuthTokenYaH.class);
                        // A missing body or missing data ends the attempt and closes the screen.
                        // An outer code of 404 gets a location message; anything else gets a
                        // generic message.
                        if (authTokenYaH == null || authTokenYaH.getData() == null) {
                            if (authTokenYaH != null && authTokenYaH.getCode() == 404) {
                                dismissDialog();
                                ToastUtils.show("This service isn't available in your location");
                                finish();
                            } else {
                                dismissDialog();
                                ToastUtils.show(getString(R.string.i7));
                                finish();
                            }
                            return;
                        }
                        // Inside data, errorCode 0 means success. Codes 5201 to 5204 and 5404 each
                        // show their own toast and leave the screen open for another try. Any
                        // other code just closes the loading dialog with no message.
                        switch (authTokenYaH.getData().getErrorCode()) {
                            case 0:
                                // The token goes into the global used by later requests and into
                                // shared preferences, which SplashYaHActivity reads on the next
                                // launch.
                                BasicConstantYaH.LOGIN_TOKEN = authTokenYaH.getData().getAccessToken();
                                SPYaHUtils.put(UserRegisterYahActivity.this, BasicConstantYaH.TOKEN, BasicConstantYaH.LOGIN_TOKEN);
                                // Runs before getBasicDataYah, while the input fields still hold
                                // the submitted account and password.
                                saveLocalUserRecords();
                                getBasicDataYah();
                                break;
                            case 5201:
                                TipsYaH.showLoginFailToast(getString(R.string.lq));
                                UserRegisterYahActivity.this.dismissDialog();
                                break;
                            case 5202:
                                TipsYaH.showLoginFailToast(getString(R.string.lr));
                                UserRegisterYahActivity.this.dismissDialog();
                                break;
                            case 5203:
                                TipsYaH.showLoginFailToast(getString(R.string.ls));
                                UserRegisterYahActivity.this.dismissDialog();
                                break;
                            case 5204:
                                TipsYaH.showLoginFailToast(getString(R.string.lt));
                                UserRegisterYahActivity.this.dismissDialog();
                                break;
                            case 5404:
                                TipsYaH.showLoginFailToast(getString(R.string.km));
                                UserRegisterYahActivity.this.dismissDialog();
                                break;
                            default:
                                UserRegisterYahActivity.this.dismissDialog();
                                break;
                        }
                    }
                });
    }

    /**
     * 设置登录协议
     */
    public final void setLoginPolicyYah() {
        // Text is built as terms, then connector, then privacy. So the terms span covers 0 to the
        // terms length and the privacy span covers the last privacy-length characters. With terms
        // of 16 characters, a connector of 5 and privacy of 14, the spans are 0–16 and 21–35.
        String strPrivacyPolicy = getString(R.string.m1);// 声明自己想点击的字符串
        String strTermsService = getString(R.string.m0);// 声明自己想点击的字符串

        SpannableStringBuilder spanableInfo = new SpannableStringBuilder();
        spanableInfo.append(strTermsService);
        spanableInfo.append(getText(R.string.i4));
        spanableInfo.append(strPrivacyPolicy);


        spanableInfo.setSpan(new ClickableSpan() {
                                 @Override
                                 public void onClick(View widget) {
                                     WebYaHActivity.webLaunch(strPrivacyPolicy, "", ConstantYaH.URL_PRIVACY_POLICY);
                                 }
                             },
                spanableInfo.length() - strPrivacyPolicy.length(), spanableInfo.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 监听点击事件

        spanableInfo.setSpan(new ClickableSpan() {
                                 @Override
                                 public void onClick(View widget) {
                                     WebYaHActivity.webLaunch(strTermsService, "", ConstantYaH.URL_TERM_SERVICE);
                                 }
                             },
                0, strTermsService.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan handlers would not receive taps.
        userRegisterYahBinding.loginTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        userRegisterYahBinding.loginTvAgreement.setText(spanableInfo);
    }

    /**
     * Stores the account in shared preferences under EMAIL_LOGIN_YAH. It also inserts an
     * AppUserLoginYahEntity holding the account and the password read from the field, rather than
     * the MD5 value sent to the server.
     */
    public final void saveLocalUserRecords() {
        String account = formatEditTextStr(userRegisterYahBinding.etAccountLogin);
        SPYaHUtils.put(this, ConstantYaH.EMAIL_LOGIN_YAH, account);

        AppUserLoginYahEntity appUserLoginYaHEntity = new AppUserLoginYahEntity(account,
                formatEditTextStr(userRegisterYahBinding.etPasswordLogin));
        RoomDBYaH.getInstance(this).AppUserLoginYahDao().insertAppUserLoginYah(appUserLoginYaHEntity);
    }

    @SuppressLint("StringFormatInvalid")
    public final void accountLoginYah() {
        String account = formatEditTextStr(userRegisterYahBinding.etAccountLogin);
        String pwd = formatEditTextStr(userRegisterYahBinding.etPasswordLogin);

        if (TextUtils.isEmpty(account) || account.length() < 5 || !account.contains("@")) {
            TipsYaH.showLoginFailToast(getString(R.string.lu));
            return;
        }
        if (account.length() > 60) {
            TipsYaH.showLoginFailToast(String.format(getString(R.string.ko), "60"));
            return;
        }
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            TipsYaH.showLoginFailToast(getString(R.string.lv));
            return;
        }
        if (pwd.length() > 30) {
            TipsYaH.showLoginFailToast(String.format(getString(R.string.ko), "30"));
            return;
        }

        LoginParamsYaH loginParamsYaH = new LoginParamsYaH();
        // Language comes from the device locale, not from BasicConstantYaH.LANG, which the
        // basic-data requests use.
        loginParamsYaH.setLang(Locale.getDefault().getLanguage());
        loginParamsYaH.setSource(5);
        // Brand, model and app version name joined with '#'.
        loginParamsYaH.setOsInfo(Build.BRAND + "#" + Build.MODEL + "#" + AppYaHUtils.getVersionName(this));
        loginParamsYaH.setToken("token");
        // The account email is sent as the open id, with operation type 0 set below.
        loginParamsYaH.setOpenId(account);
        // The password is sent as the output of AppYaHUtils.md5, lowercased with the default
        // locale.
        loginParamsYaH.setPassword(AppYaHUtils.md5(pwd).toLowerCase(Locale.getDefault()));
        loginParamsYaH.setOptType(0);

        postLoginParamYah(loginParamsYaH);
    }

}
