/*
 * Wraps the Tencent GME voice SDK (ITMGContext) in one injected singleton. init registers the app
 * id and the stored user id shifted by 10000, starts EnginePollHelper and installs a delegate.
 * enterRoom builds an auth buffer and joins a standard room. The delegate turns SDK events into
 * VoiceEventHandler callbacks, shifting user ids back by 10000. Init must run before enterRoom,
 * and a handler must be set with setVoiceHandler before events can reach it; isInited and
 * voiceEventHandler are the shared state.
 */
package com.aldetix.jingtu.thirdPart.voice

import android.app.Application
import android.content.Intent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.utils.SpUtil
import com.tencent.TMG.ITMGContext
import com.tencent.TMG.ITMGContext.ITMGDelegate
import com.tencent.TMG.ITMGContext.ITMG_MAIN_EVENT_TYPE
import com.tencent.TMG.ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENTER_ROOM
import com.tencent.TMG.ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_EXIT_ROOM
import com.tencent.TMG.ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_UPDATE
import com.tencent.TMG.ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_VOLUMES
import com.tencent.TMG.advance.ITMGAudioRecordCtrl
import com.tencent.av.sig.AuthBuffer
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class VoiceUtil @Inject constructor(private val context: Application) {
    /**
     * Set only inside init's coroutine and cleared by unInit, so Init runs once until the next
     * unInit.
     */
    private var isInited = false
    private var voiceEventHandler: VoiceEventHandler? = null
    private val spUtil = SpUtil.getInstance()
    private var isLeaveChannel = true

    /**
     * Main.immediate runs SDK calls on the main thread, at once when already on it; SupervisorJob
     * keeps one failed launch from cancelling the scope.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    suspend fun init(): Boolean {
        Timber.d("init")
        // Gives true only on the call that actually initialises. An already initialised instance
        // and an empty stored id both give false, so callers must also check isInited.
        return if (!isInited) {
            val userId = spUtil.getId()
            if (userId.isNotEmpty()) {
                var result = false
                // join suspends until the block has finished, so result has been written before it
                // is returned.
                coroutineScope.launch {
                    // Example: stored id "25" becomes SDK id "10025"; toInt throws if the stored
                    // id is not numeric.
                    val stringId = (userId.toInt() + 10000).toString()
                    val appId = context.getString(R.string.tencent_cloud_voice_app_id)
                    ITMGContext.GetInstance(context).Init(appId, stringId)
                    ITMGContext.GetInstance(context).SetLogLevel(2, 2)
                    // 创建Poll
                    EnginePollHelper.createEnginePollHelper()
                    // Without this delegate no room, user or volume events are delivered.
                    ITMGContext.GetInstance(context).SetTMGDelegate(getVoiceDelegate())
                    isInited = true
                    result = true
                }.join()
                result
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Undoes init and clears isInited so a later init runs Init again.
     */
    fun unInit() {
        ITMGContext.GetInstance(context).Uninit()
        EnginePollHelper.destroyEnginePollHelper()
        isInited = false
    }

    fun initAndEnterRoom(roomId: String) {
        coroutineScope.launch {
            // A second call sees init() return false, but isInited still lets it enter the room.
            if (init() || isInited)
                enterRoom(roomId)
        }
    }

    fun enterRoom(roomId: String) {
        val appId = context.getString(R.string.tencent_cloud_voice_app_id)
        // Must use the same +10000 offset as init, or the auth buffer would name a different user
        // than the one passed to Init.
        val newId = spUtil.getId().toInt() + 10000
        val userId = newId.toString()
        val key = context.getString(R.string.tencent_cloud_voice_secret_key)
        // The buffer is generated on the device from the app id, which must parse as Int, and the
        // secret key resource, tying it to this room and user.
        val authBuffer = AuthBuffer.getInstance()
            .genAuthBuffer(appId.toInt(), roomId, userId, key)
        val enterRoomResult = ITMGContext.GetInstance(context)
            .EnterRoom(roomId, ITMG_ROOM_TYPE_STANDARD, authBuffer)

        Timber.d("enterRoomResult___${enterRoomResult}")
        // Any nonzero result is treated as failure; the user only sees a toast and nothing
        // retries.
        if (enterRoomResult != 0) {
            showToast("语音连接失败")
        }
    }

    fun setVoiceHandler(voiceEventHandler: VoiceEventHandler?) {
        this.voiceEventHandler = voiceEventHandler
    }

    fun exitRoom() {
        // The handler is cleared before ExitRoom, so the later EXIT_ROOM event reaches no handler
        // unless one is set again.
        voiceEventHandler = null
        ITMGContext.GetInstance(context).ExitRoom()
    }

    /////////////////////////////////讲话权限相关方法///////////////////////////////////
    /**
     * 打开麦克风
     */
    fun openMic() {
        ITMGContext.GetInstance(context).GetAudioCtrl().EnableAudioSend(true)
    }

    /**
     * 关闭麦克风
     */
    fun closeMic() {
        ITMGContext.GetInstance(context).GetAudioCtrl().EnableAudioSend(false)
    }

    /**
     * 开启可实时收发音，但不进行语音推流
     */
    fun openRealTimeVoice() {
        // Capture, receive and playback are on while sending stays off; openMic and closeMic later
        // toggle only sending.
        ITMGContext.GetInstance(context).GetAudioCtrl().EnableAudioCaptureDevice(true)
        ITMGContext.GetInstance(context).GetAudioCtrl().EnableAudioSend(false) //禁止发送
        ITMGContext.GetInstance(context).GetAudioCtrl().EnableAudioRecv(true)
        ITMGContext.GetInstance(context).GetAudioCtrl().EnableAudioPlayDevice(true)
    }

    fun getType() {
        ITMGContext.GetInstance(context).GetRoom().GetRoomType()
    }

    fun startGmeRecording(filePath: String): Int {
        // The record result code is returned unchanged for the caller to check.
        val recordResult = ITMGAudioRecordCtrl.GetInstance().StartRecord(0, filePath, "", "")
        Timber.d("VoiceUtil startGmeRecording path=$filePath, result=$recordResult")
        return recordResult
    }

    fun stopGmeRecording(): Int {
        val stopResult = ITMGAudioRecordCtrl.GetInstance().StopRecord()
        Timber.d("VoiceUtil stopGmeRecording result=$stopResult")
        return stopResult
    }

    fun isInRoom(): Boolean {
        return ITMGContext.GetInstance(context).IsRoomEntered()
    }


    ///////////////////////////////////////////////////////////////////////////
    // 语音回调
    ///////////////////////////////////////////////////////////////////////////
    private fun getVoiceDelegate(): ITMGDelegate {
        return object : ITMGDelegate() {
            override fun OnEvent(type: ITMG_MAIN_EVENT_TYPE?, data: Intent?) {
                Timber.d("VoiceUtil: $type")
                when (type) {
                    ITMG_MAIN_EVENT_TYPE_ENTER_ROOM -> { //进入房间回调
                        voiceEventHandler?.onEnterRoom()
                        // Entering a room sets up the devices and starts volume tracking at
                        // volumeSpan, which is what produces the USER_VOLUMES events.
                        openRealTimeVoice()
                        ITMGContext.GetInstance(context).GetAudioCtrl().TrackingVolume(volumeSpan)
                    }

                    ITMG_MAIN_EVENT_TYPE_EXIT_ROOM -> //离开房间回调
                        voiceEventHandler?.onExitRoom()

                    ITMG_MAIN_EVNET_TYPE_USER_UPDATE -> {
                        // With no user list the return leaves OnEvent entirely and skips
                        // super.OnEvent.
                        val userIdList = data?.getStringArrayExtra("user_list") ?: return
                        val eventId = data.getIntExtra("event_id", 0)
                        userIdList.forEach { someOneUserId ->
                            val userId = (someOneUserId.toInt() - 10000).toString()
                            when (eventId) {
                                // event_id 1 means joined and 2 means left; any other value,
                                // including the default 0, is ignored.
                                1 -> {
                                    Timber.d("用户进入房间 $userId")
                                    voiceEventHandler?.onUserEnterRoom(userId)
                                } //加入房间

                                2 -> { //用户离开房间
                                    Timber.d("用户离开房间 $userId")
                                    voiceEventHandler?.onUserExitRoom(userId)
                                }

                                else -> {}
                            }
                        }
                    }

                    ITMG_MAIN_EVNET_TYPE_USER_VOLUMES -> {
                        //  说话音量回调，data 中为map 类型的数据
                        if (data == null)
                            return
                        // The extras map SDK user ids to volume levels; each event reports every
                        // listed user.
                        val voiceKeyMap =
                            data.extras?.keySet() ?: return
                        for (temString in voiceKeyMap) {
                            // If extras turn null mid-loop, the remaining users are skipped.
                            val volume: Int = data.extras?.getInt(temString) ?: break
                            Timber.d("测试语音：, $temString, $volume")
                            val userId =
                                (temString.toInt()
                                    .plus(-10000)).toString()
                            // Strictly above 3 counts as speaking, so volume 4 gives
                            // onUserSpeaking and 3 gives onUserNotSpeaking.
                            if (volume > volumeThreshold) {
                                voiceEventHandler?.onUserSpeaking(userId)
                            } else {
                                voiceEventHandler?.onUserNotSpeaking(userId)
                            }
                        }
                    }

                    else -> {}
                }
                // Reached only when no early return above fired.
                super.OnEvent(type, data)
            }
        }
    }

    companion object {
        /**
         * Of these room types, only STANDARD is used, in enterRoom.
         */
        const val ITMG_ROOM_TYPE_FLUENCY = 1
        const val ITMG_ROOM_TYPE_STANDARD = 2
        const val ITMG_ROOM_TYPE_HIGHQUALITY = 3
        const val volumeThreshold = 3
        const val volumeSpan = 1.0f

        // Load GME native libs; a failure is only logged.
        init {
            // Runs once when the class is first loaded, before any SDK call. Each library loads in
            // its own try, so one failure does not stop the rest.
            fun loadGmeNativeLib(name: String) {
                try {
                    System.loadLibrary(name)
                } catch (t: Throwable) {
                    Timber.e(t, "Failed to load GME native library: $name")
                }
            }

            loadGmeNativeLib("gmesdk")
            loadGmeNativeLib("gmecodec")
            loadGmeNativeLib("traeimp")
            loadGmeNativeLib("silk")
        }
    }
}
