// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2.V2TIMManager): an in-process IM service.
// A user logs in with a token (userSig), groups keep their message history, and a message sent to
// a group reaches the members of that group through their V2TIMSimpleMsgListeners (as in the real
// SDK, not the sender itself). This process holds one signed-in user; the other members of a group
// are played by the stand-in server, which uses the static entry points at the end of this class
// (pushGroupCustomMessage, pushGroupTextMessage, addGroupMember, dismissGroup, setServerObserver).
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** Error codes of the real SDK that this stand-in also gives. */
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_USER_SIG_EXPIRED = 6206;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SVR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_SVR_GROUP_NOT_MEMBER = 10007;

    /** What the stand-in server sees of the messages that the app sends. */
    public interface GroupMessageObserver {
        void onGroupMessage(String groupID, V2TIMMessage message);
    }

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    private static final Object LOCK = new Object();
    private static final AtomicLong SEQ = new AtomicLong();
    /** groupID -> messages, oldest first. */
    private static final Map<String, List<V2TIMMessage>> HISTORY = new HashMap<>();
    /** groupID -> members that joined or were added; a group nobody manages is open to all. */
    private static final Map<String, Set<String>> MEMBERS = new HashMap<>();
    /** groupID -> users that quit or were removed. */
    private static final Map<String, Set<String>> LEFT = new HashMap<>();
    private static volatile GroupMessageObserver serverObserver;

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSimpleMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private volatile V2TIMGroupListener groupListener;
    private volatile boolean initialized;
    private volatile int sdkAppID;
    private volatile int loginStatus = V2TIM_STATUS_LOGOUT;
    private volatile String loginUser;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    // ------------------------------------------------------------------ SDK and login

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        this.sdkAppID = sdkAppID;
        this.initialized = true;
        if (listener != null) {
            addIMSDKListener(listener);
        }
        // The service is in this process, so the connection is there at once.
        for (final V2TIMSDKListener l : sdkListeners) {
            post(() -> {
                l.onConnecting();
                l.onConnectSuccess();
            });
        }
        return true;
    }

    public void unInitSDK() {
        initialized = false;
        loginStatus = V2TIM_STATUS_LOGOUT;
        loginUser = null;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /** Logs in with the token the app's server handed out; an empty token is refused. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        if (userSig == null || userSig.isEmpty()) {
            loginStatus = V2TIM_STATUS_LOGOUT;
            if (callback != null) callback.onError(ERR_USER_SIG_EXPIRED, "userSig is invalid");
            return;
        }
        loginStatus = V2TIM_STATUS_LOGINING;
        loginUser = userID;
        loginStatus = V2TIM_STATUS_LOGINED;
        if (callback != null) callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginStatus = V2TIM_STATUS_LOGOUT;
        loginUser = null;
        if (callback != null) callback.onSuccess();
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getSdkAppID() {
        return sdkAppID;
    }

    // ------------------------------------------------------------------ listeners

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !msgListeners.contains(listener)) {
            msgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        this.groupListener = listener;
    }

    // ------------------------------------------------------------------ groups

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user = loginUser;
        if (loginStatus != V2TIM_STATUS_LOGINED || user == null) {
            if (callback != null) callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        addGroupMember(groupID, user);
        if (callback != null) callback.onSuccess();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String user = loginUser;
        if (loginStatus != V2TIM_STATUS_LOGINED || user == null) {
            if (callback != null) callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        removeGroupMember(groupID, user);
        if (callback != null) callback.onSuccess();
    }

    public String sendGroupTextMessage(String text, String groupID, int priority,
                                       V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = MESSAGE_MANAGER.createTextMessage(text);
        return sendFromApp(message, groupID, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority,
                                         V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = MESSAGE_MANAGER.createCustomMessage(customData);
        return sendFromApp(message, groupID, callback);
    }

    /** Sends a message of the signed-in user to a group: kept in its history, seen by the server. */
    String sendFromApp(V2TIMMessage message, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        String user = loginUser;
        if (!initialized) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return message.msgID;
        }
        if (loginStatus != V2TIM_STATUS_LOGINED || user == null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return message.msgID;
        }
        if (groupID == null || groupID.isEmpty()) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) callback.onError(ERR_SVR_GROUP_NOT_FOUND, "group id is empty");
            return message.msgID;
        }
        if (!isMember(groupID, user)) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) callback.onError(ERR_SVR_GROUP_NOT_MEMBER, "not a member of " + groupID);
            return message.msgID;
        }
        store(message, groupID, user);
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        GroupMessageObserver observer = serverObserver;
        if (observer != null) {
            observer.onGroupMessage(groupID, message);
        }
        if (callback != null) callback.onSuccess(message);
        return message.msgID;
    }

    private void deliver(final V2TIMMessage message) {
        final String user = loginUser;
        if (loginStatus != V2TIM_STATUS_LOGINED || user == null) return;
        if (user.equals(message.sender) || !isMember(message.groupID, user)) return;
        final V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo(message.sender);
        for (final V2TIMSimpleMsgListener l : msgListeners) {
            post(() -> {
                if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    l.onRecvGroupCustomMessage(message.msgID, message.groupID, sender, message.customElem.data);
                } else if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    l.onRecvGroupTextMessage(message.msgID, message.groupID, sender, message.textElem.text);
                }
            });
        }
    }

    private static void store(V2TIMMessage message, String groupID, String sender) {
        message.groupID = groupID;
        message.sender = sender;
        message.seq = SEQ.incrementAndGet();
        message.timestamp = System.currentTimeMillis() / 1000;
        message.msgID = "msg-" + message.seq;
        synchronized (LOCK) {
            List<V2TIMMessage> list = HISTORY.get(groupID);
            if (list == null) {
                list = new ArrayList<>();
                HISTORY.put(groupID, list);
            }
            list.add(message);
        }
    }

    private static boolean isMember(String groupID, String user) {
        synchronized (LOCK) {
            Set<String> left = LEFT.get(groupID);
            if (left != null && left.contains(user)) return false;
            Set<String> members = MEMBERS.get(groupID);
            return members == null || members.isEmpty() || members.contains(user);
        }
    }

    /** Up to count messages of the group older than lastMsg (null: the newest), newest first. */
    static List<V2TIMMessage> history(String groupID, int count, V2TIMMessage lastMsg) {
        synchronized (LOCK) {
            List<V2TIMMessage> list = HISTORY.get(groupID);
            List<V2TIMMessage> page = new ArrayList<>();
            if (list == null) return page;
            int end = list.size();
            if (lastMsg != null) {
                end = 0;
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).seq < lastMsg.seq) {
                        end = i + 1;
                        break;
                    }
                }
            }
            for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                page.add(list.get(i));
            }
            return page;
        }
    }

    private static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main != null) {
            new Handler(main).post(r);
        } else {
            r.run();
        }
    }

    // ------------------------------------------------------------------ entry points of the stand-in server

    /** Puts a custom message of senderID into a group; members signed in here receive it. */
    public static V2TIMMessage pushGroupCustomMessage(String groupID, String senderID, byte[] data) {
        V2TIMMessage message = MESSAGE_MANAGER.createCustomMessage(data);
        store(message, groupID, senderID);
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        INSTANCE.deliver(message);
        return message;
    }

    /** Puts a text message of senderID into a group; members signed in here receive it. */
    public static V2TIMMessage pushGroupTextMessage(String groupID, String senderID, String text) {
        V2TIMMessage message = MESSAGE_MANAGER.createTextMessage(text);
        store(message, groupID, senderID);
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        INSTANCE.deliver(message);
        return message;
    }

    /** Makes userID a member of the group (as the app's server does when a user enters a room). */
    public static void addGroupMember(String groupID, String userID) {
        synchronized (LOCK) {
            Set<String> members = MEMBERS.get(groupID);
            if (members == null) {
                members = new LinkedHashSet<>();
                MEMBERS.put(groupID, members);
            }
            members.add(userID);
            Set<String> left = LEFT.get(groupID);
            if (left != null) left.remove(userID);
        }
    }

    public static void removeGroupMember(String groupID, String userID) {
        synchronized (LOCK) {
            Set<String> members = MEMBERS.get(groupID);
            if (members != null) members.remove(userID);
            Set<String> left = LEFT.get(groupID);
            if (left == null) {
                left = new LinkedHashSet<>();
                LEFT.put(groupID, left);
            }
            left.add(userID);
        }
    }

    public static List<String> getGroupMembers(String groupID) {
        synchronized (LOCK) {
            Set<String> members = MEMBERS.get(groupID);
            return members == null ? new ArrayList<>() : new ArrayList<>(members);
        }
    }

    /** Dismisses a group: its history goes and the signed-in member is told. */
    public static void dismissGroup(final String groupID, String opUserID) {
        boolean member = INSTANCE.loginUser != null && isMember(groupID, INSTANCE.loginUser);
        synchronized (LOCK) {
            HISTORY.remove(groupID);
            MEMBERS.remove(groupID);
            LEFT.remove(groupID);
        }
        final V2TIMGroupListener listener = INSTANCE.groupListener;
        final V2TIMGroupMemberInfo op = new V2TIMGroupMemberInfo(opUserID);
        if (listener != null && member) {
            post(() -> listener.onGroupDismissed(groupID, op));
        }
    }

    /** All messages of a group, oldest first. */
    public static List<V2TIMMessage> getGroupMessages(String groupID) {
        synchronized (LOCK) {
            List<V2TIMMessage> list = HISTORY.get(groupID);
            return list == null ? Collections.<V2TIMMessage>emptyList() : new ArrayList<>(list);
        }
    }

    public static void setServerObserver(GroupMessageObserver observer) {
        serverObserver = observer;
    }

    /** Tells the signed-in user that the token has expired (as the service does). */
    public static void expireUserSig() {
        INSTANCE.loginStatus = V2TIM_STATUS_LOGOUT;
        for (final V2TIMSDKListener l : INSTANCE.sdkListeners) {
            post(l::onUserSigExpired);
        }
    }

    /** Signs the user out because the account signed in elsewhere. */
    public static void kickOffline() {
        INSTANCE.loginStatus = V2TIM_STATUS_LOGOUT;
        for (final V2TIMSDKListener l : INSTANCE.sdkListeners) {
            post(l::onKickedOffline);
        }
    }

    /** Forgets all groups, messages and the login (between tests). */
    public static void reset() {
        synchronized (LOCK) {
            HISTORY.clear();
            MEMBERS.clear();
            LEFT.clear();
        }
        INSTANCE.loginStatus = V2TIM_STATUS_LOGOUT;
        INSTANCE.loginUser = null;
        INSTANCE.msgListeners.clear();
        INSTANCE.sdkListeners.clear();
        INSTANCE.groupListener = null;
        serverObserver = null;
    }
}
