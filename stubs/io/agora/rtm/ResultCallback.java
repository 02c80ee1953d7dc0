/** Stand-in for the Agora RTM library's result callback (called on the main looper). */
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
