/*
 * Builds emoji grid data: the 80 code points from U+1F600 to U+1F64F, then 12 entries of -1.
 * getEmojiByUnicode turns a code point into its string.
 */
package com.gy.ad.pro.utils;

import java.util.ArrayList;
import java.util.List;

public class EmotionYaHUtils {

    public static List<Integer> getEmojiList() {
        List<Integer> lists = new ArrayList<>();
        for (int i = 0x1F600; i <= 0x1F64F; i++) {
            lists.add(i);
        }
        for (int i = 0; i < 12; i++) {
            lists.add(-1);
        }
        return lists;
    }

    public static String getEmojiByUnicode(int unicode) {
        // Character.toChars throws for -1, so the padding entries can't be converted here.
        return new String(Character.toChars(unicode));
    }
}
