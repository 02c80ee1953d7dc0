/** Stand-in for the RongCloud IM library's core enums: only the type the app's callbacks name (the stand-in reports errors with RongIMClient.ErrorCode). */
package io.rong.imlib;

public interface IRongCoreEnum {

    /**
     * Empty in this stub; the library's enum lists its error codes.
     */
    enum CoreErrorCode {
    }
}
