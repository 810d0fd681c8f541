/*
 * Runs the Agora engine on its own Looper thread. After start, run prepares the Looper, creates
 * the handler and the RtcEngine, sets mReady and loops, and callers use waitForReady before
 * anything else. joinChannel, leaveChannel and exit check the calling thread: from any other
 * thread they post a message, and WorkerThreadHandler repeats the same call on the worker thread,
 * where the real work runs. The channel name comes from the current game's room info and the uid
 * from the login manager's id.
 */
package com.aldetix.jingtu.thirdPart.agora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.aldetix.jingtu.App;
import com.aldetix.jingtu.R;
import com.aldetix.jingtu.data.GameInfoData;
import com.aldetix.jingtu.di.ComponentHolder;

import io.agora.rtc.RtcEngine;

public class WorkerThread extends Thread {
    private final Context mContext;
    private final MyEngineEventHandler mEngineEventHandler;
//    声网引擎实例
    private RtcEngine mRtcEngine;
//    工作线程和引擎是否已就绪
    private volatile boolean mReady;
    /**
     * Message codes read by WorkerThreadHandler; exit posts the literal 4112, which equals
     * ACTION_WORKER_THREAD_QUIT.
     */
    private final static int ACTION_WORKER_THREAD_QUIT = 4112;
    private final static int ACTION_WORKER_JOIN_CHANNEL = 8208;
    private final static int ACTION_WORKER_LEAVE_CHANNEL = 8209;
    private WorkerThreadHandler mWorkerHandler;


//    等待工作线程就绪
    public final void waitForReady() {
        // Waits in 20 ms steps and logs each round; an interrupt is printed and waiting goes on.
        while (!this.mReady) {
            try {
                sleep(20L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            Log.d("Agora:  ", "wait for " + WorkerThread.class.getSimpleName());
        }
    }

    public void run() {
        Log.d("Agora:  ", "start to run");
        // Looper.prepare must come before the Handler is created, because the Handler binds to
        // this thread's Looper.
        Looper.prepare();
        this.mWorkerHandler = new WorkerThreadHandler(this);
//        这个函数会做引擎的初始化
        this.ensureRtcEngineReadyLock();
//        准备好之后waitForReady就会返回
        this.mReady = true;
        // Blocks here until exit quits the Looper, after which run returns and the thread ends.
        Looper.loop();
    }

    public final void joinChannel() {
        // Runs on the calling thread before the thread check, so mRtcEngine must already exist.
        mRtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
//        获取房间号
        final String channelName = GameInfoData.INSTANCE.getGameInfo().roomInfo.romId;
        // parseInt throws NumberFormatException if the login id is not a decimal integer in int
        // range.
        final int uid = Integer.parseInt(ComponentHolder.appComponent.getLoginManager().getId());

        //不在工作线程时，转发到工作线程执行
        if (Thread.currentThread() != this) {
            Log.w("Agora:  ", "joinChannel() - worker thread asynchronously " + channelName + " " + uid);
            Message envelop = new Message();
            envelop.what = ACTION_WORKER_JOIN_CHANNEL;
            // The posted name and uid are not read back: the handler calls joinChannel again,
            // which recomputes both on the worker thread.
            envelop.obj = new String[]{channelName};
            envelop.arg1 = uid;
            mWorkerHandler.sendMessage(envelop);
        } else{
            ensureRtcEngineReadyLock();
//        加入频道，这个方法是异步操作，所以onJoinChannelSuccess是一个异步回调
            mRtcEngine.setChannelProfile(0);
            // Token is null and "OpenVCall" is the optional info string; the result arrives later
            // through onJoinChannelSuccess.
            mRtcEngine.joinChannel(null, channelName, "OpenVCall", uid);
//        开启音量提示
            mRtcEngine.enableAudioVolumeIndication(500, 3, false);
//        音量设置0-400
            mRtcEngine.adjustRecordingSignalVolume(90);


            //加入频道时禁用麦克风
            mRtcEngine.muteLocalAudioStream(true);
            Log.d("Agora:  ", "joinChannel " + channelName + " " + uid);

        }
    }

    public final void leaveChannel() {
        mRtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
        final String channelName=GameInfoData.INSTANCE.getGameInfo().roomInfo.romId;

        if (Thread.currentThread() != this) {
            Log.w("Agora:  ", "leaveChannel() - worker thread asynchronously " + channelName);
            android.os.Message envelop = new android.os.Message();
            envelop.what = ACTION_WORKER_LEAVE_CHANNEL;
            envelop.obj = channelName;
            mWorkerHandler.sendMessage(envelop);
        } else {
            if(mRtcEngine!=null){
                mRtcEngine.leaveChannel();
            }
            Log.d("Agora:  ", "leaveChannel " + channelName);
        }
    }


    public static String getDeviceID(Context ctx) {
        // Returns the ANDROID_ID secure setting read through the given context.
        return Settings.Secure.getString(ctx.getContentResolver(), "android_id");
    }

//  声网sdk初始化，只初始化一次
    private RtcEngine ensureRtcEngineReadyLock(){
        // Called from run and from joinChannel's worker-thread branch, both on this thread; once
        // created the engine is reused.
        if (mRtcEngine == null) {
            String appId = App.appContext.getString(R.string.agora_app_id);
            if (TextUtils.isEmpty(appId)) {
                // An empty app id resource raises a RuntimeException on the worker thread during
                // run, before mReady is set.
                throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");
            }

            try {
                // Engine events go to mEngineEventHandler.mRtcEventHandler, which relays them to
                // the registered listeners.
                mRtcEngine = RtcEngine.create(mContext, appId, mEngineEventHandler.mRtcEventHandler);
            } catch (Exception e) {
                Log.e("Agora:  ", Log.getStackTraceString(e));
                throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
            }
        }

        return mRtcEngine;
    }

    public MyEngineEventHandler eventHandler() {
        return this.mEngineEventHandler;
    }

    public RtcEngine getRtcEngine() {
        return this.mRtcEngine;
    }

    public final void exit() {
        if (Thread.currentThread() != this) {
            // Posted to the worker Looper; the handler calls exit again on the worker thread.
            this.mWorkerHandler.sendEmptyMessage(4112);
        } else {
            // On the worker thread: clear mReady, quit the Looper so run returns, then clear the
            // handler's thread reference, after which handleMessage only logs a warning.
            this.mReady = false;
            Looper.myLooper().quit();
            this.mWorkerHandler.release();
        }
    }

    public WorkerThread(Context ctx) {
        this.mContext = ctx;
        // Created here so eventHandler can register listeners before the engine exists.
        this.mEngineEventHandler = new MyEngineEventHandler(mContext);
    }
    /**
     * Static nested class with an explicit, releasable reference to the thread instead of an
     * implicit outer reference.
     */
    private static final class WorkerThreadHandler extends Handler {
        private WorkerThread mWorkerThread;

        WorkerThreadHandler(WorkerThread thread) {
            this.mWorkerThread = thread;
        }

        public void release() {
            this.mWorkerThread = null;
        }

        public void handleMessage(Message msg) {

            if (this.mWorkerThread == null) {
                Log.w("Agora:  ", "handler is already released! " + msg.what);
            } else {
                switch(msg.what) {
                    case ACTION_WORKER_LEAVE_CHANNEL:
                        mWorkerThread.leaveChannel();
                        break;
                    case ACTION_WORKER_THREAD_QUIT:
                        mWorkerThread.exit();
                            // Returns rather than breaking, which here also ends handling of this
                            // message.
                            return;
                    case ACTION_WORKER_JOIN_CHANNEL:
                        mWorkerThread.joinChannel();
                        break;
                }
            }
        }
    }
}
