package com.aldetix.jingtu.ui.pages.both

import com.aldetix.jingtu.utils.CreateChatContentUtil

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

import timber.log.Timber

/**
 * Send callback for a sticker; only success changes the screen, and errors are just logged.
 */
class SendStickerCallback(private val listener: ValnezoSendListener, private val msg: Message) :
    IRongCallback.ISendMessageCallback {
    override fun onSuccess(message: Message) {
        Timber.d("setSendMessageListener————sticker: success!")
        // Uses the message held since construction rather than the one the callback receives.
        val records = CreateChatContentUtil.getColoredChattingRecord("", msg.content, listener.activity, false)

        listener.activity.addMessageOnScreen(records)
    }

    override fun onAttached(message: Message) {

    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        Timber.d("setSendMessageListener, message：$message, errorcode:$errorCode")
    }
}
