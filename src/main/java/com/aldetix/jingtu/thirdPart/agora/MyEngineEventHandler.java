/*
 * Fans out Agora RTC engine events to any number of registered AGEventHandler listeners.
 * WorkerThread passes mRtcEventHandler to RtcEngine.create, and each override logs, forwards to
 * every key in mEventHandlerList, or both. Listeners are keys of a ConcurrentHashMap, so each is
 * held once, and adding or removing one during a dispatch does not throw. Several events reach
 * listeners through onExtraCallback with numeric codes instead of dedicated methods.
 */
package com.aldetix.jingtu.thirdPart.agora;

import android.content.Context;
import android.util.Log;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class MyEngineEventHandler {
    private final Context mContext;
//    用于管理声网的监听器，采用观察者模式来实现事件的分发，这个hashmap可以装多个回调监听器
    private final ConcurrentHashMap<AGEventHandler, Integer> mEventHandlerList = new ConcurrentHashMap<>();

    public MyEngineEventHandler(Context ctx) {
        this.mContext = ctx;
    }

    /**
     * The Integer value is never read; the map acts as a concurrent set, so adding the same
     * handler twice keeps one entry.
     */
    public void addEventHandler(AGEventHandler handler) {
//        默认添加的回调监听是0
        this.mEventHandlerList.put(handler, 0);
    }

    public void removeEventHandler(AGEventHandler handler) {
        this.mEventHandlerList.remove(handler);
    }

    //    这个是agora的事件回调，事件分发给所有已注册的监听器
    final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {

        //远端用户加入频道
        public void onUserJoined(int uid, int elapsed) {
            // ConcurrentHashMap iterators are weakly consistent: handlers added or removed during
            // the loop may or may not be called, and no ConcurrentModificationException occurs.
            // Unlike the other events, this one is not logged.
            Iterator iterator = mEventHandlerList.keySet().iterator();

            while (iterator.hasNext()) {
                AGEventHandler handler = (AGEventHandler) iterator.next();
                handler.onUserJoined(uid, elapsed);
            }
        }

        public void onUserOffline(final int uid, int reason) {
            // Masking with 4294967295L logs the uid as unsigned: uid -1 prints as 4294967295,
            // while listeners still receive the signed int.
            Log.d("Agora:  ", " onUserOffline " + ((long) uid & 4294967295L) + " " + reason);
            Iterator iterator = mEventHandlerList.keySet().iterator();

            while (iterator.hasNext()) {
                AGEventHandler handler = (AGEventHandler) iterator.next();
                handler.onUserOffline(uid, reason);
            }

        }

//        远端用户静音或取消静音
        public void onUserMuteAudio(int uid, boolean muted) {
            Log.d("Agora:  ", " onUserMuteAudio " + ((long) uid & 4294967295L) + " " + muted);
            Iterator iterator = mEventHandlerList.keySet().iterator();

            while (iterator.hasNext()) {
                AGEventHandler handler = (AGEventHandler) iterator.next();
                handler.onUserMuteAudio(uid, muted);
            }

        }

//        说话者音量上报
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            // A null speakers array drops the event before any listener sees it; an empty array is
            // still forwarded.
            if (speakers == null) {
                return;
            }
            Iterator iterator = mEventHandlerList.keySet().iterator();
            while (iterator.hasNext()) {
                AGEventHandler handler = (AGEventHandler) iterator.next();
                handler.onAudioVolumeIndication(speakers, totalVolume);
            }
        }


//        错误回调，错误码和描述分发给监听器
        public void onError(int err) {
            Log.d("Agora:  ", "onError " + err);
            Iterator iterator = mEventHandlerList.keySet().iterator();

            while (iterator.hasNext()) {
                AGEventHandler handler = (AGEventHandler) iterator.next();
                // Errors pass through onExtraCallback with the raw code and the text from
                // RtcEngine.getErrorDescription.
                handler.onExtraCallback(9, err, RtcEngine.getErrorDescription(err));
            }

        }

//        连接丢失
        public void onConnectionLost() {
            Log.d("Agora:  ", "onConnectionLost");
            Iterator iterator = mEventHandlerList.keySet().iterator();

            while (iterator.hasNext()) {
                AGEventHandler handler = (AGEventHandler) iterator.next();
                // Lost and interrupted connections send identical arguments, so listeners cannot
                // tell the two events apart.
                handler.onExtraCallback(13, 3);
            }

        }

//        连接中断，例如，因设备临时没有网络而中断了与服务器的连接
        public void onConnectionInterrupted() {
            Log.d("Agora:  ", "onConnectionInterrupted");
            Iterator iterator = mEventHandlerList.keySet().iterator();

            while (iterator.hasNext()) {
                AGEventHandler handler = (AGEventHandler) iterator.next();
                handler.onExtraCallback(13, 3);
            }

        }

//        上报网络质量，这里只打印日志
        public void onLastmileQuality(int quality) {
            Log.d("Agora:  ", "onLastmileQuality " + quality);
        }

//        加入频道成功且通过了Agora 的服务器验证时，该回调被触发。不代表本地用户可以说话，因为他可以选择不开麦克风
        public void onJoinChannelSuccess(String channel, int uid, int elapsed){
            Log.d("Agora:  ", "onJoinChannelSuccess " + channel + " " + ((long) uid & 4294967295L) + " " + elapsed);
            Iterator iterator = mEventHandlerList.keySet().iterator();

            while (iterator.hasNext()) {
                AGEventHandler handler = (AGEventHandler) iterator.next();
                // Listeners get only channel and uid through onMeJoinChannelSuccess; elapsed
                // appears only in the log.
                handler.onMeJoinChannelSuccess(channel, uid);
            }
        }

//        重连的回调
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            // Logged only, so listeners are not told of a rejoin.
            Log.d("Agora:  ", "onRejoinChannelSuccess " + channel + " " + ((long) uid & 4294967295L) + " " + elapsed);
        }

//        警告回调，这里只打印日志
        public void onWarning(int warn) {
            Log.d("Agora:  ", "onWarning " + warn);
        }

        // Stats and leave events have empty bodies and reach no listener.
        public void onRtcStats(IRtcEngineEventHandler.RtcStats stat) {

        }

        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stat) {

        }

//        音频路由变化时触发，例如连接或断开耳机、外接扬声器
        public void onAudioRouteChanged(int routing) {
            Log.d("Agora:  ", "onAudioRouteChanged " + routing);
            Iterator iterator = mEventHandlerList.keySet().iterator();

            while (iterator.hasNext()) {
                AGEventHandler handler = (AGEventHandler) iterator.next();
                // The route value is forwarded unchanged as the second argument.
                handler.onExtraCallback(18, routing);
            }

        }
    };
}
