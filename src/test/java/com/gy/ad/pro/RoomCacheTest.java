/*
 * Checks the Room database and its DAOs through the app's own helper classes: the cached token row
 * restores a session at the splash screen, call and gift charges are written back to the user row,
 * and blocked users are stored per signed-in user. Static caches in the helpers (utils,
 * mUserYaHEntity, localBlackListEntities) are set to null before reading, so values come from the
 * database rather than from memory.
 */
package com.gy.ad.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gy.ad.pro.commion.ConstantYaH;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.gy.ad.pro.ui.activity.SplashYaHActivity;
import com.gy.ad.pro.utils.BaseUserYaHUtil;
import com.gy.ad.pro.utils.CallLineCalculateDiamondYaH;
import com.gy.ad.pro.utils.FiltrationBlackListDataYaHUtil;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.SPYaHUtils;
import com.luck.yah.entity.room.dao.LocalBlackListYaHDao;
import com.luck.yah.entity.room.dao.LocalCacheYaHDao;
import com.luck.yah.entity.room.data.LocalBlackListYaHEntity;
import com.luck.yah.entity.room.data.LocalCacheYaHEntity;
import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;

import org.junit.Test;

/** RoomDBYaH and its DAO implementations as the app's callers use them. */
public class RoomCacheTest extends YaHTestBase {

    @Test
    public void theSplashScreenRestoresTheSessionFromTheCachedTokenRow() {
        LocalCacheYaHDao cache = RoomDBYaH.getInstance(app()).LocalCacheDao();
        cache.insert(new LocalCacheYaHEntity(1L, "stale"));
        String token = newUserToken();
        // Both rows use id 1, so the second insert must replace the stale token for the splash
        // screen to restore the fresh one.
        cache.insert(new LocalCacheYaHEntity(1L, token));
        start(SplashYaHActivity.class, null);
        next(MainYaHActivity.class);
        assertEquals(token, SPYaHUtils.get(app(), BasicConstantYaH.TOKEN, ""));
    }

    @Test
    public void theUserRowKeepsTheBalanceSavedAfterACall() {
        UserYaHEntity user = new UserYaHEntity();
        user.setUid(3009001L);
        user.setBalance(100L);
        RoomDBYaH.getInstance(app()).UserDao().insert(user);
        // Clearing the singleton makes a fresh instance read the user row just inserted.
        CallLineCalculateDiamondYaH.utils = null;
        CallLineCalculateDiamondYaH.getInstance().upDateCallConsumption(60);
        CallLineCalculateDiamondYaH.getInstance().upDateGiftConsumption(15L);
        // Balance 100 minus the call charge minus the 15 gift leaves 25, so the 60 passed to the
        // call step costs 60 diamonds here.
        CallLineCalculateDiamondYaH.getInstance().upDateLocalBalance();
        // Clearing the cached user makes getUserInfo reload the row from Room.
        ConstantYaH.mUserYaHEntity = null;
        assertEquals(25L, (long) BaseUserYaHUtil.getInstance().getUserInfo().getBalance());
        assertEquals(3009001L, BaseUserYaHUtil.getUserIdPro());
    }

    @Test
    public void aBlockedUserIsStoredPerSignedInUserAndRemovedAgain() {
        UserYaHEntity user = new UserYaHEntity();
        user.setUid(3009002L);
        RoomDBYaH.getInstance(app()).UserDao().insert(user);
        LocalBlackListYaHDao blacklist = RoomDBYaH.getInstance(app()).LocalBlackListDao();
        // The entry is keyed by the blocked id and the signed-in uid, so a lookup under another
        // uid finds nothing.
        FiltrationBlackListDataYaHUtil.addLocalBlackYaH(new LocalBlackListYaHEntity(5000001L, 0, BaseUserYaHUtil.getUserIdPro()));
        assertNotNull(blacklist.queryLocalBlack(5000001L, 3009002L));
        assertNull(blacklist.queryLocalBlack(5000001L, 3009003L));
        // Cleared so the filter reloads its list from Room.
        FiltrationBlackListDataYaHUtil.localBlackListEntities = null;
        assertTrue(FiltrationBlackListDataYaHUtil.getInstance().isFiltrationMessageYah("yah5000001"));
        // yah5000001 matches but yah50000010 does not, so the whole id must match, not a prefix.
        assertFalse(FiltrationBlackListDataYaHUtil.getInstance().isFiltrationMessageYah("yah50000010"));
        FiltrationBlackListDataYaHUtil.deleteLocalBlackYaH(5000001L);
        assertNull(blacklist.queryLocalBlack(5000001L, 3009002L));
        // Deleting removes both the row and the entry from the list the helper returns.
        assertTrue(FiltrationBlackListDataYaHUtil.getLocalBlackYaH().isEmpty());
    }
}
