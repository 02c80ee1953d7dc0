/*
 * Sends the call-related HTTP requests through the shared OkHttpUtils client: creating a call,
 * following a user and cancelling a call. Results go out as raw strings on the default EventBus,
 * and failures are mostly ignored.
 */
package com.gy.ad.pro.call;

import android.text.TextUtils;

import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.network.YaHCallBack;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class CallNetYaHUtils {

    public static class SingletonHolder{
        public static final CallNetYaHUtils INSTANCE=new CallNetYaHUtils();
    }

    public static CallNetYaHUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Sends callType, the caller role constant and the anchor id as a JSON body. On success the
     * raw response string is posted to the default EventBus. On failure nothing is posted, so
     * subscribers never hear back.
     */
    public void requestChannel(int callType, Long anchorId){

        CreateCallYaHParams createTaskYaHParams=new CreateCallYaHParams(callType, BasicConstantYaH.CALLER_ROLE, anchorId);
        OkHttpUtils.postString().url(ApiYaH.getFullUrl("/autumn/yah/call/create"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(JsonYaHUtil.parseBeanToJson(createTaskYaHParams))
                .build()
                .execute(new YaHCallBack() {

                    @Override
                    public void onSuccessYaH(String result, int id) {
                        EventBus.getDefault().post(result);
                    }

                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {

                    }
                });
    }
    /**
     * 设置关注主播
     * followUid 用户id
     */
    public void setAttention(String followUid,int type) {
        // type is sent as a decimal string. The empty-string event is also a String, so String
        // subscribers receive it alongside requestChannel's responses and must tell them apart.
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/user-show/detail/follow"))
                .addParams("followUid", followUid)
                .addParams("type", type+"")
                .build()
                .execute(new YaHCallBack() {
                    @Override
                    public void onSuccessYaH(String result, int id) {
                        EventBus.getDefault().post("");
                    }

                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * A null or empty channel sends no request. Otherwise the id is sent as given, unlike accept
     * and reject, which pass it through getChannelIdYaH, and both results are ignored.
     */
    public void cancelCall(String chainId) {
        if (TextUtils.isEmpty(chainId)){
            return;
        }
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/call/cancel"))
                .addParams("channelId",chainId)
                .build()
                .execute(new YaHCallBack() {
                    @Override
                    public void onSuccessYaH(String result, int id) {
                    }

                    @Override
                    public void onFailureYaH(Call call, Exception e, int id) {
                    }
                });
    }
}
