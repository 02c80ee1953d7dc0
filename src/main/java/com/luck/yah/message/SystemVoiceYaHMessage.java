/*
 * Custom chat-library message for a voice clip, carrying a remote URL, a length in seconds and an
 * extra string, plus optional sender info. encode and the byte[] constructor convert to and from
 * UTF-8 JSON with the keys remoteUrl, duration, extra and user. writeToParcel and the Parcel
 * constructor copy the same four values in one fixed order.
 */
package com.luck.yah.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主播语音消息：remoteUrl 为已上传的语音文件，duration 为秒数，extra 为 MsgExtraYaHBean 的 JSON。
 */
@MessageTag(value = "FD:SystemVoiceMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SystemVoiceYaHMessage extends MessageContent {

    private String remoteUrl;
    private int duration;
    private String extra;

    public SystemVoiceYaHMessage() {
    }

    /**
     * Missing keys decode to defaults: remoteUrl and extra become "" and duration becomes 0.
     * Invalid JSON is only logged and leaves the fields at their initial values.
     */
    public SystemVoiceYaHMessage(byte[] data) {
        try {
            JSONObject jsonObject = new JSONObject(new String(data, StandardCharsets.UTF_8));
            remoteUrl = jsonObject.optString("remoteUrl");
            // optInt also accepts a number sent as text, so "7" decodes to 7.
            duration = jsonObject.optInt("duration");
            extra = jsonObject.optString("extra");
            if (jsonObject.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // A null remoteUrl or extra removes its key, so after an encode and decode round trip
            // it comes back as "".
            jsonObj.put("remoteUrl", remoteUrl);
            jsonObj.put("duration", duration);
            jsonObj.put("extra", extra);
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as SystemVoiceYaHMessage(Parcel).
        dest.writeString(remoteUrl);
        dest.writeInt(duration);
        dest.writeString(extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * These reads mirror writeToParcel. A new field must be added at the same place in both, or
     * every later value is read shifted.
     */
    public SystemVoiceYaHMessage(Parcel in) {
        remoteUrl = in.readString();
        duration = in.readInt();
        extra = in.readString();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Parcelable.Creator<SystemVoiceYaHMessage> CREATOR = new Parcelable.Creator<SystemVoiceYaHMessage>() {
        @Override
        public SystemVoiceYaHMessage createFromParcel(Parcel source) {
            return new SystemVoiceYaHMessage(source);
        }

        @Override
        public SystemVoiceYaHMessage[] newArray(int size) {
            return new SystemVoiceYaHMessage[size];
        }
    };
}
