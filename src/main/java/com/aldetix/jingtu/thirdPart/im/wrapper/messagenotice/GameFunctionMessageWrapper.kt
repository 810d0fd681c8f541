/*
 * Builds UnifiedMessage objects for game function notices. Each method serializes an
 * IMGameFunctionMessage with a fixed type string to JSON through the shared Gson, takes a base
 * message from CommonUnifiedMessageWrapper, and tags it with funType "messageNotice" and busType
 * 300 before returning it.
 */
package com.aldetix.jingtu.thirdPart.im.wrapper.messagenotice

import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMGameFunctionMessage
import com.aldetix.jingtu.thirdPart.im.wrapper.CommonUnifiedMessageWrapper

import javax.inject.Inject

class GameFunctionMessageWrapper @Inject constructor(
    private val commonWrapper: CommonUnifiedMessageWrapper
){
    fun getWrappedGmDicePrivateMessage(): UnifiedMessage {
        val timStr= GsonUtil.gson.toJson(IMGameFunctionMessage("default"))
        val u=commonWrapper.getCommonUnifiedMessage()
        u.funType= "messageNotice"
        u.busType= 300
        // Only this notice sets a fixed content text; the mic notices leave content as the base
        // message had it.
        u.content="主持人暗骰了几个骰子"
        u.msgJson=timStr
        return u
    }

    fun getWrappedOpenMicMessage(): UnifiedMessage {
        // The open and close mic notices differ only in this type string, "openMic" versus
        // "closeMic".
        val timStr= GsonUtil.gson.toJson(IMGameFunctionMessage("openMic"))
        val u=commonWrapper.getCommonUnifiedMessage()
        u.funType= "messageNotice"
        u.busType= 300
        u.msgJson=timStr
        return u
    }

    fun getWrappedCloseMicMessage(): UnifiedMessage {
        val timStr= GsonUtil.gson.toJson(IMGameFunctionMessage("closeMic"))
        val u=commonWrapper.getCommonUnifiedMessage()
        u.funType= "messageNotice"
        u.busType= 300
        u.msgJson=timStr
        return u
    }

}
