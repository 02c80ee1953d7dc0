package com.luck.yah.basicyah.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences of the app. get answers with the type of the default value (Boolean, Integer,
 * Long, String), so a key must always be written and read with the same type.
 */
public class SPYaHUtils {

    public static final String FILE_NAME = "yah_sp";
    // free chat messages earned from reward ads
    public static final String FREE_MSG_PRO = "FREE_MSG_PRO";

    public static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type lands here. Null is stored as a null String, which removes the key. A
            // Float or other non-String value throws ClassCastException.
            editor.putString(key, (String) value);
        }
        // apply writes to disk in the background, but the new value is visible to get at once.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        // If the stored value's type differs from the default's type, the typed getter throws
        // ClassCastException.
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A null default falls through to getString.
        return sp.getString(key, (String) defaultValue);
    }

    public static void clear(Context context) {
        // This removes every key in the file, FREE_MSG_PRO included.
        sp(context).edit().clear().apply();
    }

    public static int getFreeMsgPro(Context context) {
        // 0 until the count is first written.
        return sp(context).getInt(FREE_MSG_PRO, 0);
    }

    public static void putFreeMsgPro(Context context, int count) {
        sp(context).edit().putInt(FREE_MSG_PRO, count).apply();
    }
}
