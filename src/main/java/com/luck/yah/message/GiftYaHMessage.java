/*
 * Defines the Rong IM gift message, carrying the text, gift quantity, recipient id touid, price,
 * gift id, name, image URL, send time and the sender's user info. Like the image gift message it
 * goes to the SDK as UTF-8 JSON through encode and the byte[] constructor, and between Android
 * components through writeToParcel, the Parcel constructor and CREATOR. Field order in the Parcel
 * write and read must match.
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
 * 礼物消息类型。
 */
@MessageTag(value = "FD:GiftMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GiftYaHMessage extends MessageContent {

    @Override
    public String getExtra() {
        return extra;
    }

    private String extra;
    private String content;//用户输入得内容
    // 发送礼物数量
    private int quantity;

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    private int diamond;
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getTouid() {
        return touid;
    }

    public void setTouid(int touid) {
        this.touid = touid;
    }

    // 礼物id
    private String giftId;
    //int//被打赏主播ID
    private int touid;

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    private String sendTime;//发送网络毫秒值

    // 礼物名称
    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    private String giftName;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    // 图片地址
    private String imageUrl;

    /**
     * 构造函数。
     */
    public GiftYaHMessage() {

    }

    /**
     * 构造函数。
     *
     */
    public GiftYaHMessage(byte[] data) {

        // data must be non-null, since new String throws NullPointerException on a null array.
        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // Each key is copied only if present, so missing keys leave their fields null or 0.
            if (jsonObject.has("content"))
                content = jsonObject.optString("content");
            // optInt after the has check still gives 0 for a non-numeric quantity such as "two".
            if (jsonObject.has("quantity"))
                quantity = jsonObject.optInt("quantity");
            if (jsonObject.has("giftId"))
                giftId = jsonObject.optString("giftId");
            if (jsonObject.has("touid"))
                touid = jsonObject.optInt("touid");

            if (jsonObject.has("diamond"))
                diamond = jsonObject.optInt("diamond");
            if (jsonObject.has("sendTime"))
                sendTime = jsonObject.optString("sendTime");
            if (jsonObject.has("giftName"))
                giftName = jsonObject.optString("giftName");
            // Read without a has check, so a missing imageUrl becomes "" instead of staying null;
            // for example {"giftName":"rose"} yields imageUrl "" but giftId null.
            imageUrl = jsonObject.optString("imageUrl");
            if (jsonObject.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));

        } catch (JSONException e) {
            // Fields read before the exception keep their values; the rest stay at their defaults.
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Null String fields are dropped by put, while the int fields quantity, touid and
            // diamond are always written, 0 included.
            jsonObj.put("content", content);
            jsonObj.put("quantity", quantity);
            jsonObj.put("touid", touid);
            jsonObj.put("diamond", diamond);
            jsonObj.put("giftId", giftId);
            jsonObj.put("sendTime", sendTime);
            jsonObj.put("giftName", giftName);
            jsonObj.put("imageUrl", imageUrl);

            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // StandardCharsets.UTF_8 raises no checked exception, so encode never returns null here.
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明 Parcelable 对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes content, quantity, touid, diamond, giftId, sendTime, giftName, imageUrl, then
        // user info; the Parcel constructor must read in this same order or values land in the
        // wrong fields.
        dest.writeString(content);
        dest.writeInt(quantity);
        dest.writeInt(touid);
        dest.writeInt(diamond);
        dest.writeString(giftId);
        dest.writeString(sendTime);
        dest.writeString(giftName);
        dest.writeString(imageUrl);
        ParcelUtils.writeToParcel(dest, getUserInfo());

    }

    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     *
     * @param in 实现了Parcelable 接口的对象
     */
    public GiftYaHMessage(Parcel in) {

        content = in.readString();
        quantity = in.readInt();
        touid = in.readInt();
        diamond = in.readInt();
        giftId = in.readString();
        sendTime = in.readString();
        giftName = in.readString();
        imageUrl = in.readString();

        // ParcelUtils reads the user info that writeToParcel writes last, so it must stay the
        // final read.
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<GiftYaHMessage> CREATOR = new Parcelable.Creator<GiftYaHMessage>() {
        @Override
        public GiftYaHMessage createFromParcel(Parcel source) {
            return new GiftYaHMessage(source);
        }

        @Override
        public GiftYaHMessage[] newArray(int size) {
            return new GiftYaHMessage[size];
        }
    };

    @Override
    public String toString() {
        // Lists only the gift fields for logging; user info and extra are not included.
        return "GiftMessage{" +
                "content='" + content + '\'' +
                ", quantity=" + quantity +
                ", giftId=" + giftId +
                ", touid=" + touid +
                ", diamond=" + diamond +
                ", sendTime='" + sendTime + '\'' +
                ", giftName='" + giftName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
