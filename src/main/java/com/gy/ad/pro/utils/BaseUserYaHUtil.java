/*
 * Lazily loads and caches user, basic-config, product and session values. Each getter first
 * returns an in-memory copy held in ConstantYaH, in BasicConstantYaH or in the static
 * mProductYaHEntity. If that copy is missing, it reads the first row of the matching Room table
 * and stores it in that field. Once a cache is filled, later calls return it without reading the
 * database again. The balance helpers here use the same 60-diamond threshold as
 * AnchorInfoYaHUtils, and CallLineCalculateDiamondYaH reads and writes the cached user object
 * obtained here.
 */
package com.gy.ad.pro.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.ConstantYaH;
import com.gy.ad.pro.ui.YaHApplication;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.SPYaHUtils;
import com.luck.yah.entity.room.data.BasicYaHEntity;
import com.luck.yah.entity.room.data.LocalCacheYaHEntity;
import com.luck.yah.entity.room.data.ProductYaHEntity;
import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.BasicYaHBean;
import com.luck.yah.entity.vm.ProductInfoYaHBean;
import com.luck.yah.entity.vm.YaHProductInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取本地用户数据
 */
public class BaseUserYaHUtil {

    //本地数据库产品数据缓存
    public static ProductYaHEntity mProductYaHEntity;

    /**
     * Queries the product table on every call instead of using mProductYaHEntity, then parses the
     * first row's product JSON. Diamond products are searched before VIP products, and the first
     * matching productId wins. Returns "" when there is no row or no match.
     */
    public static String getLocalPrice(String productId) {
        List<ProductYaHEntity> all = RoomDBYaH.getInstance(YaHApplication.contextYaH).ProductDao().getAll();
        ProductInfoYaHBean mProductInfo;
        if (all != null && all.size() > 0) {
            ProductYaHEntity productEntity = all.get(0);
            String localProduct = productEntity.getProduct();
            // Every pair of single quotes is removed before parsing. The parsed bean must have
            // non-null diamond and VIP lists, because addAll below throws on null.
            mProductInfo = JsonYaHUtil.parseJsonToBean(localProduct.replace("''", ""), ProductInfoYaHBean.class);
            mProductInfo.setServiceId(productEntity.getServiceId());
            mProductInfo.setWhatsId(productEntity.getWhatsId());

        } else {
            mProductInfo = new ProductInfoYaHBean();
            //没有预加载商品
            mProductInfo.setDiamonds(new ArrayList<>());
            mProductInfo.setVipMembers(new ArrayList<>());
        }
        // 200 is only the initial capacity; the list grows past it if needed.
        List<YaHProductInfo> newList = new ArrayList<>(200);
        newList.addAll(mProductInfo.getDiamonds());
        newList.addAll(mProductInfo.getVipMembers());
        for (YaHProductInfo info : newList) {
            if (TextUtils.equals(info.getProductId(), productId)) {
                return info.getLocalPrice();
            }
        }
        return "";
    }

    /**
     * A null argument falls back to the cached current user. A balance above 59 is required, the
     * same rule as judgeAnchorCallDiamondYaH60.
     */
    public static boolean isCanCallYaH(UserYaHEntity mUserYaHEntity) {
        if (mUserYaHEntity == null) {
            mUserYaHEntity = getInstance().getUserInfo();
        }
        return mUserYaHEntity.getBalance() > 59 ;
    }

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialised, which happens
     * on the first getInstance call. JVM class initialisation makes it a one-time step.
     */
    public static class SingletonHolder {
        public static final BaseUserYaHUtil INSTANCE = new BaseUserYaHUtil();
    }

    /**
     * 获取对象
     */
    public static BaseUserYaHUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取用户
     */
    public UserYaHEntity getUserInfo() {
        // When the table is empty, a blank user with balance 0 is cached in ConstantYaH. Later
        // calls keep returning that blank user, even after a row is inserted, until
        // ConstantYaH.mUserYaHEntity is replaced.
        UserYaHEntity mUserYaHEntity = ConstantYaH.mUserYaHEntity;
        if (mUserYaHEntity == null) {
            List<UserYaHEntity> all = RoomDBYaH.getInstance(YaHApplication.contextYaH).UserDao().getAll();
            if (all != null && all.size() > 0) {
                mUserYaHEntity = all.get(0);
            } else {
                mUserYaHEntity = new UserYaHEntity();
                //用户钻石余额
                mUserYaHEntity.setBalance(0);
            }
            ConstantYaH.mUserYaHEntity = mUserYaHEntity;
        }
        return mUserYaHEntity;
    }

    /**
     * 获取本地一些请求数据 对象
     */
    public BasicYaHEntity getBasicInfo() {
        // Same pattern as getUserInfo: an empty BasicYaHEntity is cached when the table has no
        // row.
        BasicYaHEntity mBasicYaHEntity = ConstantYaH.mBasicYaHEntity;
        if (mBasicYaHEntity == null) {
            List<BasicYaHEntity> all = RoomDBYaH.getInstance(YaHApplication.contextYaH).BasicDao().getAll();
            if (all != null && all.size() > 0) {
                mBasicYaHEntity = all.get(0);
            } else {
                mBasicYaHEntity = new BasicYaHEntity();
            }
            ConstantYaH.mBasicYaHEntity = mBasicYaHEntity;
        }
        return mBasicYaHEntity;
    }

    /***
     * 获取对应状态的文字
     */
    public static String getUserState(int state) {
        // Status 0 and status 1 get their own strings, and any other value gets the third.
        // getUserStateBG uses the same 0/1/other split.
        Context mContext = YaHApplication.contextYaH;
        if (state == 0) {
            return mContext.getString(R.string.j_);
        } else if (1 == state) {
            return mContext.getString(R.string.j2);
        }
        return mContext.getString(R.string.j9);
    }

    /***
     * 获取支付国家地区
     */
    public static String getPayCountry() {
        // The pay country is taken to be the same value as the user country.
        return getUserCountry();
    }

    /**
     * 获取用户国家
     */
    public static String getUserCountry() {
        // The country is parsed from the product row's country JSON only while
        // BasicConstantYaH.COUNTRY is empty. With no product row, "ALL" is returned without being
        // cached, so the next call tries the database again. If the parsed country is empty, the
        // cache stays empty and the parse repeats on the next call.
        if (TextUtils.isEmpty(BasicConstantYaH.COUNTRY)) {
            ProductYaHEntity mProductEntity = getLocalProduct();
            if (mProductEntity == null) {
                return "ALL";
            }
            BasicConstantYaH.COUNTRY = JsonYaHUtil.parseJsonToBean(mProductEntity.getCountry(), BasicYaHBean.CountryInfoDTO.class).getCountry();
        }
        return BasicConstantYaH.COUNTRY;
    }

    /**
     * Returns the cached product or the first product row. When the table is empty it returns
     * null, and getUserCountry and getUserRegion check for that.
     */
    public static ProductYaHEntity getLocalProduct() {
        if (mProductYaHEntity == null) {
            List<ProductYaHEntity> all = RoomDBYaH.getInstance(YaHApplication.contextYaH).ProductDao().getAll();
            if (all != null && all.size() > 0) {
                mProductYaHEntity = all.get(0);
                return mProductYaHEntity;
            }
            new ProductYaHEntity();
        }
        return mProductYaHEntity;
    }

    /**
     * 获取用户地区
     */
    public static String getUserRegion() {
        // The default here is lowercase "all", while getUserCountry defaults to uppercase "ALL".
        // showCountryYaH compares against lowercase "all".
        if (TextUtils.isEmpty(BasicConstantYaH.REGION)) {
            ProductYaHEntity mProductEntity = getLocalProduct();
            if (mProductEntity == null) {
                return "all";
            }
            String localProduct = mProductEntity.getCountry();
            BasicConstantYaH.REGION = JsonYaHUtil.parseJsonToBean(localProduct, BasicYaHBean.CountryInfoDTO.class).getRegion();
        }
        return BasicConstantYaH.REGION;
    }

    /**
     * Runs a fresh query on every call with no caching. The token getters below call it twice, so
     * each cache miss costs two queries.
     */
    public static List<BasicYaHEntity> getRoomBasic() {
        return RoomDBYaH.getInstance(YaHApplication.contextYaH).BasicDao().getAll();
    }

    /**
     * Fills BasicConstantYaH.RONGYUN_TOKEN from the first basic row only while that field is
     * empty. With no rows it returns whatever the field already holds, which may be null or empty.
     */
    public static String getRongCloudToken() {
        if (TextUtils.isEmpty(BasicConstantYaH.RONGYUN_TOKEN)) {
            if (!CommonYaHUtil.isEmpty(getRoomBasic())) {
                BasicConstantYaH.RONGYUN_TOKEN = getRoomBasic().get(0).getRongCloudToken();
            }
        }
        return BasicConstantYaH.RONGYUN_TOKEN;
    }

    /**
     * Same lazy fill as getRongCloudToken, caching the first basic row's RTM token.
     */
    public static String getAgoraRtmToken() {
        if (TextUtils.isEmpty(BasicConstantYaH.AGORA_TOKEN)) {
            if (!CommonYaHUtil.isEmpty(getRoomBasic())) {
                BasicConstantYaH.AGORA_TOKEN = getRoomBasic().get(0).getAgoraRtmToken();
            }
        }
        return BasicConstantYaH.AGORA_TOKEN;
    }

    /**
     * Same lazy fill as getRongCloudToken, caching the first basic row's app key.
     */
    public static String getRongAppKey() {
        if (TextUtils.isEmpty(BasicConstantYaH.RONGYUN_APPKEY)) {
            if (!CommonYaHUtil.isEmpty(getRoomBasic())) {
                BasicConstantYaH.RONGYUN_APPKEY = getRoomBasic().get(0).getRongAppKey();
            }
        }
        return BasicConstantYaH.RONGYUN_APPKEY;
    }

    /**
     * Looks the login token up in order: memory, then shared preferences under
     * BasicConstantYaH.TOKEN, then the first local-cache row. A token found in that row is written
     * back to preferences so later lookups find it there. The cast requires the stored preference
     * value to be a String.
     */
    public static String getLoginToken() {
        if (TextUtils.isEmpty(BasicConstantYaH.LOGIN_TOKEN)) {
            BasicConstantYaH.LOGIN_TOKEN = (String) SPYaHUtils.get(YaHApplication.contextYaH, BasicConstantYaH.TOKEN, "");
            if (TextUtils.isEmpty(BasicConstantYaH.LOGIN_TOKEN)) {
                List<LocalCacheYaHEntity> all = RoomDBYaH.getInstance(YaHApplication.contextYaH).LocalCacheDao().getAll();
                if (!CommonYaHUtil.isEmpty(all)) {
                    BasicConstantYaH.LOGIN_TOKEN = all.get(0).getToken();
                    SPYaHUtils.put(YaHApplication.contextYaH, BasicConstantYaH.TOKEN, BasicConstantYaH.LOGIN_TOKEN);
                }

            }
        }

        return BasicConstantYaH.LOGIN_TOKEN;
    }

    /**
     * Same lazy fill as getRongCloudToken, caching the first basic row's app id.
     */
    public static String getAgoraId() {
        if (TextUtils.isEmpty(BasicConstantYaH.AGORA_ID)) {
            if (!CommonYaHUtil.isEmpty(getRoomBasic())) {
                BasicConstantYaH.AGORA_ID = getRoomBasic().get(0).getAgoraAppId();
            }
        }
        return BasicConstantYaH.AGORA_ID;
    }

    /**
     * 获取用户ID
     */
    public static long getUserIdPro() {
        // Reads the uid from the cached user, which may be the blank user built when no user row
        // exists.
        return BaseUserYaHUtil.getInstance().getUserInfo().getUid();
    }

    /**
     * 获取对应状态的图片背景
     */
    public static int getUserStateBG(int mAnchorCallStatus) {
        // Status 0 and status 1 get their own backgrounds, and any other value gets the third.
        if (mAnchorCallStatus == 0) {
            return R.drawable.f9;
        }
        if (mAnchorCallStatus == 1) {
            return R.drawable.dv;
        }
        return R.drawable.f8;
    }
}
