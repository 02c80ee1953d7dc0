/*
 * Takes the startup payload in a BasicYaHBean, writes its parts into the Room database and into
 * static fields, then opens MainYaHActivity. cacheBasicData drives the whole flow. It stores the
 * activity first, because setProduct reads localized strings through it and startMain launches
 * from it. It then caches the basic, user, gift, product and banner data before copying values
 * into BasicConstantYaH.
 */
package com.gy.ad.pro.commion;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import androidx.recyclerview2.R;
import com.gy.ad.pro.ui.YaHApplication;
import com.gy.ad.pro.ui.activity.MainYaHActivity;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.basicyah.utils.SPYaHUtils;
import com.luck.yah.entity.room.data.BannersYaHEntity;
import com.luck.yah.entity.room.data.BasicYaHEntity;
import com.luck.yah.entity.room.data.GiftsYaHEntity;
import com.luck.yah.entity.room.data.ProductYaHEntity;
import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.utils.TimeYaHUtils;
import com.luck.yah.entity.vm.BasicYaHBean;
import com.luck.yah.entity.vm.ProductInfoYaHBean;
import com.luck.yah.entity.vm.YaHProductInfo;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CacheBasicYaHData {

    /**
     * Must be set by cacheBasicData first, because setProduct and startMain dereference it.
     */
    public Activity activity;


    /**
     * The bean's basic data, user info and country info must be non-null, since each is
     * dereferenced below without a check.
     */
    public void cacheBasicData(Activity activity, BasicYaHBean bean, long startTime) {
        this.activity = activity;
        //缓存基本数据
        RoomDBYaH db = RoomDBYaH.getInstance(activity.getApplication());

        BasicYaHEntity basicEntity = bean.getBasicData();
        ConstantYaH.mBasicYaHEntity = basicEntity;
        db.BasicDao().insert(basicEntity);

        //缓存用户信息
        cacheUserInfoYaH(bean, db);

        // 缓存礼物信息
        cacheGiftYaH(bean, db);

        //缓存商品信息
        db.ProductDao().deleteProduct();
        ProductYaHEntity productEntity = new ProductYaHEntity();
        // The product info is serialized with Gson, then reparsed and relabeled by setProduct, and
        // that rewritten JSON is what gets stored; country info is stored beside it as raw JSON.
        productEntity.setProduct(setProduct(new Gson().toJson(bean.getProductInfo())));
        productEntity.setCountry(new Gson().toJson(bean.getCountryInfo()));
        productEntity.setRegion(bean.getCountryInfo().getRegion());
        db.ProductDao().insert(productEntity);

        //缓存banner信息
        cacheBannerYaH(bean, db);

        //设置常量信息
        setConstantInfoYaH(bean, basicEntity);

        // 更新是否显示 discover 界面
        BasicConstantYaH.DISCOVER_GUI_YAH = (Boolean) SPYaHUtils.get(YaHApplication.contextYaH, "DISCOVER_GUI_YAH", Boolean.TRUE);

        // 耗时超过 1 则直接进入主页，否则延迟进入
        long delayTime = (TimeYaHUtils.getCurrentTimeInLong() - startTime);

        // The elapsed value is compared against 1 and the rest is handed to Timer, which counts
        // milliseconds: elapsed 0 waits 1, elapsed 1 waits 0, and elapsed 2 or more opens the main
        // screen at once.
        if (delayTime > 1) {
            startMain();
        } else {
            // In this branch startMain runs on the new Timer's background thread rather than on
            // the calling thread.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    startMain();
                }
            }, 1 - delayTime);
        }
    }

    /**
     * Relabels each diamond and VIP entry from localized resources and returns the result as JSON;
     * both lists must be non-null. A sub title is "+", then the bonus, then a space, so a bonus of
     * 50 gives "+50 ". A promotion is replaced only when it is non-empty.
     */
    public String setProduct(String string) {
        ProductInfoYaHBean gson = JsonYaHUtil.parseJsonToBean(string, ProductInfoYaHBean.class);
        List<YaHProductInfo> diamonds = gson.getDiamonds();
        List<YaHProductInfo> vips = gson.getVipMembers();
        for (int i = 0; i < diamonds.size(); i++) {
            YaHProductInfo product = diamonds.get(i);
            product.setTitle(activity.getString(R.string.kb, String.valueOf(product.getDiamond())));
            product.setShortTitle(activity.getString(R.string.ky, String.valueOf(product.getBonus())));
            product.setSubTitle("+" + product.getBonus() + " ");
            if (!TextUtils.isEmpty(product.getPromotion())) {
                product.setPromotion(activity.getString(R.string.l8));
            }
        }
        for (int i = 0; i < vips.size(); i++) {
            YaHProductInfo product = vips.get(i);
            // Titles nest a day string inside R.string.ox: 7 passes "7" and 30 passes 30/30 = "1".
            // The cases 90 and 180 share one branch, giving "3" and "6". 36500 takes no argument,
            // and any other count keeps its old title.
            switch (product.getVipDays()) {
                case 7:
                    product.setTitle(activity.getString(R.string.ox, activity.getString(R.string.or, "7")));
                    break;
                case 30:
                    product.setTitle(activity.getString(R.string.ox, activity.getString(R.string.ov, String.valueOf(product.getVipDays() / 30))));
                    break;
                case 90:
                case 180:
                    product.setTitle(activity.getString(R.string.ox, activity.getString(R.string.ou, String.valueOf(product.getVipDays() / 30))));
                    break;
                case 36500:
                    product.setTitle(activity.getString(R.string.ox, activity.getString(R.string.ot)));
                    break;
            }
            product.setSubTitle("+" + product.getBonus() + " ");
            product.setShortTitle(activity.getString(R.string.ky, String.valueOf(product.getBonus())));
            if (!TextUtils.isEmpty(product.getPromotion())) {
                product.setPromotion(activity.getString(R.string.l8));
            }
        }
        String parseBeanToJson = JsonYaHUtil.parseBeanToJson(gson);
        return parseBeanToJson;
    }

    /**
     * A null list leaves the stored banners untouched; otherwise the old rows are cleared before
     * the new list is inserted.
     */
    public final void cacheBannerYaH(BasicYaHBean info, RoomDBYaH db) {
        if (info.getBanners() != null) {
            List<BannersYaHEntity> banners = info.getBanners();
            db.BannerDao().deleteBanner();
            db.BannerDao().insertList(banners);
        }
    }

    public final void setConstantInfoYaH(BasicYaHBean bean, BasicYaHEntity basicInfo) {
        BasicConstantYaH.COUNTRY = bean.getCountryInfo().getCountry();
        BasicConstantYaH.REGION = bean.getCountryInfo().getRegion();
        BasicConstantYaH.PAY_COUNTRY = BasicConstantYaH.COUNTRY;

        BasicConstantYaH.AGORA_ID = basicInfo.getAgoraAppId();
        BasicConstantYaH.AGORA_TOKEN = basicInfo.getAgoraRtmToken();
        BasicConstantYaH.RONGYUN_APPKEY = basicInfo.getRongAppKey();
        BasicConstantYaH.RONGYUN_TOKEN = basicInfo.getRongCloudToken();
        // TextUtils.equals is null-safe, so only the exact string "1" turns the mode on; null or
        // any other value gives false.
        BasicConstantYaH.doNotDisturb = TextUtils.equals("1", basicInfo.getDontDisturbMode());
    }

    /**
     * Carries each stored gift's isCache flag onto any incoming gift with the same id before
     * inserting, so a refresh keeps it. Ids that are new keep the flag they arrived with. If
     * stored rows repeat an id, the last one read wins.
     */
    public final void cacheGiftYaH(BasicYaHBean info, RoomDBYaH db) {
        List<GiftsYaHEntity> giftsYaHEntities = db.GiftsDao().getAll();
        for (int i = 0; i < giftsYaHEntities.size(); i++) {
            GiftsYaHEntity giftsYaHEntity = giftsYaHEntities.get(i);
            for (int j = 0; j < info.getGifts().size(); j++) {
                if (TextUtils.equals(giftsYaHEntity.getGiftId(), info.getGifts().get(j).getGiftId())) {
                    info.getGifts().get(j).setIsCache(giftsYaHEntity.getIsCache());
                }
            }
        }
        db.GiftsDao().insertList(info.getGifts());
    }

    public final void cacheUserInfoYaH(BasicYaHBean info, RoomDBYaH db) {
        db.UserDao().deleteUser();
        UserYaHEntity userEntity = info.getUserInfo();
        // Copied before the entity is published to ConstantYaH and inserted, so both hold the
        // string form.
        userEntity.setVipStrExpiredDate(userEntity.getVipExpiredDate());
        ConstantYaH.mUserYaHEntity = userEntity;

        db.UserDao().insert(userEntity);
    }

    /**
     * finish removes the calling activity after the launch, so going back from the main screen
     * does not return to it.
     */
    public final void startMain() {
        Intent intent = new Intent(activity, MainYaHActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
