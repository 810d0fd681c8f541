/*
 * Callbacks for voice room events: own entry and exit, plus user entry, exit and speaking changes.
 */
package com.aldetix.jingtu.thirdPart.voice

interface VoiceEventHandler {

    fun onEnterRoom()

    fun onExitRoom()

    fun onUserEnterRoom(userIdArray: String)

    fun onUserExitRoom(userIdArray: String)

    fun onUserSpeaking(userIdArray: String)

    fun onUserNotSpeaking(userIdArray: String)
}
