package com.gy.ad.pro.utils;

import com.gy.ad.pro.ui.BaseYaHActivity;
import com.gy.ad.pro.ui.activity.CallCalledYaHActivity;
import com.luck.yah.basicyah.BasicConstantYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.MsgExtraYaHBean;

import io.rong.imlib.model.Message;

/**
 * Router of robot messages (IM messages of an anchor whose extra is a MsgExtraYaHBean).
 */
public class AIAYaHUtils {

    /**
     * The sender is looked up first; RongYunClientYaHUtils.anchorCallBack then names the message
     * and hands it to the chat and the message list. A call invitation (msgType 2) also opens
     * the virtual incoming-call screen, which reports the answer for this sid and msgId.
     */
    public void setAIAMsg(BaseYaHActivity activity, Message aiaMessage, String extra) {
        // The sender is looked up before the invite check, so the anchor is known for every robot
        // message, not only for calls.
        NetUpDateYaHUtils.getInstance().searchAnchor(activity, RongYunClientYaHUtils.getInstance(activity),
                CommonYaHUtil.getUIdString(aiaMessage.getTargetId()));
        MsgExtraYaHBean extraYaHBean = JsonYaHUtil.parseJsonToBean(extra, MsgExtraYaHBean.class);
        // A null bean (unparseable extra) or any other msgType gets only the lookup above.
        if (extraYaHBean != null && extraYaHBean.getMsgType() == 2) {
            // The screen is started from a task posted to the UI thread, so this method can be
            // called from any thread.
            activity.runOnUiThread(() -> CallCalledYaHActivity.launchVirtualCalledYaH(activity, BasicConstantYaH.CALL_SOURCE_TYPE_MSG,
                    extraYaHBean.getuId(), String.valueOf(extraYaHBean.getSid()), extraYaHBean.getResUrl(), extraYaHBean.getPlayVoice(),
                    extraYaHBean.getReplyItem1(), extraYaHBean.getReplyItem2(), extraYaHBean.getMsgId(), extraYaHBean.getChargePerMin()));
        }
    }
}
