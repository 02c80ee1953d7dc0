/*
 * Requests the permissions as one combined RxPermissions request and passes the callback 0 when
 * all are granted, 1 otherwise.
 */
package com.gy.ad.pro.utils;

import android.app.Activity;

import com.luck.yah.entity.vm.PermissionsEventYaHBean;
import com.tbruyelle.rxpermissions3.RxPermissions;

public class PermissionsYaHUtils {

    public static void requestPermissions(final Activity activity, RxPermissions rxPermissions
            , final PermissionsEventYaHBean.IPermissionsCall call, String... permission) {
        rxPermissions
                .requestEachCombined(permission)
                .subscribe(permission1 -> call
                        .permissionsCall(!permission1.granted ? 1 : 0, activity));
    }
}
