// Stand-in for Tencent GME voice (com.tencent.TMG.ITMGContext): a voice room without sound. Entering
// and leaving a room, switching the microphone and speaker, and volume tracking behave as the SDK
// reports them: events reach the ITMGDelegate on the main thread (Poll() also hands over what is
// pending). The stand-in server can play other speakers with simulateUsers/simulateVolumes.
package com.tencent.TMG;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class ITMGContext {

    public enum ITMG_MAIN_EVENT_TYPE {
        ITMG_MAIN_EVENT_TYPE_NONE,
        ITMG_MAIN_EVENT_TYPE_ENTER_ROOM,
        ITMG_MAIN_EVENT_TYPE_EXIT_ROOM,
        ITMG_MAIN_EVENT_TYPE_ROOM_DISCONNECT,
        ITMG_MAIN_EVNET_TYPE_USER_UPDATE,
        ITMG_MAIN_EVNET_TYPE_USER_VOLUMES,
        ITMG_MAIN_EVENT_TYPE_CHANGE_ROOM_TYPE,
        ITMG_MAIN_EVENT_TYPE_RECONNECT_START,
        ITMG_MAIN_EVENT_TYPE_RECONNECT_SUCCESS
    }

    /** event_id values of ITMG_MAIN_EVNET_TYPE_USER_UPDATE. */
    public static final int ITMG_EVENT_ID_USER_ENTER = 1;
    public static final int ITMG_EVENT_ID_USER_EXIT = 2;
    public static final int ITMG_EVENT_ID_USER_HAS_AUDIO = 5;
    public static final int ITMG_EVENT_ID_USER_NO_AUDIO = 6;

    public static final int AV_OK = 0;
    public static final int AV_ERR_HAS_IN_THE_STATE = 1003;
    public static final int AV_ERR_CONTEXT_NOT_START = 1101;
    public static final int AV_ERR_INVALID_ARGUMENT = 1004;

    public abstract static class ITMGDelegate {
        public void OnEvent(ITMG_MAIN_EVENT_TYPE type, Intent data) {
        }
    }

    private static ITMGContext instance;

    public static synchronized ITMGContext GetInstance(Context context) {
        if (instance == null) {
            instance = new Impl();
        }
        return instance;
    }

    public abstract int Init(String sdkAppId, String openId);

    public abstract int Uninit();

    public abstract int SetLogLevel(int levelWrite, int levelPrint);

    public abstract void SetTMGDelegate(ITMGDelegate delegate);

    public abstract int EnterRoom(String roomId, int roomType, byte[] authBuffer);

    public abstract int ExitRoom();

    public abstract boolean IsRoomEntered();

    public abstract ITMGAudioCtrl GetAudioCtrl();

    public abstract ITMGRoom GetRoom();

    public abstract void Poll();

    /** Microphone, speaker and volume reports of the room. */
    public abstract static class ITMGAudioCtrl {
        public abstract int EnableAudioSend(boolean enable);

        public abstract int EnableAudioRecv(boolean enable);

        public abstract int EnableAudioCaptureDevice(boolean enable);

        public abstract int EnableAudioPlayDevice(boolean enable);

        public abstract int EnableMic(boolean enable);

        public abstract int EnableSpeaker(boolean enable);

        public abstract boolean IsAudioSendEnabled();

        public abstract boolean IsAudioRecvEnabled();

        public abstract int TrackingVolume(float fTimeS);

        public abstract int StopTrackingVolume();
    }

    public abstract static class ITMGRoom {
        public abstract int GetRoomType();

        public abstract String GetRoomID();
    }

    // ------------------------------------------------------------------ entry points of the stand-in server

    /** Other users enter (eventId 1) or leave (2) the room that this user is in. */
    public static void simulateUsers(int eventId, String... openIds) {
        // GetInstance ignores its context, so null works here; these simulate calls have no GME
        // counterpart and do nothing outside a room.
        Impl impl = (Impl) GetInstance(null);
        if (!impl.entered) return;
        Intent data = new Intent();
        data.putExtra("event_id", eventId);
        data.putExtra("user_list", openIds);
        impl.emit(ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_UPDATE, data);
    }

    /** A volume report: openId -> volume (0 to 100). */
    public static void simulateVolumes(Map<String, Integer> volumes) {
        Impl impl = (Impl) GetInstance(null);
        if (!impl.entered) return;
        Intent data = new Intent();
        // Each entry becomes an int extra keyed by openId, the same layout reportOwnVolume uses;
        // values are not checked against 0 to 100.
        for (Map.Entry<String, Integer> e : volumes.entrySet()) {
            data.putExtra(e.getKey(), e.getValue());
        }
        impl.emit(ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_VOLUMES, data);
    }

    private static final class Impl extends ITMGContext {
        private final ConcurrentLinkedQueue<Object[]> pending = new ConcurrentLinkedQueue<>();
        private volatile ITMGDelegate delegate;
        private volatile boolean inited;
        private volatile boolean entered;
        private String openId;
        private String roomId;
        private int roomType;
        private boolean send;
        private boolean recv;
        private boolean capture;
        private boolean play;
        private boolean tracking;

        private final ITMGAudioCtrl audio = new ITMGAudioCtrl() {
            @Override
            public int EnableAudioSend(boolean enable) {
                send = enable;
                reportOwnVolume();
                return AV_OK;
            }

            @Override
            public int EnableAudioRecv(boolean enable) {
                recv = enable;
                return AV_OK;
            }

            @Override
            public int EnableAudioCaptureDevice(boolean enable) {
                capture = enable;
                reportOwnVolume();
                return AV_OK;
            }

            @Override
            public int EnableAudioPlayDevice(boolean enable) {
                play = enable;
                return AV_OK;
            }

            @Override
            public int EnableMic(boolean enable) {
                capture = enable;
                send = enable;
                reportOwnVolume();
                return AV_OK;
            }

            @Override
            public int EnableSpeaker(boolean enable) {
                play = enable;
                recv = enable;
                return AV_OK;
            }

            @Override
            public boolean IsAudioSendEnabled() {
                return send;
            }

            @Override
            public boolean IsAudioRecvEnabled() {
                return recv;
            }

            @Override
            public int TrackingVolume(float fTimeS) {
                // fTimeS is ignored: one report now and one on each microphone change, where GME
                // reports every fTimeS seconds while tracking.
                tracking = true;
                reportOwnVolume();
                return AV_OK;
            }

            @Override
            public int StopTrackingVolume() {
                tracking = false;
                return AV_OK;
            }
        };

        private final ITMGRoom room = new ITMGRoom() {
            @Override
            public int GetRoomType() {
                return roomType;
            }

            @Override
            public String GetRoomID() {
                return roomId;
            }
        };

        @Override
        public int Init(String sdkAppId, String openId) {
            // sdkAppId is ignored and Init always succeeds, where GME ties the app ID to room
            // authentication.
            this.openId = openId;
            inited = true;
            return AV_OK;
        }

        @Override
        public int Uninit() {
            if (entered) ExitRoom();
            inited = false;
            return AV_OK;
        }

        @Override
        public int SetLogLevel(int levelWrite, int levelPrint) {
            return AV_OK;
        }

        @Override
        public void SetTMGDelegate(ITMGDelegate delegate) {
            this.delegate = delegate;
        }

        @Override
        public int EnterRoom(String roomId, int roomType, byte[] authBuffer) {
            // authBuffer is checked only for null, where GME has its server verify it; entering
            // always succeeds with result 0.
            if (!inited) return AV_ERR_CONTEXT_NOT_START;
            if (roomId == null || roomId.isEmpty() || authBuffer == null) return AV_ERR_INVALID_ARGUMENT;
            if (entered) return AV_ERR_HAS_IN_THE_STATE;
            this.roomId = roomId;
            this.roomType = roomType;
            entered = true;
            Intent data = new Intent();
            data.putExtra("result", 0);
            data.putExtra("error_info", "");
            emit(ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENTER_ROOM, data);
            Intent users = new Intent();
            users.putExtra("event_id", ITMG_EVENT_ID_USER_ENTER);
            users.putExtra("user_list", new String[]{openId});
            emit(ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_UPDATE, users);
            return AV_OK;
        }

        @Override
        public int ExitRoom() {
            if (!entered) return AV_ERR_HAS_IN_THE_STATE;
            entered = false;
            send = false;
            tracking = false;
            Intent data = new Intent();
            data.putExtra("result", 0);
            emit(ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_EXIT_ROOM, data);
            return AV_OK;
        }

        @Override
        public boolean IsRoomEntered() {
            return entered;
        }

        @Override
        public ITMGAudioCtrl GetAudioCtrl() {
            return audio;
        }

        @Override
        public ITMGRoom GetRoom() {
            return room;
        }

        @Override
        public void Poll() {
            Object[] e;
            // GME delivers events only when the app calls Poll; here emit also posts Poll to the
            // main looper, so each event goes out once, on whichever runs first, and is lost if no
            // delegate is set then.
            while ((e = pending.poll()) != null) {
                ITMGDelegate d = delegate;
                if (d != null) d.OnEvent((ITMG_MAIN_EVENT_TYPE) e[0], (Intent) e[1]);
            }
        }

        /** Own volume: something while the microphone sends, else silence. */
        private void reportOwnVolume() {
            if (!entered || !tracking || openId == null) return;
            Intent data = new Intent();
            // A fixed 50 while sending with capture on, where GME measures the microphone's level.
            data.putExtra(openId, send && capture ? 50 : 0);
            emit(ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_VOLUMES, data);
        }

        void emit(ITMG_MAIN_EVENT_TYPE type, Intent data) {
            pending.add(new Object[]{type, data});
            Looper main = Looper.getMainLooper();
            if (main != null) new Handler(main).post(this::Poll);
        }
    }
}
