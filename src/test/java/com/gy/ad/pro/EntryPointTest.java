package com.gy.ad.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview2.R;
import androidx.test.platform.app.InstrumentationRegistry;

import com.gy.ad.pro.ui.activity.AnchorwomanYaHActivity;
import com.gy.ad.pro.ui.activity.ChatYaHActivity;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.luck.yah.entity.vm.ChatMsgYaHBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 55: the screens that intents with extras open (notifications, help dialog). */
public class EntryPointTest extends YaHTestBase {

    @Test
    public void mainIntentWithStartIndexAndOpenTypeShowsMineAndTheDiamondStore() {
        MainYaHActivity main = startSignedIn(newUserToken());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main,
                new Intent(app(), MainYaHActivity.class).putExtra("startIndex", 3).putExtra("openType", 1));
        idleUntil("Mine tab", () -> main.userYaHFragment != null && main.userYaHFragment.isVisible());
        assertTrue(main.recommendYaHFragment.isHidden());
        Dialog store = ShadowDialog.getLatestDialog();
        assertTrue(store.isShowing());
        assertEquals("60", ((TextView) store.findViewById(R.id.a7b)).getText().toString());
        assertEquals(0, main.openType);
    }

    @Test
    public void chatIntentOpensTheConversationOfItsBeanOrClosesWithoutOne() {
        startSignedIn(newUserToken());
        ChatYaHActivity chat = start(ChatYaHActivity.class, new Intent(app(), ChatYaHActivity.class)
                .putExtra("msgBean", new ChatMsgYaHBean("5000002", "Priya", "", 24)));
        assertFalse(chat.isFinishing());
        assertTrue(texts(chat.binding.getRoot()).contains("Priya"));

        ChatYaHActivity empty = start(ChatYaHActivity.class, new Intent(app(), ChatYaHActivity.class));
        assertTrue(empty.isFinishing());
        assertEquals(app().getString(R.string.km), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileIntentWithAnchorIdLoadsTheAnchorFromTheServer() {
        startSignedIn(newUserToken());
        AnchorwomanYaHActivity profile = start(AnchorwomanYaHActivity.class,
                new Intent(app(), AnchorwomanYaHActivity.class).putExtra("anchorId", "5000003"));
        idleUntil("anchor details", () -> "Aisha".contentEquals(profile.binding.tvNameAnchorwoman.getText()));
    }
}
