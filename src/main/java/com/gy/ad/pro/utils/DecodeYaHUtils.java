/*
 * Decrypts Base64 text with AES in ECB mode with PKCS5 padding. The key text comes from
 * normalKeyYaH, built from a string resource and the platform constant, and doAESDecrypt applies
 * it; any failure yields an empty string.
 */
package com.gy.ad.pro.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Base64;

import androidx.recyclerview2.R;
import com.gy.ad.pro.ui.YaHApplication;
import com.luck.yah.basicyah.BasicConstantYaH;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

public class DecodeYaHUtils {
    public static String normalKeyYaH() {
        StringBuilder normalKey = new StringBuilder(YaHApplication.contextYaH.getString(R.string.i5).toLowerCase() + BasicConstantYaH.PLATFORM_YAH);
        // Spaces are not counted because they are removed at the end. If 10 non-space characters
        // remain, 6 zeros are prepended to reach 16. Longer text is neither padded nor cut.
        int removeSpaceLength = normalKey.toString().replace(" ", "").length();
        for (int i = 0; i < 16 - removeSpaceLength; i++) {
            normalKey = normalKey.insert(0, "0");
        }
        return normalKey.toString().replace(" ", "");
    }

    public static String doAESDecrypt(String reDec) {
        // Empty or null input returns "" without building a cipher.
        if (TextUtils.isEmpty(reDec)) {
            return "";
        }

        String aesKey = normalKeyYaH();
        byte[] raw = aesKey.getBytes(Charsets.UTF_8);
        SecretKeySpec newKey = new SecretKeySpec(raw, "AES");
        try {
            @SuppressLint("GetInstance")
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, newKey);
            byte[] got = cipher.doFinal(Base64.decode(reDec, Base64.DEFAULT));
            return new String(got, Charsets.UTF_8);
        } catch (Throwable t) {
            t.printStackTrace();
            return "";
        }
    }
}
