/*
 * Connects the app to the AIHelpSupport help desk: it initializes the SDK from a single
 * '#'-separated string, marks success when the SDK calls back, and then sends the current user's
 * id, name, tag and device details. openAssist opens a conversation, and resetUserInfo clears the
 * user from the SDK.
 */
package com.gy.ad.pro.utils;

import android.os.Build;
import android.text.TextUtils;

import androidx.recyclerview2.R;
import com.gy.ad.pro.ui.YaHApplication;
import com.luck.yah.basicyah.utils.AppYaHUtils;
import com.luck.yah.entity.room.data.UserYaHEntity;

import net.aihelp.config.ConversationConfig;
import net.aihelp.config.UserConfig;
import net.aihelp.core.net.mqtt.config.MqttConfig;
import net.aihelp.init.AIHelpSupport;

import org.json.JSONObject;

public final class YaHAIHelper {
    /**
     * Set only by the SDK's initialized callback, so it stays false when init returns early or the
     * SDK never calls back.
     */
    public boolean initSuc = false;

    public boolean isInitSuc() {
        return initSuc;
    }

    public static YaHAIHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        public static final YaHAIHelper INSTANCE = new YaHAIHelper();
    }

    public void init(String str) {
        // Empty input or fewer than three '#'-separated parts means init is never called; for
        // "a#b#c" the three parts go in order, and any fourth part is ignored.
        if (TextUtils.isEmpty(str)) return;
        String[] split = str.split("#");
        if (split.length < 3) return;
        AIHelpSupport.init(YaHApplication.contextYaH, split[0], split[1],split[2]);
        // User info is sent only after the SDK reports that it is ready.
        AIHelpSupport.setOnAIHelpInitializedCallback(() -> {
            initSuc = true;
            updateUserInfo();
        });
    }


    public void openAssist() {
        MqttConfig.getInstance().setConnected(false);
        ConversationConfig.Builder builder = new ConversationConfig.Builder();
        // Shows the human-support button even on the bot page.
        builder.setAlwaysShowHumanSupportButtonInBotPage(true);
        AIHelpSupport.showConversation(builder.build());
    }

    public void updateUserInfo() {
        UserYaHEntity userInfo = BaseUserYaHUtil.getInstance().getUserInfo();
        JSONObject jsonObject = new JSONObject();
        // A JSON error stops filling the object and leaves the keys added so far, which are still
        // sent as custom data.
        try {
            jsonObject.put("Version", AppYaHUtils.getVersionName(YaHApplication.contextYaH));
            jsonObject.put("VIP", userInfo.isVipMember());
            jsonObject.put("Brand", Build.BRAND);
            jsonObject.put("SystemModel", Build.MODEL);
            jsonObject.put("SystemVersion", Build.VERSION.RELEASE);
        } catch (Exception e) {
        }
        // The numeric uid is sent as a string, with a tag taken from string resource ba.
        UserConfig info = new UserConfig.Builder().setUserId(String.valueOf(userInfo.getUid()))
                .setUserName(userInfo.getNickName()).setUserTags(YaHApplication.contextYaH.getString(R.string.ba))
                .setCustomData(jsonObject.toString()).build();
        AIHelpSupport.updateUserInfo(info);
    }

    public void resetUserInfo() {
        AIHelpSupport.resetUserInfo();
    }
}
