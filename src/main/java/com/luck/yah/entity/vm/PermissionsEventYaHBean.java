package com.luck.yah.entity.vm;

import android.app.Activity;

/**
 * Holder of the permission-request result callback.
 */
public class PermissionsEventYaHBean {

    /**
     * Any non-zero state means at least one permission was not granted; activity is the screen
     * that asked.
     */
    public interface IPermissionsCall {
        /**
         * @param state 0 when every permission was granted
         */
        void permissionsCall(int state, Activity activity);
    }
}
