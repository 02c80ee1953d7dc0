package com.luck.yah.entity.vm;

/**
 * Reward-ad bonus of the day: diamonds per ad and ads left.
 */
public class AdvertDataYaPro {

    private int bonus;
    /**
     * Filled by Gson; 0 means no ad bonus is left today.
     */
    private int leftOverCount;

    public int getBonus() {
        return bonus;
    }

    public int getLeftOverCount() {
        return leftOverCount;
    }
}
