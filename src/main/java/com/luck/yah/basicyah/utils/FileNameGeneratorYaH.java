package com.luck.yah.basicyah.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.danikula.videocache.file.FileNameGenerator;

/**
 * Cache file name of a video/voice URL: MD5 of the URL plus the extension of its path, so the
 * cached file keeps its media type.
 */
public class FileNameGeneratorYaH implements FileNameGenerator {

    @Override
    public String generate(String url) {
        String extension = getExtension(url);
        // With no extension the name is the bare MD5, with no trailing dot.
        return AppYaHUtils.md5(url) + (TextUtils.isEmpty(extension) ? "" : "." + extension);
    }

    public static String getExtension(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        // A dot counts only after the last slash: "/a.b/c" gives "", and "/v/x.mp4" gives "mp4".
        return dot > path.lastIndexOf('/') ? path.substring(dot + 1) : "";
    }
}
