package com.luck.yah.basicyah;

import java.util.Locale;

/**
 * Keys, identities and session values shared by the app. The identity values (platform, IM and call prefixes,
 * system and service accounts, caller role, product prefix, gift-sign salt) are the ones the backend uses too.
 */
public class BasicConstantYaH {

    // platform sent as X-Platform; also part of the key of the encrypted answers (DecodeYaHUtils)
    public static final String PLATFORM_YAH = "android";
    // prefix of RTM/RTC channel names
    public static final String AGORA_HEAD_ID = "yahch";
    // IM accounts of the system (purchase results, virtual calls) and of customer service
    public static final String ID_SYSTEM = "100000000";
    public static final String ID_SERVICE = "100000001";
    // role of this app's users in calls and heartbeats
    public static final int CALLER_ROLE = 1;
    // store SKU = PRODUCT_START_NAME + "_" + productId
    public static final String PRODUCT_START_NAME = "yah";
    // Adjust purchase event
    public static final String EVENT_TOKEN = "yahpay";

    // where an incoming call comes from
    public static final int CALL_SOURCE_TYPE_NORMAL = 0;
    public static final int CALL_SOURCE_TYPE_SYSTEM = 1;
    public static final int CALL_SOURCE_TYPE_MSG = 2;
    // OnClickYaHBean type: a conversation was deleted
    public static final int EVENT_COUNT_0 = 1000;

    // SharedPreferences keys
    public static final String TOKEN = "TOKEN";
    public static final String FIRST_LOGIN = "FIRST_LOGIN";
    public static final String COUNT_DOWN_DIAMOND = "COUNT_DOWN_DIAMOND";
    public static final String IS_COUNT_DOWN = "IS_COUNT_DOWN";
    public static final String IS_EVALUATE = "IS_EVALUATE";
    public static final String IS_POP_EVALUATE = "IS_POP_EVALUATE";
    public static final String SP_SHOW_COUNT_MATCH = "SP_SHOW_COUNT_MATCH";
    public static final String SP_VIDEO_MATH_COUNT = "SP_VIDEO_MATH_COUNT";

    // session values, filled from basic-data and the login
    public static String LANG = Locale.getDefault().getLanguage();
    /**
     * Empty until the login fills it in.
     */
    public static String LOGIN_TOKEN = "";
    public static String AGORA_ID = "";
    public static String AGORA_TOKEN = "";
    public static String RONGYUN_APPKEY = "";
    public static String RONGYUN_TOKEN = "";
    public static String COUNTRY = "";
    public static String PAY_COUNTRY = "";
    public static String REGION = "";
    public static boolean DISCOVER_GUI_YAH = true;
    public static boolean IS_ALL_READ = false;
    /**
     * The mock-call task starts a call only while this is true.
     */
    public static boolean appOnForeground = false;
    /**
     * The Mine tab sets this from the "disturb" event.
     */
    public static boolean doNotDisturb = false;
    public static boolean isOneStart = false;
    /**
     * Each extra count adds one minute to the mock-call interval.
     */
    public static int AIB_WAIT_COUNT = 0;

    // prefix of IM user and conversation ids
    public static String getChatHeadId() {
        return "yah";
    }

    // salt of the gift signature md5(receiver + salt + giftId)
    public static String getSignMixCk() {
        return "yahgiftsign";
    }
}
