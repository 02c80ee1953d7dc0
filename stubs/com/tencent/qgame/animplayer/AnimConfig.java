/**
 * Stand-in for the VAP animation player's AnimConfig: the animation's description read from the "vapc" box of the
 * MP4 file (JSON {"info":{"f":frames,"fps":..,"videoW":..,"videoH":..,"rgbFrame":[x,y,w,h],...}}): frame count, frame
 * rate, video size and where the colour picture lies in the video frame (the rest carries the alpha).
 */
package com.tencent.qgame.animplayer;

import android.graphics.Rect;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public class AnimConfig {

    public int totalFrames;
    public int fps;
    public int videoWidth;
    public int videoHeight;
    /**
     * Built as Rect(x, y, x + w, y + h), so rgbFrame [540,0,540,960] gives (540,0,1080,960); the
     * VAP player keeps a PointRect of x, y, w, h instead.
     */
    public Rect rgbPointRect;

    /** The config of a VAP file, or null when its top-level boxes hold no "vapc" box. */
    public static AnimConfig read(File file) throws IOException, JSONException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long position = 0;
            while (position + 8 <= in.length()) {
                in.seek(position);
                long size = in.readInt() & 0xFFFFFFFFL;
                byte[] type = new byte[4];
                in.readFully(type);
                int header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                } else if (size == 0) {
                    size = in.length() - position;
                }
                if (size < header) {
                    return null;
                }
                if ("vapc".equals(new String(type, StandardCharsets.US_ASCII))) {
                    byte[] json = new byte[(int) (size - header)];
                    in.readFully(json);
                    return parse(new JSONObject(new String(json, StandardCharsets.UTF_8)).getJSONObject("info"));
                }
                position += size;
            }
        }
        return null;
    }

    private static AnimConfig parse(JSONObject info) throws JSONException {
        AnimConfig config = new AnimConfig();
        config.totalFrames = info.getInt("f");
        config.fps = Math.max(1, info.getInt("fps"));
        config.videoWidth = info.getInt("videoW");
        config.videoHeight = info.getInt("videoH");
        JSONArray rgb = info.getJSONArray("rgbFrame");
        config.rgbPointRect = new Rect(rgb.getInt(0), rgb.getInt(1), rgb.getInt(0) + rgb.getInt(2), rgb.getInt(1) + rgb.getInt(3));
        return config;
    }
}
