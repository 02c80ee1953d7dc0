/*
 * Starts whatever activity the manifest's launcher intent names, then loops for launch.seconds
 * (default 8) of wall time. On each pass it idles and checks the next started activity: it answers
 * a Google sign-in request with launch.account as id, token and email, or starts any other
 * explicit activity and makes it the current screen. Failing both, it clicks the login screen's
 * Google button when an account was given. When time runs out it lays out the current window at
 * 720x1280, draws it into a bitmap saved as target/launch.png, and prints the screen's class, its
 * texts and the file path.
 */
package com.gy.ad.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.gy.ad.pro.ui.activity.LoginYaHActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Not a test (surefire skips the name): starts the app from the manifest's launcher under Robolectric against the
 * local server, follows the screens it opens for a while, then prints the screen reached with its visible texts and
 * saves a PNG of it. Optional: -Dlaunch.account=EMAIL plays the Google account picker with that account.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends YaHTestBase {

    @Test
    public void run() throws Exception {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity screen = start(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        String account = System.getProperty("launch.account");
        boolean signInAsked = false;
        // Long.getLong reads a system property, so -Dlaunch.seconds=3 gives a 3000 ms window and
        // no property gives 8000 ms.
        long end = System.currentTimeMillis() + Long.getLong("launch.seconds", 8) * 1000;
        while (System.currentTimeMillis() < end) {
            idle();
            Intent started = shadowOf(app()).getNextStartedActivity();
            // The result goes back to the current screen; without launch.account the three extras
            // are all null.
            if (started != null && GoogleSignInClient.ACTION_SIGN_IN.equals(started.getAction())) {
                shadowOf(screen).receiveResult(started, Activity.RESULT_OK, new Intent()
                        .putExtra("id", account).putExtra("idToken", account).putExtra("email", account));
            } else if (started != null && started.getComponent() != null) {
                screen = start(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
            } else if (account != null && !signInAsked && screen instanceof LoginYaHActivity) {
                // performClick returns false when no click listener ran, so the click is retried
                // on later passes until one does.
                signInAsked = ((LoginYaHActivity) screen).loginBinding.imageViewG.performClick();
            }
            // The short sleep lets background work move on between idles instead of spinning.
            Thread.sleep(20);
        }
        View root = screen.getWindow().getDecorView();
        // Drawing needs a measured and laid-out tree; the exact 720x1280 specs match the bitmap
        // size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/launch.png");
        // Creates the target directory if it is missing so the stream can open the file.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + screen.getClass().getName());
        System.out.println("Visible texts:\n" + texts(root));
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
