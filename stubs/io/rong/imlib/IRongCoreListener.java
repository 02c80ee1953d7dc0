/** Stand-in for the RongCloud IM library's core listeners: only the type the app's callbacks name (the stand-in hands out RongIMClient.UploadImageStatusListener). */
package io.rong.imlib;

public interface IRongCoreListener {

    interface UploadImageStatusListener {
    }
}
