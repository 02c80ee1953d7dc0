/*
 * Exercises the Mine tab and the own-profile editing screens under Robolectric, checking each edit
 * in three places: the server's strong user-basic and user-extra reads, the Room user row, and the
 * views of the main activity still running underneath. The datum helper signs in a new user, keeps
 * its token in the field and opens the profile screen, so tests that use it must call it before
 * reading token. Screens opened for a result are driven directly: the test fills their fields,
 * clicks save and hands their result back to the profile screen with receiveResult.
 */
package com.gy.ad.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.recyclerview2.R;

import com.google.gson.JsonObject;
import com.gy.ad.pro.ui.activity.BlackListYaHActivity;
import com.gy.ad.pro.ui.activity.CallRecordsYaHActivity;
import com.gy.ad.pro.ui.activity.DatumYaHActivity;
import com.gy.ad.pro.ui.activity.DiamondDetailYaHActivity;
import com.gy.ad.pro.ui.activity.IndividualityYaHActivity;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.gy.ad.pro.ui.activity.SelfIntroductionYaHActivity;
import com.gy.ad.pro.ui.activity.SettingYaHActivity;
import com.gy.ad.pro.ui.fragment.UserYaHFragment;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.TimeYaHUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

/** The Mine tab and editing the own profile (Datum). */
public class ProfileTest extends YaHTestBase {

    /**
     * Set by datum or by the test itself, then used for every later server read.
     */
    private String token;

    private UserYaHFragment mineTab(MainYaHActivity main) {
        main.mCustomTabYaHView.getChildAt(3).performClick();
        // The tab's fragment and binding appear only after the click, so the wait checks both for
        // null.
        idleUntil("Mine tab", () -> main.userYaHFragment != null && main.userYaHFragment.binding != null);
        return main.userYaHFragment;
    }

    /** Main → Mine → edit: the profile screen with its user-extra loaded. */
    private DatumYaHActivity datum() {
        token = newUserToken();
        mineTab(startSignedIn(token)).binding.rlEditUser.performClick();
        DatumYaHActivity datum = next(DatumYaHActivity.class);
        // The tests read and change fields of the loaded profile, so they wait until dataDTO is
        // set.
        idleUntil("user-extra", () -> datum.dataDTO != null);
        return datum;
    }

    @Test
    public void mineTabShowsTheServerProfileAndItsRowsOpenTheirScreens() {
        token = newUserToken();
        MainYaHActivity main = startSignedIn(token);
        // A paid v30 order gives the server a VIP expiry date that the tab must then show.
        payOnWeb(token, "v30");
        call("POST", "/autumn/yah/user-info/edit", "{\"nickName\":\"Mia\"}", token);
        UserYaHFragment mine = mineTab(main);
        long vipUntil = strong("/autumn/yah/strong/user-basic", token).get("vipExpiredDate").getAsLong();
        // The expected text uses the app's own date formatter on the server's expiry, followed by
        // a string resource.
        String vipText = TimeYaHUtils.formatTimeARUserYaH(vipUntil) + " " + app().getString(R.string.os);
        // the recharge notice's own user-basic refresh may show the name first; the tab's sets the date
        idleUntil("user-basic refresh", () -> "Mia".contentEquals(mine.binding.tvNameUser.getText())
                && vipText.contentEquals(mine.binding.tvVipDate.getText()));
        assertEquals("ID: " + main.getUserInfo().getUid(), mine.binding.tvIdUser.getText().toString());
        assertEquals("Mia", RoomDBYaH.getInstance(app()).UserDao().getAll().get(0).getNickName());

        View[] rows = {mine.binding.rlEditUser, mine.binding.llCallUser, mine.binding.llDiamondUser,
                mine.binding.llBlankUser, mine.binding.llSetUser};
        Class<?>[] screens = {DatumYaHActivity.class, CallRecordsYaHActivity.class, DiamondDetailYaHActivity.class,
                BlackListYaHActivity.class, SettingYaHActivity.class};
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drops what the app started before the clicks
        }
        // Each click is matched with the next started intent, so the rows and screens arrays must
        // stay in the same order.
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void pickedAvatarIsCompressedUploadedAndSavedForTheMineTab() throws Exception {
        DatumYaHActivity datum = datum();
        MainYaHActivity main = (MainYaHActivity) datum.appActivityYaHStack.findActivity(MainYaHActivity.class);
        File picture = new File(app().getCacheDir(), "gallery.png");
        // A blank 1600 by 1200 PNG written into the cache dir serves as the picked gallery image.
        ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Granting the image permissions first lets the avatar click go straight to the picker
        // instead of a permission request.
        shadowOf(app()).grantPermissions(AppYaHUtils.getImagePermissions());

        datum.binding.ivUserAvatar.performClick();
        idle();
        Intent picker = shadowOf(datum).getNextStartedActivityForResult().intent;
        // Answers the picker with RESULT_OK and the file's URI, as a gallery app would.
        shadowOf(datum).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        String imageDomain = main.getBasicInfo().getImageDomain();
        // The server's avatar must sit under the image domain's user_avatar path; the same URL
        // must then reach Room and the in-memory user, and load with HTTP 200.
        idleUntil("avatar on the server", () -> strong("/autumn/yah/strong/user-basic", token)
                .get("avatar").getAsString().startsWith(imageDomain + "/user_avatar/"));
        String avatar = strong("/autumn/yah/strong/user-basic", token).get("avatar").getAsString();
        idleUntil("avatar in Room", () -> avatar.equals(RoomDBYaH.getInstance(app()).UserDao().getAll().get(0).getAvatar()));
        assertEquals(avatar, main.getUserInfo().getAvatar());
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(avatar).openConnection()).getResponseCode());
    }

    @Test
    public void nameBirthdayAndIntroductionEditsReachTheServer() {
        DatumYaHActivity datum = datum();
        String oldName = datum.binding.tvNameDatum.getText().toString();
        datum.binding.clNameDatum.performClick();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.mh)).setText(" ");
        nameDialog.findViewById(R.id.a66).performClick();
        assertEquals(oldName, datum.binding.tvNameDatum.getText().toString());

        datum.binding.clNameDatum.performClick();
        nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.mh)).setText("Nora");
        nameDialog.findViewById(R.id.a66).performClick();

        datum.binding.clDateDatum.performClick();
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.lg)).updateDate(1999, 4, 20);
        assertEquals("20/05/1999", datum.binding.tvDateDatum.getText().toString());

        datum.binding.llBioDatum.performClick();
        SelfIntroductionYaHActivity intro = next(SelfIntroductionYaHActivity.class);
        intro.binding.etSelf.setText("I like jazz.");
        intro.binding.tvSaveSelf.performClick();
        assertTrue(intro.isFinishing());
        // Passes the finished intro screen's result code and data to the profile screen, as the
        // framework would on return.
        shadowOf(datum).receiveResult(intro.getIntent(), shadowOf(intro).getResultCode(), shadowOf(intro).getResultIntent());
        assertEquals("I like jazz.", datum.binding.tvIntro.getText().toString());

        idleUntil("edits on the server", () -> "I like jazz.".equals(strong("/autumn/yah/strong/user-extra", token)
                .get("intro").getAsString()));
        JsonObject extra = strong("/autumn/yah/strong/user-extra", token);
        // The expected birthday comes from the app's own parsing of the shown date, so both sides
        // use the same format and zone.
        assertEquals(TimeYaHUtils.getLongTime("20/05/1999", TimeYaHUtils.DATE_FORMAT_DATE), extra.get("birthday").getAsLong());
        assertEquals("Nora", strong("/autumn/yah/strong/user-basic", token).get("nickName").getAsString());
        assertEquals("Nora", RoomDBYaH.getInstance(app()).UserDao().getAll().get(0).getNickName());
        MainYaHActivity main = (MainYaHActivity) datum.appActivityYaHStack.findActivity(MainYaHActivity.class);
        // The new name must also reach the Mine tab of the main activity still running underneath.
        assertEquals("Nora", main.userYaHFragment.binding.tvNameUser.getText().toString());
    }

    @Test
    public void chosenInterestTagsAreSavedAndShownOnTheProfile() {
        DatumYaHActivity datum = datum();
        datum.binding.clFavoriteDatum.performClick();
        IndividualityYaHActivity tags = next(IndividualityYaHActivity.class);
        tags.binding.flParentIndivi.getChildAt(0).performClick();
        // Tag children 0 and 3 are picked; the server must then hold exactly Music and Sports.
        tags.binding.flParentIndivi.getChildAt(3).performClick();
        tags.binding.tvSaveIndivi.performClick();
        assertTrue(tags.isFinishing());

        Set<String> saved = new HashSet<>();
        // Each poll adds the server's topics again and stops once any arrive; the set keeps
        // repeats from counting twice.
        idleUntil("tags on the server", () -> {
            strong("/autumn/yah/strong/user-extra", token).getAsJsonArray("topics").forEach(t -> saved.add(t.getAsString()));
            return !saved.isEmpty();
        });
        assertEquals(new HashSet<>(Arrays.asList("Music", "Sports")), saved);
        // A new profile screen loaded from scratch must show exactly two tag views.
        DatumYaHActivity reopened = start(DatumYaHActivity.class, null);
        idleUntil("user-extra", () -> reopened.dataDTO != null);
        assertEquals(2, reopened.binding.flParentDatum.getChildCount());
        String shown = texts(reopened.binding.flParentDatum);
        assertTrue(shown, shown.contains("Music") && shown.contains("Sports"));
    }
}
