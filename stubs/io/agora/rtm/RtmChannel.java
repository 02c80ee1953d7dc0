/** Stand-in for the Agora RTM library's channel (the app never joins one). */
package io.agora.rtm;

public interface RtmChannel {
    void leave(ResultCallback<Void> callback);
}
