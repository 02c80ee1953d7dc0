/*
 * Custom chat-library message that carries one extra string plus optional sender info. encode
 * writes {"extra", "user"} as UTF-8 JSON, and the byte[] constructor reads that back.
 * writeToParcel and the Parcel constructor move the same two values in a fixed order, and CREATOR
 * gives the platform a way to rebuild the object.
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
 * 主播机器人视频邀请消息：extra 为 MsgExtraYaHBean 的 JSON，会话列表显示为视频通话。
 */
@MessageTag(value = "FD:RobotCallVideoMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class RobotCallVideoYaHMessage extends MessageContent {

    private String extra;

    public RobotCallVideoYaHMessage() {
    }

    /**
     * A missing "extra" key decodes to "" through optString, not to null. A body that is not JSON
     * is only logged, which leaves extra null and sets no user info.
     */
    public RobotCallVideoYaHMessage(byte[] data) {
        try {
            JSONObject jsonObject = new JSONObject(new String(data, StandardCharsets.UTF_8));
            extra = jsonObject.optString("extra");
            if (jsonObject.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a null extra is encoded without
            // it and decodes back as "".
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
        // The Parcel constructor reads extra first and then the user info, so this order must stay
        // the same on both sides.
        dest.writeString(extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public RobotCallVideoYaHMessage(Parcel in) {
        extra = in.readString();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Parcelable.Creator<RobotCallVideoYaHMessage> CREATOR = new Parcelable.Creator<RobotCallVideoYaHMessage>() {
        @Override
        public RobotCallVideoYaHMessage createFromParcel(Parcel source) {
            return new RobotCallVideoYaHMessage(source);
        }

        @Override
        public RobotCallVideoYaHMessage[] newArray(int size) {
            return new RobotCallVideoYaHMessage[size];
        }
    };
}
