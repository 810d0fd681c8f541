/*
 * Callback contract for Agora RTC engine events. Implementers receive volume reports, their own
 * channel join, and remote users joining, leaving or muting. Other events arrive through
 * onExtraCallback, where type is one of the companion codes and the vararg payload depends on that
 * type.
 */
package com.aldetix.jingtu.thirdPart.agora

import io.agora.rtc.IRtcEngineEventHandler

interface AGEventHandler {
    fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>, totalVolume: Int)
    fun onMeJoinChannelSuccess(channel: String, uid: Int)
    fun onUserOffline(uid: Int, reason: Int)
    fun onUserJoined(uid: Int, reason: Int)
    fun onUserMuteAudio(uid: Int, muted: Boolean)
    fun onExtraCallback(type: Int, vararg data: Any?)

    /**
     * Type codes passed as onExtraCallback's first argument; the values are not consecutive.
     */
    companion object {
        const val EVENT_TYPE_ON_USER_AUDIO_MUTED = 7
        const val EVENT_TYPE_ON_SPEAKER_STATS = 8
        const val EVENT_TYPE_ON_AGORA_MEDIA_ERROR = 9
        const val EVENT_TYPE_ON_AUDIO_QUALITY = 10
        const val EVENT_TYPE_ON_APP_ERROR = 13
        const val EVENT_TYPE_ON_AUDIO_ROUTE_CHANGED = 18
    }
}
