package com.luck.yah.entity.vm;

import java.util.List;

/**
 * Answer of user-follow: the anchors the user follows.
 */
public class AttentionYaHBean extends BaseYaHBean {

    private List<RecommendYaHBean.UserShowsDTO> userShows;

    /**
     * Null, not empty, when the answer has no userShows.
     */
    public List<RecommendYaHBean.UserShowsDTO> getUserShows() {
        return userShows;
    }
}
