package com.luck.yah.entity.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Gson wrapper for request bodies and answers; beans map by field name (null fields are left out).
 */
public class JsonYaHUtil {

    /**
     * One Gson instance is shared; Gson is thread-safe, so concurrent calls need no lock.
     */
    private static final Gson GSON = new Gson();

    /**
     * A null bean gives the text "null".
     */
    public static String parseBeanToJson(Object bean) {
        return GSON.toJson(bean);
    }

    /**
     * Returns null for null or malformed JSON; callers check the result.
     */
    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        // Only JsonSyntaxException is caught; other exceptions still reach the caller.
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
