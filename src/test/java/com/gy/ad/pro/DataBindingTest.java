/*
 * Checks the generated data bindings and real drawing under Robolectric's native graphics mode.
 * One test creates a view holder through each of two adapters and checks that the binding's fields
 * are views of the inflated row. The other draws the login screen into a bitmap, saves it as a PNG
 * and compares pixels near the logo.
 */
package com.gy.ad.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview2.R;

import com.gy.ad.pro.adapter.BlackListYaHAdapter;
import com.gy.ad.pro.adapter.EmotionYaHAdapter;
import com.gy.ad.pro.databinding.ItemYahBlackListBindingImpl;
import com.gy.ad.pro.databinding.ItemYahEmoticonChatBindingImpl;
import com.gy.ad.pro.ui.activity.LoginYaHActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Data-binding lookup under the ids the adapters pass, and a screen drawn with its placeholder art. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataBindingTest extends YaHTestBase {

    @Test
    public void adaptersGetTheBindingOfTheLayoutIdTheyInflate() {
        FrameLayout parent = new FrameLayout(app());
        // R.layout.dh: a short name for item_yah_black_list
        ItemYahBlackListBindingImpl row = (ItemYahBlackListBindingImpl)
                new BlackListYaHAdapter(app(), new ArrayList<>(), null).onCreateViewHolder(parent, 0).binding;
        // A shared root view shows that each bound field was found in the same inflated row
        // layout.
        assertSame(row.getRoot(), row.clCallBlack.getRootView());
        assertSame(row.getRoot(), row.tvBlackTime.getRootView());
        assertSame(row.getRoot(), row.ivDeleteBlack.getRootView());
        // R.layout.item_yah_emoticon_chat
        ItemYahEmoticonChatBindingImpl emoji = (ItemYahEmoticonChatBindingImpl)
                new EmotionYaHAdapter(app(), new ArrayList<>()).onCreateViewHolder(parent, 0).binding;
        // In the emoticon row, the root is the LinearLayout field itself, and the text view is its
        // direct child.
        assertSame(emoji.getRoot(), emoji.llEmoticon);
        assertSame(emoji.llEmoticon, emoji.tvEmoticonChat.getParent());
    }

    @Test
    public void loginScreenDrawsItsPlaceholderArt() throws Exception {
        LoginYaHActivity login = start(LoginYaHActivity.class, null);
        View screen = login.getWindow().getDecorView();
        // Native graphics mode really paints the views, so the bitmap sized to the decor view
        // holds actual pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The PNG goes under target/ only so it can be looked at; no assertion reads the file.
        File png = new File("target/login-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        View logo = login.findViewById(R.id.ab_);
        int[] at = new int[2];
        logo.getLocationInWindow(at);
        // Samples the pixel at x = 2 on the logo's vertical center, left of the logo, as the
        // screen background, which must be white.
        int background = bitmap.getPixel(2, at[1] + logo.getHeight() / 2);
        assertEquals(Color.WHITE, background);
        // The logo's center pixel differs from that background, so the placeholder art was drawn.
        assertNotEquals(background, bitmap.getPixel(at[0] + logo.getWidth() / 2, at[1] + logo.getHeight() / 2));
    }
}
