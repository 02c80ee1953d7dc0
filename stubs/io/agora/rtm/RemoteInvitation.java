/** Stand-in for the Agora RTM library's incoming call invitation: what the caller set, as the local server relays it. */
package io.agora.rtm;

public class RemoteInvitation {
    final String invitationId;
    private final String callerId;
    private final String channelId;
    private final String content;

    RemoteInvitation(String invitationId, String callerId, String channelId, String content) {
        this.invitationId = invitationId;
        this.callerId = callerId;
        this.channelId = channelId;
        this.content = content;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContent() {
        return content;
    }
}
