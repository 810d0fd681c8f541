// Stand-in for Agora voice (io.agora.rtc.RtcEngine): a voice channel without sound. Joining and
// leaving, muting the local stream and volume indication report through the event handler as the
// SDK does; the stand-in server can play other speakers with simulateUserJoined/simulateVolumes.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class RtcEngine {
    private static Impl instance;

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("appId is empty");
        if (instance == null) instance = new Impl();
        instance.handler = handler;
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    /**
     * Only codes 0, 2 and 17 get a text here, and any other comes back as "error" and the number;
     * the SDK returns its own description for each of its codes.
     */
    public static String getErrorDescription(int error) {
        switch (error) {
            case 0:
                return "no error";
            case 2:
                return "invalid argument";
            case 17:
                return "join channel rejected";
            default:
                return "error " + error;
        }
    }

    public abstract int setChannelProfile(int profile);

    public abstract int joinChannel(String token, String channelName, String optionalInfo, int optionalUid);

    public abstract int leaveChannel();

    public abstract int muteLocalAudioStream(boolean muted);

    public abstract int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad);

    public abstract int adjustRecordingSignalVolume(int volume);

    public abstract int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker);

    // ------------------------------------------------------------------ entry points of the stand-in server

    public static void simulateUserJoined(int uid) {
        Impl e = instance;
        if (e != null && e.channel != null) e.post(() -> e.handler.onUserJoined(uid, 0));
    }

    public static void simulateUserOffline(int uid) {
        Impl e = instance;
        if (e != null && e.channel != null) e.post(() -> e.handler.onUserOffline(uid, 0));
    }

    /** Volume report: pairs of uid and volume (0 to 255). */
    public static void simulateVolumes(int... uidAndVolume) {
        Impl e = instance;
        if (e == null || e.channel == null || !e.indication) return;
        IRtcEngineEventHandler.AudioVolumeInfo[] speakers = new IRtcEngineEventHandler.AudioVolumeInfo[uidAndVolume.length / 2];
        int total = 0;
        for (int i = 0; i < speakers.length; i++) {
            speakers[i] = new IRtcEngineEventHandler.AudioVolumeInfo();
            speakers[i].uid = uidAndVolume[2 * i];
            speakers[i].volume = uidAndVolume[2 * i + 1];
            speakers[i].channelId = e.channel;
            total = Math.max(total, speakers[i].volume);
        }
        int t = total;
        e.post(() -> e.handler.onAudioVolumeIndication(speakers, t));
    }

    private static final class Impl extends RtcEngine {
        IRtcEngineEventHandler handler;
        String channel;
        int uid;
        boolean muted;
        boolean indication;
        long joinedAt;

        /**
         * Callbacks run on the main thread, or inline when there is no main looper; the SDK calls
         * its event handler on its own worker thread, not the UI thread.
         */
        void post(Runnable r) {
            if (handler == null) return;
            Looper main = Looper.getMainLooper();
            if (main != null) new Handler(main).post(r); else r.run();
        }

        @Override
        public int setChannelProfile(int profile) {
            // The profile is ignored and 0 is returned; the SDK switches the channel profile.
            return 0;
        }

        @Override
        public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
            if (channelName == null || channelName.isEmpty()) return -2;
            if (channel != null) return -17;
            channel = channelName;
            uid = optionalUid != 0 ? optionalUid : 1 + (int) (Math.random() * 1_000_000);
            joinedAt = System.currentTimeMillis();
            final String c = channel;
            final int u = uid;
            post(() -> handler.onJoinChannelSuccess(c, u, 0));
            return 0;
        }

        @Override
        public int leaveChannel() {
            if (channel == null) return 0;
            channel = null;
            final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
            // Always 1 here, even after simulateUserJoined; the SDK counts the users in the
            // channel.
            stats.users = 1;
            post(() -> handler.onLeaveChannel(stats));
            return 0;
        }

        @Override
        public int muteLocalAudioStream(boolean muted) {
            this.muted = muted;
            reportOwnVolume();
            return 0;
        }

        @Override
        public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
            // Only whether interval is positive counts: one report goes out now and on each mute
            // change, not every interval milliseconds as in the SDK; smooth and reportVad are
            // ignored.
            indication = interval > 0;
            reportOwnVolume();
            return 0;
        }

        @Override
        public int adjustRecordingSignalVolume(int volume) {
            // The volume is ignored and 0 is returned.
            return 0;
        }

        @Override
        public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
            // The route is ignored and 0 is returned.
            return 0;
        }

        /** Own volume (uid 0 in the SDK's reports): something while unmuted, else silence. */
        private void reportOwnVolume() {
            if (channel == null || !indication) return;
            final IRtcEngineEventHandler.AudioVolumeInfo me = new IRtcEngineEventHandler.AudioVolumeInfo();
            me.uid = 0;
            me.volume = muted ? 0 : 100;
            me.vad = muted ? 0 : 1;
            me.channelId = channel;
            post(() -> handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{me}, me.volume));
        }
    }
}
