/*
 * Models the video-list answer as a list of entries, each with a video URL, a cover URL and a
 * play-type number.
 */
package com.luck.yah.entity.vm;

import java.util.List;

/**
 * Answer of detail/video-list: an anchor's videos.
 */
public class VideoListYaHBean extends BaseYaHBean {

    private List<VideosDTO> videos;

    public List<VideosDTO> getVideos() {
        return videos;
    }

    public static class VideosDTO extends BaseYaHBean {
        private String videoUrl;
        private String coverUrl;
        /**
         * videoViewPlayType is a plain int, and this class defines no named values for it.
         */
        private int videoViewPlayType;

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getVideoViewPlayType() {
            return videoViewPlayType;
        }
    }
}
