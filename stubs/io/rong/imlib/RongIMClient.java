/**
 * Stand-in for the RongCloud IM client. Messages travel through the local server (localrelay.RelayYaH):
 * connect(token) asks it which user the token names, sends are stored there for the target, and a long poll
 * (started by connect, ended by logout) fetches what the server holds for this user. Each user has a local
 * in-memory store (increasing int ids, conversations keyed by the peer's id, unread counts, history pages).
 * Messages are stored before anyone is told; every callback runs on the main looper.
 */
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;

import io.rong.common.RLog;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import localrelay.RelayYaH;

import org.json.JSONArray;
import org.json.JSONObject;

public class RongIMClient {

    private static final String TAG = "RongIMClient";
    private static final RongIMClient INSTANCE = new RongIMClient();
    /** objectName -> message class; the SDK types are known without registration. */
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    private static final List<OnReceiveMessageWrapperListener> RECEIVERS = new CopyOnWriteArrayList<>();
    private static ConnectionStatusListener statusListener;

    static {
        registerMessageType(TextMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(VoiceMessage.class);
    }

    /** Messages and removed conversations of each user. */
    private final Map<String, Store> stores = new HashMap<>();
    private String userId;
    private String token;
    private RelayYaH.Poll poll;
    private int lastMessageId;

    private static final class Store {
        final List<Message> messages = new ArrayList<>();
        final Set<String> removed = new HashSet<>();
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up: the relay needs only yah.host. */
    public static void init(Context context, String appKey) {
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        TYPES.put(type.getAnnotation(MessageTag.class).value(), type);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        RECEIVERS.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        RECEIVERS.remove(listener);
    }

    /** POST /stub/im/connect; on success the poll for this user starts. */
    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.stopPoll();
        status(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        RelayYaH.async(() -> {
            JSONObject answer = RelayYaH.post("/stub/im/connect", RelayYaH.json("token", token));
            RelayYaH.main(() -> {
                int code = RelayYaH.code(answer);
                if (code == 0) {
                    INSTANCE.connected(token, answer.optString("userId"), callback);
                } else if (code == RelayYaH.UNREACHABLE) {
                    status(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                    callback.onError(ConnectionErrorCode.RC_NET_UNAVAILABLE);
                } else {
                    // Every other server code is reported as an incorrect token, while RongCloud
                    // reports further connect errors, such as a blocked user, with their own
                    // codes.
                    status(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                    callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                }
            });
        });
    }

    private static void status(ConnectionStatusListener.ConnectionStatus status) {
        if (statusListener != null) {
            statusListener.onChanged(status);
        }
    }

    private synchronized void connected(String token, String userId, ConnectCallback callback) {
        stopPoll();
        this.token = token;
        this.userId = userId;
        status(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        callback.onSuccess(userId);
        // Started after onSuccess ran, so the types the app registers there decode the first messages.
        poll = new RelayYaH.Poll("/stub/im/poll?token=" + RelayYaH.param(token), answer -> {
            JSONArray messages = answer.optJSONArray("messages");
            for (int i = 0; messages != null && i < messages.length(); i++) {
                JSONObject m = messages.optJSONObject(i);
                RelayYaH.main(() -> receive(m));
            }
            return true;
        });
    }

    private synchronized void stopPoll() {
        if (poll != null) {
            poll.finish();
            poll = null;
        }
    }

    public void logout() {
        stopPoll();
        token = null;
        status(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    /** A message from the server: decoded with the class registered for its objectName, filed under its sender. */
    private void receive(JSONObject m) {
        Class<? extends MessageContent> type = TYPES.get(m.optString("objectName"));
        // A message whose objectName is unregistered is dropped here, while RongCloud delivers it
        // with UnknownMessage content.
        if (type == null) {
            RLog.e(TAG, "unregistered message type dropped: " + m);
            return;
        }
        MessageContent content;
        try {
            content = type.getConstructor(byte[].class).newInstance(m.optString("content").getBytes(StandardCharsets.UTF_8));
        } catch (ReflectiveOperationException e) {
            RLog.e(TAG, "undecodable message dropped: " + m + " " + e.getCause());
            return;
        }
        Message message = Message.obtain(m.optString("senderUserId"), Conversation.ConversationType.PRIVATE, content);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setSentTime(m.optLong("sentTime"));
        store(message);
        for (OnReceiveMessageWrapperListener listener : RECEIVERS) {
            listener.onReceivedMessage(message, new ReceivedProfile());
        }
    }

    private Store mine() {
        return stores.computeIfAbsent(String.valueOf(userId), k -> new Store());
    }

    private synchronized void store(Message message) {
        message.setMessageId(++lastMessageId);
        mine().messages.add(message);
        mine().removed.remove(message.getTargetId());
    }

    private static boolean counted(MessageContent content) {
        return (content.getClass().getAnnotation(MessageTag.class).flag() & MessageTag.ISCOUNTED) != 0;
    }

    private static boolean unread(Message m) {
        return m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()
                && counted(m.getContent());
    }

    public synchronized void getConversationList(ResultCallback<List<Conversation>> callback) {
        Map<String, Message> latest = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        for (Message m : mine().messages) {
            latest.put(m.getTargetId(), m);
            unread.merge(m.getTargetId(), unread(m) ? 1 : 0, Integer::sum);
        }
        List<Conversation> list = new ArrayList<>();
        for (Message m : latest.values()) {
            if (!mine().removed.contains(m.getTargetId())) {
                list.add(new Conversation(m.getTargetId(), m, unread.get(m.getTargetId())));
            }
        }
        list.sort(Comparator.comparingLong(Conversation::getSentTime).reversed());
        RelayYaH.main(() -> callback.onSuccess(list));
    }

    public synchronized void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int count = 0;
        for (Message m : mine().messages) {
            if (unread(m) && !mine().removed.contains(m.getTargetId())) {
                count++;
            }
        }
        int total = count;
        RelayYaH.main(() -> callback.onSuccess(total));
    }

    /** Up to count messages older than oldestMessageId (-1 = from the newest), newest first. */
    public synchronized void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId,
                                                int count, ResultCallback<List<Message>> callback) {
        List<Message> page = new ArrayList<>();
        List<Message> all = mine().messages;
        for (int i = all.size() - 1; i >= 0 && page.size() < count; i--) {
            Message m = all.get(i);
            // The conversation type argument is ignored here and in the other store calls that
            // take one, so only the target id picks messages, while RongCloud keeps conversations
            // of different types apart.
            if (m.getTargetId().equals(targetId) && (oldestMessageId == -1 || m.getMessageId() < oldestMessageId)) {
                page.add(m);
            }
        }
        RelayYaH.main(() -> callback.onSuccess(page));
    }

    public synchronized void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, long timestamp,
                                                       OperationCallback callback) {
        for (Message m : mine().messages) {
            if (m.getTargetId().equals(targetId) && m.getSentTime() <= timestamp) {
                m.setReceivedStatus(new Message.ReceivedStatus(1));
            }
        }
        RelayYaH.main(callback::onSuccess);
    }

    /** The conversation leaves the list (its messages stay) until a new message arrives for it. */
    public synchronized void removeConversation(Conversation.ConversationType type, String targetId,
                                                ResultCallback<Boolean> callback) {
        mine().removed.add(targetId);
        RelayYaH.main(() -> callback.onSuccess(true));
    }

    /** Deletes the conversation's local messages sent up to timestamp (the server keeps no history). */
    public synchronized void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long timestamp,
                                                  boolean cleanRemote, OperationCallback callback) {
        mine().messages.removeIf(m -> m.getTargetId().equals(targetId) && m.getSentTime() <= timestamp);
        RelayYaH.main(callback::onSuccess);
    }

    public synchronized void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        Set<Integer> ids = new HashSet<>();
        for (int id : messageIds) {
            ids.add(id);
        }
        mine().messages.removeIf(m -> ids.contains(m.getMessageId()));
        RelayYaH.main(() -> callback.onSuccess(true));
    }

    /** Stores a message as sent by this user, without sending it. */
    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setSentStatus(sentStatus);
        message.setSentTime(sentTime);
        store(message);
        RelayYaH.main(() -> callback.onSuccess(message));
    }

    /** Stores a message as received from senderUserId, without any server involved. */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        // senderUserId is not applied to the message in this stub, while RongCloud records it as
        // the message's sender.
        Message message = Message.obtain(targetId, type, content);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setReceivedStatus(receivedStatus);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setSentTime(sentTime);
        store(message);
        RelayYaH.main(() -> callback.onSuccess(message));
    }

    /** Stores the message (onAttached), then POST /stub/im/send (onSuccess / onError). Media callbacks take the same path. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored here, while RongCloud uses them for the push
        // notification shown to an offline recipient.
        attach(message);
        RelayYaH.main(() -> callback.onAttached(message));
        send(message, () -> callback.onSuccess(message), () -> callback.onError(message, ErrorCode.RC_MSG_SEND_FAIL));
    }

    /** Stores the message (onAttached with an upload listener); it is sent once the app reports the upload's URI. */
    public void sendImageMessage(Message message, String pushContent, String pushData,
                                 SendImageMessageWithUploadListenerCallback callback) {
        attach(message);
        UploadImageStatusListener upload = new UploadImageStatusListener(message, callback);
        RelayYaH.main(() -> callback.onAttached(message, upload));
    }

    private void attach(Message message) {
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        store(message);
    }

    private void send(Message message, Runnable success, Runnable failure) {
        MessageContent content = message.getContent();
        JSONObject body = RelayYaH.json("token", token, "targetId", message.getTargetId(),
                "objectName", content.getClass().getAnnotation(MessageTag.class).value(),
                "content", new String(content.encode(), StandardCharsets.UTF_8));
        RelayYaH.async(() -> {
            JSONObject answer = RelayYaH.post("/stub/im/send", body);
            RelayYaH.main(() -> {
                if (RelayYaH.code(answer) == 0) {
                    message.setSentStatus(Message.SentStatus.SENT);
                    message.setSentTime(answer.optLong("sentTime", message.getSentTime()));
                    success.run();
                } else {
                    message.setSentStatus(Message.SentStatus.FAILED);
                    failure.run();
                }
            });
        });
    }

    /**
     * Only success exists here, while RongCloud's listener also takes upload progress and upload
     * failure from the app, so in this stub onProgress is never called and a failed upload cannot
     * be reported.
     */
    public static class UploadImageStatusListener {
        private final Message message;
        private final SendImageMessageWithUploadListenerCallback callback;

        UploadImageStatusListener(Message message, SendImageMessageWithUploadListenerCallback callback) {
            this.message = message;
            this.callback = callback;
        }

        /** The image is uploaded to uri: the message now carries it and is sent. */
        public void success(Uri uri) {
            ((ImageMessage) message.getContent()).setRemoteUri(uri);
            INSTANCE.send(message, () -> callback.onSuccess(message),
                    () -> callback.onError(message, ErrorCode.RC_MSG_SEND_FAIL));
        }
    }

    public abstract static class SendImageMessageWithUploadListenerCallback {
        public abstract void onAttached(Message message, UploadImageStatusListener listener);

        public abstract void onAttached(Message message, IRongCoreListener.UploadImageStatusListener listener);

        public abstract void onError(Message message, IRongCoreEnum.CoreErrorCode code);

        public abstract void onError(Message message, ErrorCode code);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode code);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode code);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode code);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            /**
             * KICKED_OFFLINE_BY_OTHER_CLIENT is never reported by this stub, while RongCloud
             * reports it when the same user connects from another device.
             */
            CONNECTED, UNCONNECTED, CONNECTING, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT, TOKEN_INCORRECT
        }
    }

    public enum ErrorCode {
        RC_MSG_SEND_FAIL
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT, RC_NET_UNAVAILABLE
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }
}
