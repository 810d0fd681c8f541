// Stand-in for RongCloud IMLib (io.rong.imlib.RongIMClient): an in-process chat service for the
// older room screens. connect() accepts any non-empty token, sent messages are kept per
// conversation (getHistoryMessages pages them, newest first), and pushMessage() lets the stand-in
// server deliver a message of another user to the OnReceiveMessageListener.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        RC_NET_UNAVAILABLE(30002, "network unavailable"),
        RC_CONN_USER_OR_PASSWD_ERROR(31004, "token incorrect"),
        NOT_IN_GROUP(22406, "not in group"),
        PARAMETER_ERROR(33003, "parameter error"),
        IPC_DISCONNECT(-2, "not connected");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode errorCode);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    private static final Map<String, List<Message>> HISTORY = new HashMap<>();
    private static int nextId = 1;
    private static volatile OnReceiveMessageListener receiveListener;
    private static volatile String currentUserId;
    private static Context appContext;

    public static void init(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    /**
     * The app key is ignored; the SDK needs it to reach its service.
     */
    public static void init(Context context, String appKey) {
        init(context);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) throws AnnotationNotFoundException {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new AnnotationNotFoundException("No MessageTag on " + type.getName());
        }
        synchronized (TYPES) {
            TYPES.put(tag.value(), type);
        }
    }

    /** Connects with the token the app's server handed out; the user id is the token's owner. */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        // Any non-empty token is accepted and becomes the user id, and the callback runs at once
        // on the caller's thread; the SDK checks the token with its server and reports the id that
        // owns it.
        if (token == null || token.isEmpty()) {
            if (callback != null) callback.onTokenIncorrect();
            return INSTANCE;
        }
        currentUserId = token;
        if (callback != null) callback.onSuccess(token);
        return INSTANCE;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public void disconnect() {
        currentUserId = null;
    }

    public void logout() {
        currentUserId = null;
    }

    public Message sendMessage(Message message, String pushContent, String pushData,
                               IRongCallback.ISendMessageCallback callback) {
        // Sending finishes before this returns, with no check for a connection, and the push texts
        // are ignored; the SDK sends asynchronously and reports an error when not connected.
        if (callback != null) callback.onAttached(message);
        if (message.getTargetId() == null || message.getContent() == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.PARAMETER_ERROR);
            return message;
        }
        store(message, currentUserId, Message.MessageDirection.SEND);
        if (callback != null) callback.onSuccess(message);
        return message;
    }

    public void sendImageMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                                 String pushContent, String pushData, SendImageMessageCallback callback) {
        Message message = Message.obtain(targetId, type, content);
        if (callback != null) callback.onAttached(message);
        if (targetId == null || content == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.PARAMETER_ERROR);
            return;
        }
        // Nothing is uploaded, so progress jumps straight to 100; the SDK reports progress while
        // it uploads the image.
        if (callback != null) callback.onProgress(message, 100);
        store(message, currentUserId, Message.MessageDirection.SEND);
        if (callback != null) callback.onSuccess(message);
    }

    /** Up to count messages older than oldestMessageId (-1: from the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId,
                                   int count, ResultCallback<List<Message>> callback) {
        // History holds only messages stored in this process's memory, and it is lost when the
        // process ends; the SDK reads its local message store.
        List<Message> page = new ArrayList<>();
        synchronized (HISTORY) {
            List<Message> all = HISTORY.get(key(type, targetId));
            if (all != null) {
                for (int i = all.size() - 1; i >= 0 && page.size() < count; i--) {
                    Message m = all.get(i);
                    if (oldestMessageId < 0 || m.getMessageId() < oldestMessageId) page.add(m);
                }
            }
        }
        if (callback != null) callback.onSuccess(page);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + ":" + targetId;
    }

    private static void store(Message message, String sender, Message.MessageDirection direction) {
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        synchronized (HISTORY) {
            message.setMessageId(nextId++);
            message.setSenderUserId(sender);
            message.setMessageDirection(direction);
            message.setSentTime(System.currentTimeMillis());
            message.setSentStatus(direction == Message.MessageDirection.SEND ? Message.SentStatus.SENT : Message.SentStatus.RECEIVED);
            if (tag != null) message.setObjectName(tag.value());
            if (tag == null || (tag.flag() & MessageTag.ISPERSISTED) != 0) {
                String k = key(message.getConversationType(), message.getTargetId());
                List<Message> list = HISTORY.get(k);
                if (list == null) {
                    list = new ArrayList<>();
                    HISTORY.put(k, list);
                }
                list.add(message);
            }
        }
    }

    // ------------------------------------------------------------------ entry points of the stand-in server

    /** Delivers a group message of another user to this client, as the chat service would. */
    public static Message pushMessage(String targetId, String senderUserId, MessageContent content) {
        final Message message = Message.obtain(targetId, Conversation.ConversationType.GROUP, content);
        store(message, senderUserId, Message.MessageDirection.RECEIVE);
        final OnReceiveMessageListener listener = receiveListener;
        if (listener != null && currentUserId != null) {
            Looper main = Looper.getMainLooper();
            Runnable r = () -> listener.onReceived(message, 0);
            if (main != null) new Handler(main).post(r); else r.run();
        }
        return message;
    }

    /** The message type registered under a name (the @MessageTag value). */
    public static Class<? extends MessageContent> getMessageType(String objectName) {
        synchronized (TYPES) {
            return TYPES.get(objectName);
        }
    }
}
