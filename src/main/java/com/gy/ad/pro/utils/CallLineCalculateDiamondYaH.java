/*
 * Tracks the diamond balance during a call without querying the server. It snapshots the balance
 * at creation and adds up call charges, gift charges and top-ups in static fields. From those it
 * computes what is left. upDateLocalBalance writes that result to the user table and clears all
 * state, including the singleton.
 */
package com.gy.ad.pro.utils;

import com.gy.ad.pro.ui.YaHApplication;
import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;

/**
 * 通话接续钻石计算工具
 */
public class CallLineCalculateDiamondYaH {


    public static long userBeforeDiamond;

    public static long callConsumptionDiamond;

    public static long giftConsumptionDiamond;

    public static long userCallLineTopUpDiamond;

    public static CallLineCalculateDiamondYaH utils;

    /**
     * The reset must run before the snapshot because it also zeroes userBeforeDiamond.
     */
    public CallLineCalculateDiamondYaH() {
        resetDiamond();
        userBeforeDiamond = BaseUserYaHUtil.getInstance().getUserInfo().getBalance();
    }

    public static CallLineCalculateDiamondYaH getInstance() {
        if (utils == null) {
            utils = new CallLineCalculateDiamondYaH();
        }
        return utils;
    }

    public String getGiftListShowDiamondStr() {
        return String.valueOf(Math.max(0, getGiftListShowDiamondLong()));
    }

    /**
     * 本地数据计算钻石
     *
     * @return 给礼物显示的钻石
     */
    public long getGiftListShowDiamondLong() {
        // With 100 before, 0 topped up, 30 for the call and 80 for gifts, the result is -10.
        // getGiftListShowDiamondStr shows "0", but upDateLocalBalance stores -10.
        return userBeforeDiamond + userCallLineTopUpDiamond - callConsumptionDiamond - giftConsumptionDiamond;
    }

    /**
     * 扣减通话接续钻石
     */
    public void upDateCallConsumption(int consumption) {
        callConsumptionDiamond = callConsumptionDiamond + consumption;
    }

    /**
     * 扣减赠送礼物的钻石
     */
    public void upDateGiftConsumption(long gift) {
        giftConsumptionDiamond = giftConsumptionDiamond + gift;
    }


    /**
     * 更新本地数据库的钻石
     */
    public void upDateLocalBalance() {
        UserYaHEntity userInfo = BaseUserYaHUtil.getInstance().getUserInfo();
        userInfo.setBalance(getGiftListShowDiamondLong());
        RoomDBYaH.getInstance(YaHApplication.contextYaH).UserDao().updateUser(userInfo);
        // resetDiamond also nulls utils, so the next getInstance builds a new instance. That
        // instance snapshots the balance just written to the cached user object.
        resetDiamond();
    }

    public void resetDiamond() {
        callConsumptionDiamond = 0;
        giftConsumptionDiamond = 0;
        userCallLineTopUpDiamond = 0;
        userBeforeDiamond = 0;
        utils = null;
    }
}
