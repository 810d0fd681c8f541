/*
 * Sends a game message to the current room's Rong IM group and, once the send succeeds, posts its
 * content on EventBus so the sender's own screen can show it. pushGameMsg builds the payload with
 * RongYunPushMessage.setPhoneData and wraps it with the room id as the group target. It then
 * attaches the logged-in user's info and sends it. showTextToMyself runs as the success step.
 */
package com.aldetix.jingtu.thirdPart.rongyun

import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.di.ComponentHolder

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import org.greenrobot.eventbus.EventBus

object RongYunUtil {

    fun pushGameMsg(
        content: String?,
        msgList: List<HashMap<*, *>>,
        sendType: String?,
        targetId: String?,
        targetName: String?
    ) {
        App.appContext
        val rongYunMessage = RongYunPushMessage.setPhoneData(
            content,
            if (isGM()) {
                "0"
            } else {
                ComponentHolder.appComponent.loginManager.id
            },
            ComponentHolder.appComponent.loginManager.ryUserInfo.head,
            ComponentHolder.appComponent.loginManager.ryUserInfo.name,
            msgList,
            sendType,
            0,
            targetId,
            targetName
        )

        val message = Message.obtain(
            GameInfoData.gameInfo.roomInfo.romId,
            Conversation.ConversationType.GROUP,
            rongYunMessage
        )
        // The user info is set on the content taken from the built message, and that content is
        // assigned back before sending.
        val content = message.content
        content.userInfo = ComponentHolder.appComponent.loginManager.ryUserInfo
        message.content = content
        RongIMClient.getInstance().sendMessage(
            message,
            null,
            null,
            object : IRongCallback.ISendMessageCallback {

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {

                }

                // Only a successful send reaches showTextToMyself; onError and onAttached have
                // empty bodies.
                override fun onSuccess(message: Message) {
                    showTextToMyself(message)
                }

                override fun onAttached(message: Message) {

                }
            }
        )
    }

    fun showTextToMyself(msg: Message) {
        EventBus.getDefault().post(PushInfoEvent(msg.content))
    }
}
