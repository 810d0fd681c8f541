package com.aldetix.jingtu.ui.pages.both

import com.valnezo.sdk.model.DTImage
import com.valnezo.store.visible.messaging.DTStoreSendMessageListener
import com.valnezo.store.visible.messaging.DTStoreSticker
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.thirdPart.rongyun.GIF
import com.aldetix.jingtu.thirdPart.rongyun.RongYunStickerMessage
import com.aldetix.jingtu.thirdPart.rongyun.Sticker

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import timber.log.Timber

/**
 * Turns stickers and images picked in the store into group messages for the current room, sent as
 * the logged-in user.
 */
class ValnezoSendListener(val activity: RoomActivity) : DTStoreSendMessageListener {

    override fun onSendSticker(sticker: DTStoreSticker) {
        Timber.d("setSendMessageListener————sticker: ${sticker.code}")
        val curUser = ComponentHolder.appComponent.loginManager.ryUserInfo
        val stickerMessage = RongYunStickerMessage.prepareSticker(
            curUser.userId,
            curUser.name,
            curUser.portraitUri.toString(),
            Sticker(sticker.code)
        )

        // Target is the current room's group conversation, with the room id read at send time.
        val message = Message.obtain(
            GameInfoData.gameInfo.roomInfo.romId,
            Conversation.ConversationType.GROUP, stickerMessage)
        // The callback keeps this message so it can be shown once sending succeeds.
        RongIMClient.getInstance().sendMessage(
            message, null, null, SendStickerCallback(this, message))
    }

    override fun onSendDTImage(image: DTImage) {
        Timber.d("setSendMessageListener————image: ${image.id}")

        val curUser = ComponentHolder.appComponent.loginManager.ryUserInfo
        // An image goes out through the same sticker message type, carrying its id, image and size
        // instead of a code.
        val stickerMessage = RongYunStickerMessage.prepareGIF(
            curUser.userId,
            curUser.name,
            curUser.portraitUri.toString(),
            GIF(image.id, image.image, image.width, image.height)
        )

        val message = Message.obtain(
            GameInfoData.gameInfo.roomInfo.romId,
            Conversation.ConversationType.GROUP, stickerMessage)
        RongIMClient.getInstance().sendMessage(
            message, null, null, SendDTImageCallback(this, message))
    }
}
