/*
 * Covers both launcher paths. With no saved token the splash screen leads to the login screen.
 * With a new user's token, startSignedIn reaches the main screen, and the test checks the stored
 * Room user against the cached user, the 15 stored gifts, the cached Agora app id and the starting
 * balance of 60.
 */
package com.gy.ad.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gy.ad.pro.commion.ConstantYaH;
import com.gy.ad.pro.ui.activity.LoginYaHActivity;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.gy.ad.pro.ui.activity.SplashYaHActivity;
import com.luck.yah.entity.room.db.RoomDBYaH;

import org.junit.Test;

/** The launcher restores the session or asks for a login. */
public class LaunchTest extends YaHTestBase {

    @Test
    public void withoutSavedTokenTheLauncherOpensTheLogin() {
        start(SplashYaHActivity.class, null);
        next(LoginYaHActivity.class);
    }

    @Test
    public void withSavedTokenTheLauncherCachesBasicDataAndOpensMain() {
        String token = newUserToken();
        MainYaHActivity main = startSignedIn(token);
        long uid = ConstantYaH.mUserYaHEntity.getUid();
        assertEquals(uid, RoomDBYaH.getInstance(app()).UserDao().getAll().get(0).getUid());
        assertEquals(15, RoomDBYaH.getInstance(app()).GiftsDao().getAll().size());
        assertTrue(ConstantYaH.mBasicYaHEntity.getAgoraAppId().length() > 0);
        assertTrue(main.getUserInfo().getBalance() == 60L);
    }
}
