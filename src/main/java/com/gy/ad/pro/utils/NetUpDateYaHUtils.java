/*
 * Wraps the app's backend requests to "/autumn/yah/..." paths, built by ApiYaH.getFullUrl and run
 * asynchronously through OkHttpUtils. Most methods fire one request and handle the reply in an
 * anonymous YaHCallBack or YaHDecryptCallBack. Results go to a caller-supplied callback, the Room
 * anchor table, a LiveEventBus channel, passed-in views, a toast or a new screen. Instance methods
 * are reached through getInstance, a holder singleton. The class keeps no mutable state of its
 * own, so the calls need no particular order.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview2.R;
import com.gy.ad.pro.commion.ApiYaH;
import com.gy.ad.pro.commion.IAnchorChargeCallBack;
import com.gy.ad.pro.databinding.FragmentYahUserBinding;
import com.gy.ad.pro.network.YaHCallBack;
import com.gy.ad.pro.network.YaHDecryptCallBack;
import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.ui.YaHApplication;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.yah.entity.room.data.AnchorYaHEntity;
import com.luck.yah.entity.room.data.UserYaHEntity;
import com.luck.yah.entity.room.db.RoomDBYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.utils.TimeYaHUtils;
import com.luck.yah.entity.vm.AnchorwomanYaHBean;
import com.luck.yah.entity.vm.CallEndInfoYaHBean;
import com.luck.yah.entity.vm.QueryAnchorYaHBean;
import com.luck.yah.entity.vm.ResultYaHBean;
import com.luck.yah.entity.vm.UserInfoParamsYaH;
import com.luck.yah.entity.vm.UserInfoYaHBean;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class NetUpDateYaHUtils {

    /**
     * Receives the boolean "data" field of the logout response.
     */
    public interface IBooleanYahCallBack {
        void getStatue(boolean statue);
    }

    /**
     * 退出登录
     */
    public void logoutAccountYah(IBooleanYahCallBack iBooleanYahCallBack) {
        // The callback runs only when the response is JSON with a boolean "data" field. A
        // JSONException and a network failure are both swallowed, so in those cases the caller is
        // never called back.
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/logout")).build().execute(new YaHCallBack() {
            @Override
            public void onSuccessYaH(String response, int id) {
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    boolean data = jsonObj.getBoolean("data");
                    iBooleanYahCallBack.getStatue(data);
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onFailureYaH(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 更新用户信息
     */
    public void upDateUserInfo(UserInfoParamsYaH userInfoParams) {
        // Serializes the params bean to JSON and posts it as the request body. The caller gets no
        // result, and failures are dropped silently.
        OkHttpUtils.postString().url(ApiYaH.getFullUrl("/autumn/yah/user-info/edit")).mediaType(MediaType.parse("application/json; charset=utf-8")).content(JsonYaHUtil.parseBeanToJson(userInfoParams)).build().execute(new YaHCallBack() {
            @Override
            public void onSuccessYaH(String responseBody, int id) {
                ResultYaHBean resultYaHBean = JsonYaHUtil.parseJsonToBean(responseBody, ResultYaHBean.class);
                // A code of 0 marks success. A null result from parsing shows nothing.
                if (resultYaHBean != null && resultYaHBean.getCode() == 0)
                    ToastUtils.show(R.string.mw);
            }

            @Override
            public void onFailureYaH(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 个人中心更新个人信息
     */
    public static void upDateUserInfo(BaseYaHActivity baseYaHActivity, FragmentYahUserBinding fragmentYahUserBinding) {
        // Fetches the basic profile through the decrypting callback and copies the listed fields
        // onto the activity's cached user entity.
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/strong/user-basic")).build().execute(new YaHDecryptCallBack() {
            @Override
            public void onSuccessYaH(String responseBody, int id) {
                UserInfoYaHBean userInfoBean = JsonYaHUtil.parseJsonToBean(responseBody, UserInfoYaHBean.class);
                if (userInfoBean != null) {
                    // The entity from getUserInfo is changed in place and then passed to
                    // upUserInfo, so the activity's stored copy holds the new values before the
                    // event below is posted.
                    UserYaHEntity userInfo = baseYaHActivity.getUserInfo();
                    userInfo.setVipStrExpiredDate(userInfoBean.getVipExpiredDate());
                    userInfo.setVipMember(userInfoBean.isVipMember());
                    userInfo.setBalance(userInfoBean.getBalance());
                    userInfo.setTotalCost((long) userInfoBean.getTotalCost());
                    userInfo.setAge(userInfoBean.getAge());
                    userInfo.setAvatar(userInfoBean.getAvatar());
                    userInfo.setNickName(userInfoBean.getNickName());
                    baseYaHActivity.upUserInfo(userInfo);
                    // Observers of the "TOP_UP_SUCCESS_YAH" key receive the refreshed user entity.
                    LiveEventBus.get("TOP_UP_SUCCESS_YAH").post(userInfo);
                    // The binding may be null, for example when no fragment view is present; then
                    // only the cache and the event bus are updated.
                    if (fragmentYahUserBinding != null) {
                        fragmentYahUserBinding.setUser(userInfo);
                        // The text comes from getVipExpiredDate below, which reads membership from
                        // BaseUserYaHUtil's user rather than from this entity.
                        fragmentYahUserBinding.tvVipDate.setText(getVipExpiredDate(userInfo.getVipExpiredDate()));
                    }
                }
            }

            @Override
            public void onFailureYaH(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Picks one of three strings. For a member it is the formatted date plus " " and R.string.os.
     * For a non-member with a nonzero date it is R.string.ow, and for a non-member with 0 it is
     * R.string.oy. Example: a non-member with vipExpiredDate 0 gets R.string.oy.
     */
    public static String getVipExpiredDate(long vipExpiredDate) {
        if (BaseUserYaHUtil.getInstance().getUserInfo().isVipMember()) {
            return TimeYaHUtils.formatTimeARUserYaH(vipExpiredDate) + " " + YaHApplication.contextYaH.getString(R.string.os);
        } else {
            if (0 != vipExpiredDate) {
                return YaHApplication.contextYaH.getString(R.string.ow);
            }
            return YaHApplication.contextYaH.getString(R.string.oy);
        }
    }

    /**
     * 搜索主播信息
     */
    public void searchAnchor(final Activity activity, final IAnchorCallBack iAnchorCallBack, final String uId) {
        // The activity is cast to BaseYaHActivity to use its parseData, so passing any other
        // Activity throws ClassCastException on success.
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/strong/search-anchor")).addParams("targetUid", uId).build().execute(new YaHDecryptCallBack() {
            @Override
            public void onSuccessYaH(String responseBody, int id) {
                QueryAnchorYaHBean queryAnchorBean = ((BaseYaHActivity) activity).parseData(responseBody, QueryAnchorYaHBean.class);
                if (queryAnchorBean != null) {
                    if (iAnchorCallBack != null)
                        iAnchorCallBack.anchorCallBack(new AnchorYaHEntity(queryAnchorBean.getNickName(), uId, queryAnchorBean.getAvatar(), queryAnchorBean.getAge()));
                    // Caches nickname, uid and avatar in the Room anchor table whether or not a
                    // callback was given.
                    RoomDBYaH.getInstance(activity).AnchorDao().insert(new AnchorYaHEntity(queryAnchorBean.getNickName(), uId, queryAnchorBean.getAvatar()));
                }
            }

            // On failure the callback receives null, so implementations must handle it. When the
            // body parses to null on success, no callback is made at all.
            @Override
            public void onFailureYaH(Call call, Exception e, int id) {
                if (iAnchorCallBack != null)
                    iAnchorCallBack.anchorCallBack(null);
            }
        });
    }

    /**
     * Overload for IAnchorChargeCallBack: it sends the same request, but the callback receives the
     * whole QueryAnchorYaHBean.
     */
    public void searchAnchor(final Activity activity, final IAnchorChargeCallBack iAnchorCallBack, final String uId) {
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/strong/search-anchor")).addParams("targetUid", uId).build().execute(new YaHDecryptCallBack() {
            @Override
            public void onSuccessYaH(String responseBody, int id) {
                QueryAnchorYaHBean queryAnchorBean = ((BaseYaHActivity) activity).parseData(responseBody, QueryAnchorYaHBean.class);
                if (queryAnchorBean != null) {
                    if (iAnchorCallBack != null)
                        iAnchorCallBack.anchorChargePerMinCallBack(queryAnchorBean);
                    RoomDBYaH.getInstance(activity).AnchorDao().insert(new AnchorYaHEntity(queryAnchorBean.getNickName(), uId, queryAnchorBean.getAvatar()));
                }
            }

            @Override
            public void onFailureYaH(Call call, Exception e, int id) {
                if (iAnchorCallBack != null) {
                    QueryAnchorYaHBean queryAnchorBean = new QueryAnchorYaHBean();
                    // On failure the caller still gets a bean, with chargePerMin set to 60 and no
                    // other fields set, instead of receiving nothing.
                    queryAnchorBean.setChargePerMin(60);
                    iAnchorCallBack.anchorChargePerMinCallBack(queryAnchorBean);
                }
            }
        });
    }

    /**
     * Receives the found anchor, or null when the request fails.
     */
    public interface IAnchorCallBack {
        void anchorCallBack(AnchorYaHEntity anchorYaHBean);
    }

    /**
     * 关注或者取消关注
     */
    public void setAttention(String followUid, final int type, final AnchorwomanYaHBean anchorwomanBean, final ImageView ivFollow, final TextView tvFansNumber) {
        // A null bean skips the request entirely, since the success path edits it.
        if (anchorwomanBean == null) {
            return;
        }
        // Type 1 is handled as an unfollow; any other value is handled as a follow. The response
        // body is never read: the bean and the views change as soon as the request succeeds.
        // Example: fansNumber 10 with type 1 gives 9 and followed 0; with type 0 it gives 11 and
        // followed 1.
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/user-show/detail/follow")).addParams("followUid", followUid).addParams("type", "" + type).build().execute(new YaHCallBack() {
            @Override
            public void onSuccessYaH(String response, int id) {
                if (1 == type) {
                    anchorwomanBean.setFansNumber(anchorwomanBean.getFansNumber() - 1);
                    if (tvFansNumber != null)
                        tvFansNumber.setText(String.valueOf(anchorwomanBean.getFansNumber()));
                    anchorwomanBean.setFollowed(0);
                    ToastUtils.show(R.string.mw);
                } else {
                    anchorwomanBean.setFansNumber(anchorwomanBean.getFansNumber() + 1);
                    if (tvFansNumber != null)
                        tvFansNumber.setText(String.valueOf(anchorwomanBean.getFansNumber()));
                    anchorwomanBean.setFollowed(1);
                    ToastUtils.show(R.string.mx);
                }
                // The icon follows the new followed value: R.mipmap.a8 for 0, otherwise a7.
                // ivFollow has no null check, unlike tvFansNumber, so callers must pass a view.
                ivFollow.setImageResource(anchorwomanBean.getFollowed() == 0 ? R.mipmap.a8 : R.mipmap.a7);
            }

            @Override
            public void onFailureYaH(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 回复
     */
    public void answeredMsg(String sid, String msgId) {
        // Fire-and-forget: success and failure are both ignored.
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/robot/chat-msg/answered")).addParams("sid", sid).addParams("msgId", msgId).build().execute(new YaHCallBack() {
            @Override
            public void onSuccessYaH(String responseBody, int id) {

            }

            @Override
            public void onFailureYaH(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * 完成视频连线
     */
    public void completeCall(final Activity activity, String channelId, String hangUpId, String invitationMsg) {
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/call/complete")).addParams("channelId", channelId).addParams("hangUpId", hangUpId).build().execute(new YaHCallBack() {
            @Override
            public void onSuccessYaH(String responseBody, int id) {
                // The parse only checks that the body is a CallEndInfoYaHBean. The raw JSON string
                // is what goes to the end screen.
                CallEndInfoYaHBean callEndInfo = JsonYaHUtil.parseJsonToBean(responseBody, CallEndInfoYaHBean.class);
                if (callEndInfo != null) {
                    // Opens the end screen with callType 0 and startCode 0. showCallEndIntent also
                    // finishes this activity.
                    PageStartInstanceYaH.showCallEndIntent(activity, responseBody, invitationMsg, 0, 0);
                } else {
                    ToastUtils.show(R.string.mf);
                }
            }

            @Override
            public void onFailureYaH(Call call, Exception e, int id) {
                // On failure, or on an unparseable body, only a toast is shown and the activity
                // stays open.
                ToastUtils.show(R.string.mf);
            }
        });
    }

    /**
     * JVM class initialization builds INSTANCE once, on the first access to this holder, without
     * explicit locking.
     */
    public static class SingletonHolder {
        public static final NetUpDateYaHUtils INSTANCE = new NetUpDateYaHUtils();
    }

    public static NetUpDateYaHUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 停止信息
     */
    public void stopWordsMsgYaH(String sid, String msgId) {
        // TextUtils.isEmpty also covers null, so a missing sid or msgId sends no request.
        if (TextUtils.isEmpty(sid) || TextUtils.isEmpty(msgId))
            return;
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/robot/chat-msg/pause")).addParams("msgId", msgId).addParams("sid", sid).build().execute(new YaHCallBack() {
            @Override
            public void onSuccessYaH(String responseBody, int id) {

            }

            @Override
            public void onFailureYaH(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * 首次充值活动 请求
     */
    public void requestNewUserActivity(YaHCallBack yaHCallBack) {
        OkHttpUtils.get().url(ApiYaH.getFullUrl("/autumn/yah/strong/diamond-first-buying")).build().execute(new YaHDecryptCallBack() {
            @Override
            public void onSuccessYaH(String responseBody, int id) {
                // Relays the decrypted body to the caller with id 0, not the original id.
                yaHCallBack.onSuccessYaH(responseBody, 0);
            }

            @Override
            public void onFailureYaH(Call call, Exception e, int id) {
                // On failure the caller receives null for both the Call and the Exception, so its
                // onFailureYaH must tolerate nulls.
                yaHCallBack.onFailureYaH(null, null, 0);
            }
        });
    }
}
