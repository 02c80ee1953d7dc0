/*
 * Logs a fresh user in on the local server and checks that the raw user-basic response does not
 * show the uid in plain text. It then fetches the same path through the app's HTTP stack with a
 * YaHDecryptCallBack and checks that the decrypted payload holds the login's uid and a balance of
 * 60. The token goes into the static field before the request is built, and the test idles until
 * the callback fills a one-slot array.
 */
package com.gy.ad.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;

import okhttp3.Call;

/** The app's YaHDecryptCallBack reads the data the local server encrypts. */
public class DecryptCallBackTest extends YaHTestBase {

    @Test
    public void decryptCallBackReadsTheEncryptedUserData() {
        // nanoTime makes the openId and token unique, so every run logs in as a brand-new user.
        String id = "dec-" + System.nanoTime();
        JsonObject login = call("POST", "/autumn/yah/login",
                "{\"source\":1,\"openId\":\"" + id + "\",\"token\":\"" + id + "\"}", null).getAsJsonObject("data");
        String token = login.get("accessToken").getAsString();
        // The raw data field is an encrypted string, so the key "uid" cannot appear in it.
        assertFalse(call("GET", "/autumn/yah/strong/user-basic", null, token).get("data").getAsString().contains("uid"));

        BasicConstantYaH.LOGIN_TOKEN = token;
        // A one-element array lets the anonymous callback store its result where the idleUntil
        // lambda can read it.
        String[] plain = new String[1];
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/strong/user-basic")).build().execute(new YaHDecryptCallBack() {
            @Override
            public void onFailureYaH(Call call, Exception e, int id) {
            }

            @Override
            public void onSuccessYaH(String data, int id) {
                plain[0] = data;
            }
        });
        // onFailureYaH is empty, so a failed request leaves plain[0] null and shows up only as
        // this wait running out.
        idleUntil("decrypted user data", () -> plain[0] != null);
        JsonObject user = JsonParser.parseString(plain[0]).getAsJsonObject();
        assertEquals(login.get("uid").getAsLong(), user.get("uid").getAsLong());
        assertEquals(60L, user.get("balance").getAsLong());
    }
}
