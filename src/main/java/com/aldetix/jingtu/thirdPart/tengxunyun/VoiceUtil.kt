/*
 * Wraps the Tencent real-time voice engine behind one shared object, and turns its callbacks into
 * calls on a single VoiceEventHandler. Call init first: it stores the app context, starts the
 * engine with the login id offset by 10000, starts the poll helper and installs the delegate.
 * enterRoom registers the handler and joins a standard-quality room. The delegate then forwards
 * room entry and exit, users joining and leaving, and volume readings that it turns into speaking
 * or not-speaking calls with ids mapped back to login ids. exitRoom clears the handler.
 */
package com.aldetix.jingtu.thirdPart.tengxunyun

import android.content.Context
import android.content.Intent

import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.di.ComponentHolder
import com.tencent.TMG.ITMGContext
import com.tencent.TMG.ITMGContext.ITMGDelegate
import com.tencent.TMG.ITMGContext.ITMG_MAIN_EVENT_TYPE
import com.tencent.av.sig.AuthBuffer

import java.util.TimerTask

import timber.log.Timber

object VoiceUtil {

    /**
     * Guards init so the engine is set up only once; unInit sets it back to false so init can run
     * again.
     */
    private var isInited = false
    private lateinit var context: Context

    const val volumeSpan = 1f //语音分贝轮询时间间隔
    /**
     * Only a volume strictly greater than 3 counts as speaking, so a reading of exactly 3 reports
     * not speaking.
     */
    const val volumeThreshold = 3 //语音分贝阈值

    //房间类型
    const val ITMG_ROOM_TYPE_FLUENCY = 1//流畅音质(适合音乐)
    const val ITMG_ROOM_TYPE_STANDARD = 2//标准音质
    const val ITMG_ROOM_TYPE_HIGHQUALITY = 3//高音质(音质和延迟都最佳)
    /**
     * Set by enterRoom and cleared by exitRoom; while it is null, the safe calls in the delegate
     * drop every event.
     */
    private var voiceEventHandler: VoiceEventHandler? = null

    fun init() {
        val appContext = App.appContext
        if (!isInited) {
            context = appContext
            //创建实时语音引擎
            val appId = context.getString(R.string.tencent_cloud_voice_app_id)
            // The engine's user id is the login id plus 10000, so a login id of 25 becomes
            // "10025"; toInt throws if the login id is not numeric.
            val userId = (ComponentHolder.appComponent.loginManager.id.toInt() + 10000).toString()
            ITMGContext.GetInstance(context).Init(appId, userId)
            //启动轮询线程
            EnginePollHelper.createEnginePollHelper()
            ITMGContext.GetInstance(context).SetTMGDelegate(getVoiceDelegate())
            isInited = true
        }
    }

    private fun getVoiceDelegate(): ITMGContext.ITMGDelegate{
        return object : ITMGDelegate() {
            override fun OnEvent(p0: ITMG_MAIN_EVENT_TYPE?, p1: Intent?) {
                Timber.d(p0.toString())
                when (p0) {
                    // On entry the handler is told first, then audio is configured with sending
                    // off, and volume tracking is started at the volumeSpan interval.
                    ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENTER_ROOM -> {
                        //进入房间事件
                        voiceEventHandler?.onEnterRoom()
                        openRealTimeVoice()
                        //开始轮询语音音量
                        ITMGContext.GetInstance(context).GetAudioCtrl()
                            .TrackingVolume(volumeSpan)
                    }
                    ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_EXIT_ROOM -> {
                        //退出房间事件
                        voiceEventHandler?.onExitRoom()
                    }
                    // event_id 1 means users joined and 2 means users left; other values are
                    // ignored, and each user id is mapped back by subtracting 10000, so "10025"
                    // becomes "25".
                    ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_UPDATE -> {
                        if (p1 == null) {
                            return
                        }
                        val userList = p1.getStringArrayExtra("user_list") ?: return
                        val event_id = p1.getIntExtra("event_id", 0)
                        for (user in userList) {
                            val id = (user.toInt() - 10000).toString()
                            when (event_id) {
                                1 -> {
                                    //用户进入房间事件
                                    Timber.d("用户进入房间 $id")
                                    voiceEventHandler?.onUserEnterRoom(id)
                                }
                                2 -> {
                                    //用户离开房间事件
                                    Timber.d("用户离开房间 $id")
                                    voiceEventHandler?.onUserExitRoom(id)
                                }
                            }
                        }
                    }
                    //监听语音音量事件
                    ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_VOLUMES -> {
                        if (p1 == null) {
                            return
                        }
                        // Each key is an engine user id and its value is that user's volume; if
                        // the extras are null, break ends the loop.
                        val set = p1.extras?.keySet() ?: return
                        var volume: Int
                        for (openId in set) {
                            volume = p1.extras?.getInt(openId) ?: break
                            Timber.d("测试语音：, $openId, $volume")
                            val id = (openId.toInt() - 10000).toString()
                            // A volume of 4 reports speaking and a volume of 3 reports not
                            // speaking; every user in every volume event gets one of these calls.
                            if (volume > volumeThreshold)//音量超过阈值视为讲话
                            {
                                voiceEventHandler?.onUserSpeaking(id)
                            } else {
                                voiceEventHandler?.onUserNotSpeaking(id)
                            }
                        }
                    }
                    else -> {
                    }
                }
                super.OnEvent(p0, p1)
            }
        }
    }

    /**
     * context is lateinit, so calling this before init throws.
     */
    fun unInit() {
        ITMGContext.GetInstance(context).Uninit()
        isInited = false
    }

    /**
     * Needs init to have run, because context is set there; the open id uses the same +10000
     * offset as init, and the auth buffer is built from the app id, room, open id and key
     * resources.
     */
    fun enterRoom(roomId: String, voiceEventHandler: VoiceEventHandler) {
        val id = context.getString(R.string.tencent_cloud_voice_app_id).toInt()
        val userId = ComponentHolder.appComponent.loginManager.id
        val openId = (userId.toInt() + 10000).toString()
        val appKey = context.getString(R.string.tencent_cloud_voice_secret_key)
        val authBuffer =
            AuthBuffer.getInstance().genAuthBuffer(id, roomId, openId, appKey)
        VoiceUtil.voiceEventHandler = voiceEventHandler
        ITMGContext.GetInstance(context).EnterRoom(roomId, ITMG_ROOM_TYPE_STANDARD, authBuffer)
    }

    /**
     * The handler is cleared before ExitRoom, so an exit-room event that arrives later has no
     * handler to notify.
     */
    fun exitRoom() {
        voiceEventHandler = null
        ITMGContext.GetInstance(context).ExitRoom()
    }

    /**
     * 打开麦克风（该步骤属于低延时）
     */
    fun openMic() {
        ITMGContext.GetInstance(context).GetAudioCtrl().EnableAudioSend(true)
    }

    /**
     * 关闭麦克风（该步骤属于低延时）
     */
    fun closeMic() {
        ITMGContext.GetInstance(context).GetAudioCtrl().EnableAudioSend(false)
    }

    /**
     * 打开实时语音（该步骤属于低延时）
     */
    fun openRealTimeVoice() {
        // Capture, playback and receiving are turned on but sending is off, so the user hears
        // others and stays muted until openMic.
        ITMGContext.GetInstance(context).GetAudioCtrl().EnableAudioCaptureDevice(true)
        ITMGContext.GetInstance(context).GetAudioCtrl().EnableAudioSend(false)
        ITMGContext.GetInstance(context).GetAudioCtrl().EnableAudioRecv(true)
        ITMGContext.GetInstance(context).GetAudioCtrl().EnableAudioPlayDevice(true)
    }

    fun getType() {
        ITMGContext.GetInstance(context).GetRoom().GetRoomType()
    }

    fun isInRoom(): Boolean {
        return ITMGContext.GetInstance(context).IsRoomEntered()
    }

    /**
     * 语音管理者轮询
     */
    class PollTimeTask : TimerTask() {
        /**
         * Each timer tick drives the engine by calling Poll on the shared instance.
         */
        override fun run() {
            ITMGContext.GetInstance(context).Poll()
        }
    }

}
