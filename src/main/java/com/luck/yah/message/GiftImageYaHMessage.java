/*
 * Defines a Rong IM message for a gift shown with an image, carrying text, send time, gift name,
 * image URL, price and the sender's user info. It crosses two boundaries: encode and the byte[]
 * constructor turn it into and from UTF-8 JSON for the IM SDK, while writeToParcel and the Parcel
 * constructor with CREATOR move it between Android components. The two Parcel methods must write
 * and read fields in the same order.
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
 * 礼物图片消息，包含礼物名称、图片地址和价钱。
 */
@SuppressLint("ParcelCreator")
@MessageTag(value = "FD:GiftImageMessage", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GiftImageYaHMessage extends MessageContent {
    private final String TAG = "GiftImageMessage";
    private String content;//用户输入得内容
    private String sendTime;//发送网络毫秒值
    /**礼物图片 连接地址*/
    private String imageUrl;
    /**礼物的价钱*/
    private int diamond;

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    /**礼物名称*/
    private String giftName;
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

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


    public GiftImageYaHMessage() {
    }

    /**
     * Returns with every field at its default if data is null; a key absent from the JSON leaves
     * its field untouched, and a JSONException stops parsing while fields already read keep their
     * values.
     */
    public GiftImageYaHMessage(byte[] data) {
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

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            if (jsonObject.has("content"))
                content = jsonObject.optString("content");

            if (jsonObject.has("sendTime"))
                sendTime = jsonObject.optString("sendTime");
            // optInt converts numeric strings, so "30" gives 30, while a non-numeric value such as
            // "abc" gives 0.
            if (jsonObject.has("diamond"))
                diamond = jsonObject.optInt("diamond");
            if (jsonObject.has("giftName"))
                giftName = jsonObject.optString("giftName");
            if (jsonObject.has("imageUrl"))
                imageUrl = jsonObject.optString("imageUrl");
            // getJSONObject throws if user is not an object, which lands in the catch after the
            // other fields are already set.
            if (jsonObject.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));

        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Returns an empty instance; fill it through the setters before sending.
     */
    public static GiftImageYaHMessage obtain() {
        return new GiftImageYaHMessage();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {

            // org.json put with a null value removes the key, so a null content or sendTime is
            // left out of the JSON and decodes back as null.
            jsonObj.put("content", content);
            jsonObj.put("sendTime", sendTime);
            jsonObj.put("giftName", giftName);

            jsonObj.put("diamond", diamond);
            jsonObj.put("imageUrl", imageUrl);

            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
        }

        try {
            // null is returned only if UTF-8 were unsupported, which the Java platform rules out.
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

        // Order is content, sendTime, giftName, imageUrl, diamond, then user info; the Parcel
        // constructor reads in this exact order, and any change must be made on both sides.
        dest.writeString(content);
        dest.writeString(sendTime);
        dest.writeString(giftName);
        dest.writeString(imageUrl);
        dest.writeInt(diamond);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public GiftImageYaHMessage(Parcel in) {

        content = in.readString();
        sendTime = in.readString();
        giftName = in.readString();
        imageUrl = in.readString();
        diamond = in.readInt();

        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Parcelable.Creator<GiftImageYaHMessage> CREATOR = new Parcelable.Creator<GiftImageYaHMessage>() {

        @Override
        public GiftImageYaHMessage createFromParcel(Parcel source) {
            return new GiftImageYaHMessage(source);
        }

        @Override
        public GiftImageYaHMessage[] newArray(int size) {
            return new GiftImageYaHMessage[size];
        }
    };
}
