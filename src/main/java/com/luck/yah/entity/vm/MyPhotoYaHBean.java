/*
 * Models the album answer as a list of media entries, each holding a photo id and its resource
 * URL.
 */
package com.luck.yah.entity.vm;

import java.util.List;

/**
 * Answer of detail/album: an anchor's photos.
 */
public class MyPhotoYaHBean {

    private List<MediaDTO> media;

    public List<MediaDTO> getMedia() {
        return media;
    }

    public static class MediaDTO extends BaseYaHBean {
        private String id;
        private String resUrl;

        public String getId() {
            return id;
        }

        /**
         * id is the only field with a setter; resUrl can only be read.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getResUrl() {
            return resUrl;
        }
    }
}
