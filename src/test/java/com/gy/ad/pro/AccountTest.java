/*
 * Robolectric tests that drive the login, account, registration, main and settings screens through
 * their views. They check the results in shared preferences, the Room database, toasts, shown
 * dialogs, started intents and direct calls to the server API. E-mail addresses and Google ids get
 * a System.nanoTime() suffix, so each run uses a new account. The helpers at the end replay the
 * Google picker, fill in the e-mail form, call the login endpoint, find dialog views and read
 * toast text.
 */
package com.gy.ad.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview2.R;
import androidx.test.platform.app.InstrumentationRegistry;

import com.gy.ad.pro.commion.ConstantYaH;
import com.gy.ad.pro.ui.activity.AccountYaHActivity;
import com.gy.ad.pro.ui.activity.LoginYaHActivity;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.gy.ad.pro.ui.activity.SettingYaHActivity;
import com.gy.ad.pro.ui.activity.SplashYaHActivity;
import com.gy.ad.pro.ui.activity.UserRegisterYahActivity;
import com.gy.ad.pro.ui.activity.WebYaHActivity;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.basicyah.utils.SPYaHUtils;
import com.luck.yah.entity.room.db.RoomDBYaH;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/** Sign-in, e-mail login and registration, the main shell, settings. */
public class AccountTest extends YaHTestBase {

    @Test
    public void googleSignInStoresTheTokenAndOpensMain() {
        // Starting at the splash screen leads to login. After a fresh Google pick, the stored
        // token must equal the token in the first cached row, and the new account must hold a
        // balance of 60.
        start(SplashYaHActivity.class, null);
        MainYaHActivity main = googleSignIn(next(LoginYaHActivity.class), "g" + System.nanoTime());
        String token = (String) SPYaHUtils.get(app(), BasicConstantYaH.TOKEN, "");
        assertEquals(token, RoomDBYaH.getInstance(app()).LocalCacheDao().getAll().get(0).getToken());
        assertEquals(60L, (long) main.getUserInfo().getBalance());
    }

    @Test
    public void googleSignInWaitsForPolicyConsentAndIgnoresACancelledPick() {
        LoginYaHActivity login = start(LoginYaHActivity.class, null);
        login.loginBinding.ivCheckLogin.performClick();
        login.loginBinding.imageViewG.performClick();
        // After the Google button is tapped, tapping the dialog's hf view must start no picker,
        // while tapping k9 starts one.
        dialogView(R.id.hf).performClick();
        assertNull(shadowOf(login).getNextStartedActivityForResult());
        login.loginBinding.imageViewG.performClick();
        dialogView(R.id.k9).performClick();
        Intent pick = shadowOf(login).getNextStartedActivityForResult().intent;
        // Cleared so that the final assertNull sees only what the cancelled result starts.
        shadowOf(app()).clearNextStartedActivities();
        // A RESULT_CANCELED pick must leave the cache table empty and open no screen.
        shadowOf(login).receiveResult(pick, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(RoomDBYaH.getInstance(app()).LocalCacheDao().getAll().isEmpty());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void emailLoginSavesTheAccountAndOffersItNextTime() {
        LoginYaHActivity login = start(LoginYaHActivity.class, null);
        login.loginBinding.flUser.performClick();
        String email = "e" + System.nanoTime() + "@mail.test";
        emailLogin(next(AccountYaHActivity.class), email, "secret1");
        next(MainYaHActivity.class);
        assertEquals(email, SPYaHUtils.get(app(), ConstantYaH.EMAIL_LOGIN_YAH, ""));

        AccountYaHActivity again = start(AccountYaHActivity.class, null);
        // Typing the first four characters of the saved address must offer exactly that one
        // address, and picking it fills in its stored password.
        again.binding.etAccountLogin.setText(email.substring(0, 4));
        idleUntil("saved e-mail offered", () -> again.userLoginYahAdapter.getCount() == 1);
        again.binding.etAccountLogin.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("secret1", again.binding.etPasswordLogin.getText().toString());
    }

    @Test
    public void emailLoginRejectsABadAddressAndAWrongPassword() {
        String email = "w" + System.nanoTime() + "@mail.test";
        // Signs in at the server directly first, so that secret2 is the wrong password for a known
        // address.
        serverEmailLogin(email, "secret1");
        AccountYaHActivity account = start(AccountYaHActivity.class, null);
        emailLogin(account, "bad", "secret1");
        assertEquals(account.getString(R.string.lu), toastView());
        emailLogin(account, email, "secret2");
        // This toast is polled with idleUntil instead of being read after one idle, because it
        // only appears once the login request has answered.
        idleUntil("refusal", () -> account.getString(R.string.lr).equals(toastView()));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void registrationFromTheAccountScreenCreatesTheAccountAndOpensMain() {
        AccountYaHActivity account = start(AccountYaHActivity.class, null);
        account.binding.tvRegister.performClick();
        UserRegisterYahActivity register = next(UserRegisterYahActivity.class);
        String email = "r" + System.nanoTime() + "@mail.test";
        register.userRegisterYahBinding.etAccountLogin.setText(email);
        register.userRegisterYahBinding.etPasswordLogin.setText("secret1");
        register.userRegisterYahBinding.tvLogin.performClick();
        next(MainYaHActivity.class);
        // The password is stored in Room as the plain text "secret1". The server's uid for this
        // login must also equal the signed-in user's uid.
        assertEquals("secret1", RoomDBYaH.getInstance(app()).AppUserLoginYahDao().queryAppUserLoginYah(email).getPassword());
        assertEquals(ConstantYaH.mUserYaHEntity.getUid(), serverEmailLogin(email, "secret1").get("uid").getAsLong());
    }

    @Test
    public void registrationChecksThePasswordAndThePolicyBeforeSending() {
        UserRegisterYahActivity register = start(UserRegisterYahActivity.class, null);
        register.userRegisterYahBinding.etAccountLogin.setText("p" + System.nanoTime() + "@mail.test");
        // "12345" has five characters and is refused with toast lv, while "123456" has six and
        // gets past that check, so the minimum length is six.
        register.userRegisterYahBinding.etPasswordLogin.setText("12345");
        register.userRegisterYahBinding.tvLogin.performClick();
        assertEquals(register.getString(R.string.lv), toastView());
        register.userRegisterYahBinding.etPasswordLogin.setText("123456");
        register.userRegisterYahBinding.ivCheckLogin.performClick();
        register.userRegisterYahBinding.tvLogin.performClick();
        // Tapping hf must leave no loading dialog; tapping k9 afterwards goes through to the main
        // screen.
        dialogView(R.id.hf).performClick();
        idle();
        assertNull(register.loadingYaHDialog);
        register.userRegisterYahBinding.tvLogin.performClick();
        dialogView(R.id.k9).performClick();
        next(MainYaHActivity.class);
    }

    @Test
    public void mainShowsFirstRunDialogsSwitchesTabsAndExitsOnTwoBacks() {
        MainYaHActivity main = startSignedIn(newUserToken());
        // A new user's first start shows a dialog that holds view h6, and its a7t text mentions
        // 60.
        assertNotNull(dialogView(R.id.h6));
        assertTrue(((TextView) dialogView(R.id.a7t)).getText().toString().contains("60"));
        // Tab child 3 opens the user fragment. A new intent with startIndex 2 must then switch to
        // the message fragment and hide the user fragment.
        main.mCustomTabYaHView.getChildAt(3).performClick();
        idle();
        assertTrue(main.userYaHFragment.isVisible());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main,
                new Intent(main, MainYaHActivity.class).putExtra("startIndex", 2));
        idle();
        assertTrue(main.messageYaHFragment.isVisible());
        assertFalse(main.userYaHFragment.isVisible());
        // The first back press only shows toast kl and keeps the activity; the second back press
        // finishes it.
        main.onBackPressed();
        assertEquals(main.getString(R.string.kl), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void logOutFromSettingsClearsTheSessionAndOpensLogin() {
        start(SplashYaHActivity.class, null);
        MainYaHActivity main = googleSignIn(next(LoginYaHActivity.class), "o" + System.nanoTime());
        main.mCustomTabYaHView.getChildAt(3).performClick();
        idle();
        main.userYaHFragment.binding.llSetUser.performClick();
        next(SettingYaHActivity.class).binding.clOutSetting.performClick();
        // Accepting the dialog through k7 must reset the token preference to "" and empty the
        // cache table.
        dialogView(R.id.k7).performClick();
        next(LoginYaHActivity.class);
        assertEquals("", SPYaHUtils.get(app(), BasicConstantYaH.TOKEN, ""));
        assertTrue(RoomDBYaH.getInstance(app()).LocalCacheDao().getAll().isEmpty());
    }

    @Test
    public void disablingTheAccountLogsOutAtTheServerAndForgetsTheSavedLogin() {
        String email = "d" + System.nanoTime() + "@mail.test";
        emailLogin(start(AccountYaHActivity.class, null), email, "secret1");
        next(MainYaHActivity.class);
        // Read before disabling so the old token can be tried afterwards. Code 5001 from
        // user-basic shows the server refuses it, and the saved e-mail login must be gone from
        // Room.
        String token = BasicConstantYaH.LOGIN_TOKEN;
        start(SettingYaHActivity.class, null).binding.clDisableSetting.performClick();
        dialogView(R.id.a75).performClick();
        next(LoginYaHActivity.class);
        assertNull(RoomDBYaH.getInstance(app()).AppUserLoginYahDao().queryAppUserLoginYah(email));
        assertEquals(5001, call("GET", "/autumn/yah/strong/user-basic", null, token).get("code").getAsInt());
    }

    @Test
    public void termsAndPrivacyOpenTheServersPages() throws Exception {
        LoginYaHActivity login = start(LoginYaHActivity.class, null);
        // The first clickable span in the agreement text opens the terms page, and the settings
        // policy row opens the privacy page.
        TextView agreement = login.loginBinding.loginTvAgreement;
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        assertTrue(webPage(next(WebYaHActivity.class)).contains("Terms and Conditions"));
        start(SettingYaHActivity.class, null).binding.clPolicySetting.performClick();
        assertTrue(webPage(next(WebYaHActivity.class)).contains("Privacy Policy"));
    }

    @Test
    public void updateCheckSaysLatestOrOffersTheStore() {
        startSignedIn(newUserToken());
        SettingYaHActivity setting = start(SettingYaHActivity.class, null);
        setting.binding.clUpdatesSetting.performClick();
        // With the installed version current, the check only shows toast o7.
        assertEquals(setting.getString(R.string.o7), ShadowToast.getTextOfLatestToast());

        String pkg = app().getPackageName();
        // Setting versionName to 0.9.0 makes the check offer an update. The store intent is given
        // a resolving activity so that the dialog's k7 button can start it and the test can
        // compare its data URI.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(pkg).versionName = "0.9.0";
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)).setPackage("com.android.vending");
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.android.vending";
        storeApp.activityInfo.name = "Store";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(store, storeApp);
        // Cleared so that getNextStartedActivity returns the store intent and not an earlier
        // screen.
        shadowOf(app()).clearNextStartedActivities();
        setting.binding.clUpdatesSetting.performClick();
        dialogView(R.id.k7).performClick();
        assertEquals(store.getData(), shadowOf(setting).getNextStartedActivity().getData());
    }

    /** Plays the Google account picker for the login screen's Google button; returns the main screen it reaches. */
    private MainYaHActivity googleSignIn(LoginYaHActivity login, String id) {
        login.loginBinding.imageViewG.performClick();
        Intent pick = shadowOf(login).getNextStartedActivityForResult().intent;
        // The extras id, idToken and email stand for a successful account pick on the picker
        // intent the button started.
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("id", id).putExtra("idToken", "id-" + id).putExtra("email", id + "@mail.test"));
        return next(MainYaHActivity.class);
    }

    private static void emailLogin(AccountYaHActivity account, String email, String password) {
        account.binding.etAccountLogin.setText(email);
        account.binding.etPasswordLogin.setText(password);
        account.binding.tvLogin.performClick();
    }

    /**
     * Calls the login endpoint directly, bypassing the UI, with the password sent as its lowercase
     * MD5 text, and returns the data object of the answer.
     */
    private static com.google.gson.JsonObject serverEmailLogin(String email, String password) {
        return call("POST", "/autumn/yah/login", "{\"source\":5,\"optType\":0,\"token\":\"token\",\"openId\":\"" + email
                + "\",\"password\":\"" + AppYaHUtils.md5(password).toLowerCase(Locale.ROOT) + "\"}", null).getAsJsonObject("data");
    }

    /** A view of a dialog that is showing now. */
    private static View dialogView(int id) {
        // Runs pending tasks first, so that a dialog opened by them is showing. Returns the view
        // from the first showing dialog that has it, or null if none does.
        idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        return null;
    }

    /** Text of the latest toast with its own view (the login failure toast). */
    private static String toastView() {
        idle();
        // Returns null when there is no toast or the latest one has no custom view; otherwise
        // returns the text under that view, trimmed.
        return ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null ? null
                : texts(ShadowToast.getLatestToast().getView()).trim();
    }

    /** The page the web screen loaded, fetched from the server; the URL must be the server's. */
    private static String webPage(WebYaHActivity web) throws Exception {
        String url = shadowOf(web.binding.webPay).getLastLoadedUrl();
        // Fails unless the loaded URL lies under the yah.host property plus "/chat/". The page is
        // then fetched over the network and returned as UTF-8 text.
        assertTrue(url, url.startsWith(System.getProperty("yah.host") + "/chat/"));
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
