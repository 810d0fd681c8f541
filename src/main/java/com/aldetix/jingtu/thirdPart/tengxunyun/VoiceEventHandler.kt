package com.aldetix.jingtu.thirdPart.tengxunyun

/**
 * 腾讯云语聊事件
 */
interface VoiceEventHandler {

    /**
     * 加入房间
     */
    fun onEnterRoom()

    /**
     * 退出房间
     */
    fun onExitRoom()

    /**
     * 用户进入房间
     */
    fun onUserEnterRoom(userIdArray: String)

    /**
     * 用户离开房间
     */
    fun onUserExitRoom(userIdArray: String)

    /**
     * 开始讲话
     */
    fun onUserSpeaking(userIdArray: String)

    /**
     * 结束讲话
     */
    fun onUserNotSpeaking(userIdArray: String)

}
