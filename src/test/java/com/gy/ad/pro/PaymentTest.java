/*
 * Drives the app's payment screens end to end under Robolectric. Each test signs in a fresh user
 * through the base class, clicks through dialogs and tabs, and checks balances, VIP state and
 * stored receipts read back from the Room database. Web payments finish when the order id is taken
 * from the started web page's URL and posted to a stub endpoint. Google purchases go through a
 * test billing client whose purchase intent is caught among the started activities. The private
 * helpers keep no state: they read the latest shown dialog and search its view tree for text, so
 * each step must idle until the expected dialog is up before clicking.
 */
package com.gy.ad.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.gy.ad.pro.ad.AdStimulateVideoYaProActivity;
import com.gy.ad.pro.databinding.FragmentYahUserBinding;
import com.gy.ad.pro.payment.YaHGooglePayUtil;
import com.gy.ad.pro.ui.activity.AnchorwomanYaHActivity;
import com.gy.ad.pro.ui.activity.CallRecordsYaHActivity;
import com.gy.ad.pro.ui.activity.DiamondDetailYaHActivity;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.gy.ad.pro.ui.activity.WebYaHActivity;
import com.luck.yah.basicyah.utils.SPYaHUtils;
import com.luck.yah.entity.room.dao.PayYaHDao;
import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.vm.YaHGlReceiptParams;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Top-up and pay channels, Google purchases, purchase results, VIP, stores, offers, reward ads, ledgers. */
public class PaymentTest extends YaHTestBase {

    @Test
    public void quickTopUpWebChannelOpensThePayPageOfAPendingOrder() {
        String token = newUserToken();
        // The order is created and paid on the server before the app starts, so sign-in finds an
        // earlier purchase; the "You got" dialog awaited next is the notice for it.
        paid(call("POST", "/autumn/yah/create/order", "{\"productId\":\"d100\",\"channelId\":\"webpay\"}", token)
                .getAsJsonObject("data").get("orderId").getAsString());
        MainYaHActivity main = startSignedIn(token);
        idleUntil("first purchase shown", () -> dialogText().contains("You got"));
        // The balance is read after that earlier purchase is credited, so the last assertion only
        // checks that opening the web pay page credits nothing by itself.
        long balance = user().getBalance();

        main.recommendYaHFragment.recommendAnchorYaHFragment.binding.clDiamond.performClick();
        idleUntil("quick top-up", () -> dialogText().contains("1200"));
        ShadowDialog.getLatestDialog().findViewById(androidx.recyclerview2.R.id.gt).performClick();
        idleUntil("pay channels", () -> dialogText().contains("Card"));
        assertTrue(dialogText().contains("300 diamonds"));
        click(dialog(), "Card");
        // The order is only opened here, never paid, which is why the balance must be unchanged
        // afterwards.
        orderOf(next(WebYaHActivity.class));
        assertEquals(balance, (long) user().getBalance());
    }

    @Test
    public void googlePurchaseOfTheAppsOrderIsCreditedOnceAndReported() {
        String token = newUserToken();
        // Registers the product id with the test billing client so a purchase flow can be started
        // for it.
        BillingClient.registerTestSku("yah_d600");
        storeTierPaySheet(startSignedIn(token), "600");
        click(dialog(), "Google Play");
        Intent flow = started(BillingClient.ACTION_PURCHASE);
        assertEquals("yah_d600", flow.getStringExtra("sku"));
        PayYaHDao pay = RoomDBYaH.getInstance(app()).PayDao();
        // No payment order row exists before the store reports the purchase; the single row is
        // checked for its reported flag at the end.
        assertTrue(pay.getAllPaymentOrder().isEmpty());

        // a receipt the store never signed, for another order of this user, is refused and kept
        YaHGlReceiptParams forged = new YaHGlReceiptParams();
        // The receipt JSON carries only the id of a second, 20000-diamond order, so wrongly
        // crediting it would push the balance far past the sum awaited below.
        forged.setReceipt("{\"obfuscatedProfileId\":\"" + call("POST", "/autumn/yah/create/order",
                "{\"productId\":\"d20000\",\"channelId\":\"google\"}", token).getAsJsonObject("data")
                .get("orderId").getAsString() + "\"}");
        forged.setSign("00");
        pay.insertReceipt(forged);
        // Completes the store purchase with the sku and the two id extras taken from the captured
        // flow intent, which ties it to the order the app created.
        BillingClient.registerTestPurchase(flow.getStringExtra("sku"), flow.getStringExtra("obfuscatedProfileId"),
                flow.getStringExtra("obfuscatedAccountId"));
        // 60 is the credit a new user starts with (the ledger test finds +60), 600 is the tier and
        // 80 the rest, 740 in all; crediting the 20000 order too, or this one twice, breaks the
        // exact sum.
        idleUntil("purchase credited", () -> user().getBalance() == 60 + 600 + 80 && dialogText().contains("600"));
        // A single stored receipt whose sign is still "00" shows the refused receipt is kept as it
        // was and the real purchase leaves no receipt row of its own.
        assertEquals(1, pay.getAllGlReceiptParams().size());
        assertEquals("00", pay.getAllGlReceiptParams().get(0).getSign());

        // A minute of fake time lets delayed reporting work run; the first payment order must then
        // carry reported = 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        idleUntil("order reported", () -> pay.getAllPaymentOrder().get(0).getReported() == 1);
    }

    @Test
    public void googlePayWhileBillingIsDisconnectedToastsAndReconnects() {
        MainYaHActivity main = startSignedIn(newUserToken());
        storeTierPaySheet(main, "600");
        // Destroying the shared pay util's billing client before the click makes the app take its
        // disconnected path.
        YaHGooglePayUtil.getInstance().destroy();
        click(dialog(), "Google Play");
        // The toast is compared with a string resource, so the check holds whatever the locale.
        idleUntil("toast", () -> main.getString(androidx.recyclerview2.R.string.l2).equals(ShadowToast.getTextOfLatestToast()));
        // Six seconds of fake time let a delayed reconnect run, after which clientReady must turn
        // true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        idleUntil("reconnected", () -> YaHGooglePayUtil.getInstance().clientReady());
    }

    @Test
    public void vipPlanPaidOnTheWebMakesTheUserVip() {
        MainYaHActivity main = startSignedIn(newUserToken());
        mine(main).clVipUser.performClick();
        idleUntil("vip plans", () -> dialogText().contains("VIP 1 month"));
        // closing the sheet as a non-VIP offers plan 1, whose pay sheet leads to the web page as well
        ShadowDialog.getLatestDialog().findViewById(androidx.recyclerview2.R.id.rc).performClick();
        ShadowDialog.getLatestDialog().findViewById(androidx.recyclerview2.R.id.gu).performClick();
        idleUntil("stay offer's pay channels", () -> dialogText().contains("Card"));
        click(dialog(), "Card");
        // The offer's web order is only opened, not paid, so the user is still non-VIP when the
        // plans sheet is opened again.
        orderOf(next(WebYaHActivity.class));
        mine(main).clVipUser.performClick();
        idleUntil("vip plans", () -> dialogText().contains("VIP 1 month"));
        click(dialog(), "VIP 1 month");
        idleUntil("vip pay channels", () -> dialogText().contains("Card"));
        // The newline after the plan name requires that line of the pay sheet to end right there.
        assertTrue(dialogText().contains("VIP 1 month\n"));
        click(dialog(), "Card");
        paid(orderOf(next(WebYaHActivity.class)));
        // Both the flag and an expiry later than now are required, so a VIP date already in the
        // past fails the wait.
        idleUntil("vip", () -> user().isVipMember() && user().getVipExpiredDate() > System.currentTimeMillis());
    }

    @Test
    public void newUserOfferLeadsToThePaySheetAndItsBonusIsCredited() {
        MainYaHActivity main = startSignedIn(newUserToken());
        main.recommendYaHFragment.recommendAnchorYaHFragment.binding.clDiamond.performClick();
        // The offer dialog's first two texts must read 100 and +100, in that order.
        idleUntil("offer", () -> dialogText().startsWith("100\n+100\n"));
        ShadowDialog.getLatestDialog().findViewById(androidx.recyclerview2.R.id.a_o).performClick();
        idleUntil("pay channels", () -> dialogText().contains("Card\n+110"));
        click(dialog(), "Card");
        paid(orderOf(next(WebYaHActivity.class)));
        // 60 starting credit + 100 diamonds + 10 + 100 = 270; the card channel row showed +110,
        // which is the 10 and 100 together.
        idleUntil("offer credited", () -> user().getBalance() == 60 + 100 + 10 + 100);
    }

    @Test
    public void rewardAdGrantsTheBonusAsFreeMessages() {
        startSignedIn(newUserToken());
        // The free-message count is read first so the reward can be checked as a rise of exactly
        // one.
        int free = SPYaHUtils.getFreeMsgPro(app());
        AdStimulateVideoYaProActivity.launchAdStimulateVideo("b6369f8dde6a32");
        AdStimulateVideoYaProActivity ad = next(AdStimulateVideoYaProActivity.class);
        idleUntil("bonus loaded", () -> texts(ad.getWindow().getDecorView()).contains("get 1 diamonds\n 5 "));
        ad.findViewById(com.gy.ad.pro.R.id.tv_started).performClick();
        idleUntil("reward", () -> dialogText().startsWith("You got 1 diamonds\n4 times left"));
        // The reward lands in the free-message count kept in shared preferences, not in the
        // diamond balance.
        assertEquals(free + 1, SPYaHUtils.getFreeMsgPro(app()));
    }

    @Test
    public void diamondDetailsListTheLedger() {
        MainYaHActivity main = startSignedIn(newUserToken());
        mine(main).llDiamondUser.performClick();
        DiamondDetailYaHActivity details = next(DiamondDetailYaHActivity.class);
        // The new user's starting credit of 60 must appear as a ledger entry.
        idleUntil("ledger", () -> texts(details.binding.rlDiamond).contains("+60"));
    }

    @Test
    public void callRecordsListACompletedCallAndOpenTheProfile() {
        String token = newUserToken();
        MainYaHActivity main = startSignedIn(token);
        mine(main).llCallUser.performClick();
        CallRecordsYaHActivity empty = next(CallRecordsYaHActivity.class);
        // Before any call the records screen shows its no-data view.
        idleUntil("no data", () -> empty.binding.icNoData.getVisibility() == View.VISIBLE);

        // The stub endpoint invites the user on behalf of anchor 5000001 and returns the channel;
        // accepting and then completing it with that anchor as the hang-up side gives the server
        // one finished call.
        String channel = call("POST", "/stub/sim/invite-user", "{\"anchorId\":5000001,\"uid\":" + user().getUid() + "}", null)
                .get("channelId").getAsString();
        call("GET", "/autumn/yah/call/accept?channelId=" + channel, null, token);
        call("GET", "/autumn/yah/call/complete?channelId=" + channel + "&hangUpId=5000001", null, token);
        // A new records screen is opened because the first one loaded its list before the call
        // existed.
        mine(main).llCallUser.performClick();
        CallRecordsYaHActivity records = next(CallRecordsYaHActivity.class);
        idleUntil("record", () -> records.mData.size() == 1);
        click(records.binding.rlRecords, records.mData.get(0).getNickName());
        // Clicking the row by its nickname must open the profile of that anchor, passed as the
        // string "5000001".
        assertEquals("5000001", next(AnchorwomanYaHActivity.class).getIntent().getStringExtra("anchorId"));
    }

    /** The Mine tab, opened through the tab bar. */
    private static FragmentYahUserBinding mine(MainYaHActivity main) {
        // Tab child 3 is the Mine tab; idle lets its fragment bind before the binding is returned.
        main.mCustomTabYaHView.getChildAt(3).performClick();
        idle();
        return main.userYaHFragment.binding;
    }

    /** Mine → diamond store (at least 7 tiers) → the pay sheet of the tier showing these diamonds. */
    private static void storeTierPaySheet(MainYaHActivity main, String diamonds) {
        mine(main).clDiamondUser.performClick();
        // The store counts as loaded once a text starting with 10000 followed by a line break is
        // shown.
        idleUntil("diamond store", () -> dialogText().contains("10000\n"));
        click(dialog(), diamonds);
        // The pay sheet must list the tier's diamonds, the country and the Google Play channel as
        // consecutive texts.
        idleUntil("pay channels", () -> dialogText().contains(diamonds + " diamonds\nUnited States\nGoogle Play"));
    }

    private static UserYaHEntity user() {
        // Reads the first row of the user table; each test here runs with one signed-in user row.
        return RoomDBYaH.getInstance(app()).UserDao().getAll().get(0);
    }

    /** The order id at the end of the web pay page's URL. */
    private static String orderOf(WebYaHActivity web) {
        String url = web.getIntent().getStringExtra("url");
        // The URL itself is the failure message, so a wrong host shows what was started.
        assertTrue(url, url.startsWith(System.getProperty("yah.host") + "/pay/"));
        // For a URL ending in "/pay/abc123" this returns "abc123".
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /** Test hook: the web payment of this order completes. */
    private static void paid(String orderId) {
        call("POST", "/stub/sim/web-order-paid", "{\"orderId\":\"" + orderId + "\"}", null);
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static String dialogText() {
        // Returns "" when there is no dialog or it is dismissed, so waits built on contains or
        // startsWith keep polling instead of failing on null.
        return ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing() ? "" : texts(dialog());
    }

    private static Intent started(String action) {
        Intent[] found = new Intent[1];
        // Each poll takes the next started activity intent and drops those with another action;
        // the one-element array carries the match out of the lambda.
        idleUntil(action, () -> (found[0] = shadowOf(app()).getNextStartedActivity()) != null
                && action.equals(found[0].getAction()));
        return found[0];
    }

    /** Clicks the view that handles clicks on the first visible text containing this. */
    private static void click(View root, String text) {
        View v = find(root, text);
        // Climbs the parents until one has a click listener; if no text matches, v is null and the
        // loop throws NullPointerException, failing the test.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View view, String text) {
        // Hidden or gone subtrees are skipped whole, so text in them never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        // Children are searched depth first in order, so the first match in layout order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
