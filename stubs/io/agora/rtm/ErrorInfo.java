/** Stand-in for the Agora RTM library's error: the local server's non-zero code, or -1 when it can't be reached. */
package io.agora.rtm;

public class ErrorInfo {
    private final int errorCode;

    ErrorInfo(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
