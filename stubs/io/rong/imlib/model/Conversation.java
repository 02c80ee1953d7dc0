/** Stand-in for the RongCloud IM library's conversation: a peer of this user with its latest message and unread count. */
package io.rong.imlib.model;

public class Conversation {

    private final String targetId;
    private final Message latest;
    private final int unreadMessageCount;

    /** latest may be null when the conversation's messages were cleared. */
    public Conversation(String targetId, Message latest, int unreadMessageCount) {
        this.targetId = targetId;
        this.latest = latest;
        this.unreadMessageCount = unreadMessageCount;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getLatestMessage() {
        return latest == null ? null : latest.getContent();
    }

    public int getLatestMessageId() {
        return latest == null ? -1 : latest.getMessageId();
    }

    public long getSentTime() {
        return latest == null ? 0 : latest.getSentTime();
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public enum ConversationType {
        /**
         * Only PRIVATE exists here; the library also has GROUP and other types.
         */
        PRIVATE
    }
}
