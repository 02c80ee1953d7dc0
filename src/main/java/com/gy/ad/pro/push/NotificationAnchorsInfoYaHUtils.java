/*
 * Keeps a pool of recommended users in the Room anchor table and hands them out one at a time for
 * notifications. putNotificationAnchors turns the DTO list into entities, inserts them and records
 * the batch size in saveAnchorCount. getNotificationAnchors looks only at that many trailing rows
 * and returns the first one not yet in showingUserMap, marking it as it goes. A put must therefore
 * run first; until then the window is empty and get returns null.
 */
package com.gy.ad.pro.push;

import com.gy.ad.pro.ui.YaHApplication;
import com.luck.yah.entity.room.data.AnchorYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.vm.RecommendYaHBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationAnchorsInfoYaHUtils {

    /**
     * Width of the window at the end of the table that getNotificationAnchors searches; it stays 0
     * until the first put.
     */
    public static int saveAnchorCount;//主播数量
    /**
     * Ids that have already been handed out. Entries are only ever added, so each id is returned
     * at most once while the map lives.
     */
    public static final Map<String, Boolean> showingUserMap = new HashMap<>();

    public static AnchorYaHEntity getNotificationAnchors() {
        List<AnchorYaHEntity> allAnchor = RoomDBYaH.getInstance(YaHApplication.contextYaH).AnchorDao().getAll();
        if (allAnchor.size() > 0) {
            // Takes the last saveAnchorCount rows in getAll's order; for example, 10 rows with a
            // count of 4 gives indices 6 to 9.
            List<AnchorYaHEntity> anchorList = allAnchor.subList(allAnchor.size() - saveAnchorCount, allAnchor.size());
            for (AnchorYaHEntity item : anchorList) {
                //不在key中
                if (!showingUserMap.containsKey(item.getId())) {
                    showingUserMap.put(item.getId(), true);
                    return item;
                }
            }
        }
        // Null when the table is empty or every id in the window has already been shown.
        return null;
    }

    public static void putNotificationAnchors(List<RecommendYaHBean.UserShowsDTO> showAnchorList) {
        List<AnchorYaHEntity> anchorList = new ArrayList<>();
        // The count is recorded before the insert, so it is the size of this batch, not the size
        // of the table.
        saveAnchorCount = showAnchorList.size();
        for (int i = 0; i < showAnchorList.size(); i++) {
            RecommendYaHBean.UserShowsDTO item = showAnchorList.get(i);
            anchorList.add(
                    new AnchorYaHEntity(
                            item.getNickName(),
                            item.getUid(),
                            item.getAvatar(),
                            item.getAge())
            );
        }
        RoomDBYaH.getInstance(YaHApplication.contextYaH).AnchorDao().insertList(anchorList);
    }

}
