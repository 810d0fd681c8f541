package com.aldetix.jingtu.ui.pages.both

import com.aldetix.jingtu.utils.CreateChatContentUtil

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

import timber.log.Timber

/**
 * Send callback for an image; only success changes the screen, by adding the sent message to the
 * chat list.
 */
class SendDTImageCallback(private val listener: ValnezoSendListener, private val msg: Message) : IRongCallback.ISendMessageCallback {
    override fun onSuccess(message: Message) {
        Timber.d("setSendMessageListener————image: success!")
        // Built from the message passed in at construction, not from the callback argument.
        val records = CreateChatContentUtil.getColoredChattingRecord("", msg.content, listener.activity, false)

        listener.activity.addMessageOnScreen(records)
    }

    override fun onAttached(message: Message) {

    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        Timber.d("rongyun error, message：$message, errorcode:$errorCode")
    }
}
