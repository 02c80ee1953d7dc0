/*
 * Defines a Rong IM message holding a text content and its send time along with the sender's user
 * info. encode and the byte[] constructor convert it to and from UTF-8 JSON for the SDK, and
 * writeToParcel, the Parcel constructor and CREATOR move it between Android components, reading
 * fields in the order they were written.
 */
package com.luck.yah.message;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The MessageTag flags ask the Rong SDK to store the message and count it as unread.
 */
@SuppressLint("ParcelCreator")
@MessageTag(value = "RC:QuestionAnswerMessage", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class QuestionAnswerYaHMessage extends MessageContent {
    private final String TAG = "QuestionAnswerMessage";
    private String content;//用户输入得内容
    private String sendTime;//发送网络毫秒值


    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }


    public QuestionAnswerYaHMessage() {
    }

    public QuestionAnswerYaHMessage(byte[] data) {
        // A null array leaves content, sendTime and user info unset.
        if (data == null) {
            RLog.e(TAG, "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        // Parse errors are ignored without logging; a malformed payload yields a message whose
        // fields are null, and one failing at user keeps content and sendTime.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("content"))
                content = jsonObject.optString("content");
            if (jsonObject.has("sendTime"))
                sendTime = jsonObject.optString("sendTime");
            if (jsonObject.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));

        } catch (JSONException e) {
        }
    }

    /**
     * Returns an empty message; set content and sendTime before sending.
     */
    public static QuestionAnswerYaHMessage obtain() {
        return new QuestionAnswerYaHMessage();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {

            // put drops a key whose value is null, so unset fields are left out of the JSON.
            jsonObj.put("content", content);
            jsonObj.put("sendTime", sendTime);
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
        }

        try {
            // Returns null only if UTF-8 were unsupported, which the Java platform rules out.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order content, sendTime, user info must match the reads in the Parcel constructor.
        dest.writeString(content);
        dest.writeString(sendTime);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public QuestionAnswerYaHMessage(Parcel in) {

        content = in.readString();
        sendTime = in.readString();

        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Parcelable.Creator<QuestionAnswerYaHMessage> CREATOR = new Parcelable.Creator<QuestionAnswerYaHMessage>() {

        @Override
        public QuestionAnswerYaHMessage createFromParcel(Parcel source) {
            return new QuestionAnswerYaHMessage(source);
        }

        @Override
        public QuestionAnswerYaHMessage[] newArray(int size) {
            return new QuestionAnswerYaHMessage[size];
        }
    };
}
