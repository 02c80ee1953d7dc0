/*
 * Custom chat-library message for the outcome of a video call: a numeric status from Status, a
 * duration string and an extra string, plus optional sender info. encode and the byte[]
 * constructor map these to the UTF-8 JSON keys callStatus, duration, extra and user. writeToParcel
 * and the Parcel constructor copy them in the same fixed order.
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
 * 视频通话状态消息：通话结束后写入会话的一行（未接通、通话时长、取消、拒绝）。
 */
@MessageTag(value = "FD:VideoCallStatusMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class VideoCallStatusYaHMessage extends MessageContent {

    /**
     * Call outcome as seen by the side that writes the message; the number is what travels.
     */
    public enum Status {
        /**
         * The number, not the ordinal, is what gets sent. CIT_PICK_UP has ordinal 1 but
         * getStatus() 2, so compare callStatus with getStatus() and never with ordinal().
         */
        CIT_NOT_PICK_UP(1),  // 对方未接听
        CIT_PICK_UP(2),      // 已接通，duration 为通话时长
        MY_HANG_UP(3),       // 我方取消
        OTHER_HANG_UP(4),    // 对方拒绝
        REMOTE_CANCEL(5),    // 对方呼叫后取消（未接来电）
        REMOTE_HANG_UP(6);   // 我方拒绝对方呼叫

        private final int status;

        Status(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * Holds a Status number, not the enum itself. After decoding a body with no callStatus key it
     * is 0, which matches no Status.
     */
    private int callStatus;
    /**
     * duration is text, so whoever sets it decides how the call length is formatted.
     */
    private String duration;
    private String extra;

    public VideoCallStatusYaHMessage() {
    }

    public VideoCallStatusYaHMessage(byte[] data) {
        try {
            JSONObject jsonObject = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // optInt and optString fall back to 0 and "" for missing keys. Bad JSON is only logged
            // and leaves the fields at their initial values.
            callStatus = jsonObject.optInt("callStatus");
            duration = jsonObject.optString("duration");
            extra = jsonObject.optString("extra");
            if (jsonObject.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("callStatus", callStatus);
            // put with a null value removes the key, so a null duration or extra comes back as ""
            // after a round trip.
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
        // Same order as VideoCallStatusYaHMessage(Parcel).
        dest.writeInt(callStatus);
        dest.writeString(duration);
        dest.writeString(extra);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public VideoCallStatusYaHMessage(Parcel in) {
        // The reads follow writeToParcel exactly: an int, two strings, then the user info.
        // Reordering either side shifts every later value.
        callStatus = in.readInt();
        duration = in.readString();
        extra = in.readString();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Parcelable.Creator<VideoCallStatusYaHMessage> CREATOR = new Parcelable.Creator<VideoCallStatusYaHMessage>() {
        @Override
        public VideoCallStatusYaHMessage createFromParcel(Parcel source) {
            return new VideoCallStatusYaHMessage(source);
        }

        @Override
        public VideoCallStatusYaHMessage[] newArray(int size) {
            return new VideoCallStatusYaHMessage[size];
        }
    };
}
