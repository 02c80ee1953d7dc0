/*
 * Keeps an in-memory copy of the current user's local blacklist and uses it to drop blacklisted
 * users from the recommendation, discover and follow lists, and to test whether a conversation
 * target is blacklisted. The copy is a static list shared by every caller. getLocalBlackYaH reads
 * it from Room on first use, addLocalBlackYaH appends to it and inserts the row, and
 * deleteLocalBlackYaH deletes the row and then reloads the list. Every check compares a uid string
 * with the decimal string of each blacklisted uid.
 */
package com.gy.ad.pro.utils;

import android.text.TextUtils;

import com.gy.ad.pro.ui.YaHApplication;
import com.luck.yah.entity.room.data.LocalBlackListYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.vm.RecommendYaHBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 过滤本地黑名单
 */
public class FiltrationBlackListDataYaHUtil {

    /**
     * Returns the instance built by the holder class, which the JVM initializes on first access to
     * INSTANCE, so no locking is needed here.
     */
    public static FiltrationBlackListDataYaHUtil getInstance() {
        return FiltrationBlackListDataYaHUtil.SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        public static final FiltrationBlackListDataYaHUtil INSTANCE = new FiltrationBlackListDataYaHUtil();
    }



    /**
     * 本地黑名单（内存缓存）
     */
    public static List<LocalBlackListYaHEntity> localBlackListEntities;
    /**
     *  判断会话是否属于黑名单中的用户
     * @return true 包含黑名单中的用户 false 不包含
     */
    public boolean isFiltrationMessageYah(String targetId){
        // Matches the targetId without its chat head prefix against each whole blacklisted uid.
        for (LocalBlackListYaHEntity  localBlackYaH: getLocalBlackYaH()) {
            // The blacklisted uid is turned into a string, so a stored uid of 1024 matches only
            // when the stripped id is exactly "1024".
            if(TextUtils.equals(CommonYaHUtil.getUIdString(targetId), String.valueOf(localBlackYaH.getUId()))){
                return true;
            }
        }
        // Also the result when the blacklist is empty.
        return false;
    }

    /**
     * 获取本地黑名单数据
     */
    public static List<LocalBlackListYaHEntity> getLocalBlackYaH(){
        // The database is queried only while the cache is null, with the user id of that moment.
        // After that, every caller gets and edits the same list object.
        if(localBlackListEntities == null){
            localBlackListEntities = RoomDBYaH.getInstance(YaHApplication.contextYaH).LocalBlackListDao().getAllBlankListAnchorYaH(BaseUserYaHUtil.getUserIdPro());
        }
        return localBlackListEntities;
    }


    /**
     * 过滤掉首页推荐的数据
     * @param userShowYaH 首页推荐的数据
     */
    public List<RecommendYaHBean.UserShowsDTO> getFiltrationRecommendUserShowYaH(List<RecommendYaHBean.UserShowsDTO> userShowYaH) {
        // Null input yields a new empty list rather than null, so callers can always iterate the
        // result.
        if(userShowYaH == null){
            return new ArrayList<>();
        }
        List<LocalBlackListYaHEntity> localBlackYaH = getLocalBlackYaH();
        // Removal goes through the iterator, which edits the caller's list in place without a
        // ConcurrentModificationException. The list returned is the same object that was passed
        // in.
        Iterator<RecommendYaHBean.UserShowsDTO> iterator = userShowYaH.iterator();
        while (iterator.hasNext()) {
            RecommendYaHBean.UserShowsDTO dto = iterator.next();
            for (int i=0;i<localBlackYaH.size();i++){
                // Example: uids ["5","7","9"] with blacklisted uid 7 leave ["5","9"].
                if(TextUtils.equals(dto.getUid(), String.valueOf(localBlackYaH.get(i).getUId() ))){
                    iterator.remove();
                    // The break matters because iterator.remove may run only once per next(); two
                    // blacklist rows with the same uid would otherwise remove twice.
                    break;
                }
            }
        }
        return userShowYaH;
    }

    /**
     * 添加到本地黑名单 添加到内存和数据库中
     */
    public static void addLocalBlackYaH(LocalBlackListYaHEntity localBlackListEntity){
        // The cache is loaded before the insert. If the insert ran first on an empty cache, the
        // lazy load would already contain the entity and the add would store it twice.
        getLocalBlackYaH().add(localBlackListEntity);
        RoomDBYaH.getInstance(YaHApplication.contextYaH).LocalBlackListDao().insert(localBlackListEntity);

    }

    /**
     * 本地黑名单中删除数据
     */
    public static void deleteLocalBlackYaH(long uid){
        // The delete is scoped to the current user id. The cache is then replaced by a fresh query
        // instead of being edited in memory.
        RoomDBYaH.getInstance(YaHApplication.contextYaH).LocalBlackListDao().deleteLocalBlackListEntity(uid,BaseUserYaHUtil.getUserIdPro());
        localBlackListEntities = RoomDBYaH.getInstance(YaHApplication.contextYaH).LocalBlackListDao().getAllBlankListAnchorYaH(BaseUserYaHUtil.getUserIdPro());
    }

    /**
     * 过滤掉 发现页中的数据
     * @param recommendYaHBeans 发现页卡片数据
     * @return 黑名单外的数据
     */
    public List<RecommendYaHBean.UserShowsDTO> getFiltrationDiscoverCardYaH(List<RecommendYaHBean.UserShowsDTO> recommendYaHBeans){
        // Same in-place removal as the home filter; null input gives a new empty list.
        if(recommendYaHBeans == null){
            return new ArrayList<>();
        }
        List<LocalBlackListYaHEntity> localBlackYaH = getLocalBlackYaH();
        Iterator<RecommendYaHBean.UserShowsDTO> iterator = recommendYaHBeans.iterator();
        while (iterator.hasNext()) {
            RecommendYaHBean.UserShowsDTO showsDTO = iterator.next();
            for (int i=0;i<localBlackYaH.size();i++){
                LocalBlackListYaHEntity blackListYaH = localBlackYaH.get(i);
                if(TextUtils.equals(showsDTO.getUid(),String.valueOf(blackListYaH.getUId()))){
                    iterator.remove();
                    break;
                }
            }
        }
        return recommendYaHBeans;
    }

    /**
     *  过滤掉 关注页面中的黑名单数据
     * @param userShowsYaH 所有关注页面中的数据
     * @return 黑名单外的数据
     */
    public List<RecommendYaHBean.UserShowsDTO> getFiltrationFollowYaH(List<RecommendYaHBean.UserShowsDTO> userShowsYaH){
        // Same matching and in-place removal as the other two filters.
        if(userShowsYaH == null){
            return new ArrayList<>();
        }
        List<LocalBlackListYaHEntity> localBlackYaH = getLocalBlackYaH();
        Iterator<RecommendYaHBean.UserShowsDTO> iterator = userShowsYaH.iterator();
        while (iterator.hasNext()) {
            RecommendYaHBean.UserShowsDTO showsDTO = iterator.next();
            for (int i=0;i<localBlackYaH.size();i++){
                LocalBlackListYaHEntity blackListYaH = localBlackYaH.get(i);
                if(TextUtils.equals(showsDTO.getUid(),String.valueOf(blackListYaH.getUId()))){
                    iterator.remove();
                    break;
                }
            }
        }
        return userShowsYaH;
    }

}
