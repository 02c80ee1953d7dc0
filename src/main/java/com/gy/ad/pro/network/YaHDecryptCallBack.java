/*
 * Routes responses by code the same way as YaHCallBack, except on code 0. There the envelope's
 * data field is turned into a string and AES-decrypted through DecodeYaHUtils. Subclasses
 * therefore receive the decrypted payload in onSuccessYaH rather than the whole JSON body.
 */
package com.gy.ad.pro.network;

import com.gy.ad.pro.ui.activity.LoginYaHActivity;
import com.gy.ad.pro.utils.DecodeYaHUtils;
import com.hjq.toast.ToastUtils;
import com.luck.yah.basicyah.utils.TipsYaH;
import com.luck.yah.entity.utils.JsonYaHUtil;
import com.luck.yah.entity.vm.ResultYaHBean;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public abstract class YaHDecryptCallBack extends StringCallback {
    @Override
    public void onError(Call call, Exception e, int id) {
        onFailureYaH(call, e, id);
    }


    @Override
    public void onResponse(final String data, int id) {
        final ResultYaHBean resultYaHBean = JsonYaHUtil.parseJsonToBean(data, ResultYaHBean.class);
        // A body that does not parse ends here, and neither abstract callback runs.
        if (resultYaHBean == null) {
            return;
        }
        if (resultYaHBean.getCode() == 0) {
            // If data is null, onSuccessYaH still runs, with an empty string.
            String newData = "";
            if (resultYaHBean.getData() != null) {
                newData = DecodeYaHUtils.doAESDecrypt(resultYaHBean.getData().toString());
            }
            onSuccessYaH(newData, id);
        } else if (5001 == resultYaHBean.getCode()) {
            LoginYaHActivity.launch();
        } else if (5404 == resultYaHBean.getCode()) {
            // Called with a null call, a null exception and id 0, so implementations must not
            // dereference these arguments.
            onFailureYaH(null, null, 0);
            TipsYaH.showToastView();
        } else {
            ToastUtils.show(resultYaHBean.getMsg());
        }
    }

    public abstract void onFailureYaH(Call call, Exception e, int id);

    public abstract void onSuccessYaH(String data, int id);
}
