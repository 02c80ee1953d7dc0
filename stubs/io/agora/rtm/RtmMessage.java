/** Stand-in for the Agora RTM library's peer message (the local server relays none). */
package io.agora.rtm;

public interface RtmMessage {
    String getText();
}
