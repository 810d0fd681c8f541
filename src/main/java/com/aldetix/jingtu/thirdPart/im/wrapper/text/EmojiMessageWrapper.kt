/*
 * Wraps store stickers and GIF images as UnifiedMessage emoji messages. The image or sticker
 * payload is first serialized to JSON, then placed as a string inside an IMEmojiMessage that is
 * serialized again, so msgJson holds JSON nested inside a JSON string. Both methods tag the base
 * message from CommonUnifiedMessageWrapper with funType "emojiMsg" and busType 400.
 */
package com.aldetix.jingtu.thirdPart.im.wrapper.text

import com.dongtu.sdk.model.DTImage
import com.dongtu.store.visible.messaging.DTStoreSticker
import com.aldetix.jingtu.thirdPart.rongyun.GIF
import com.aldetix.jingtu.data.model.both.Sticker
import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.thirdPart.im.message.emojimsg.IMEmojiMessage
import com.aldetix.jingtu.thirdPart.im.wrapper.CommonUnifiedMessageWrapper

import javax.inject.Inject

class EmojiMessageWrapper @Inject constructor(
    private val commonWrapper: CommonUnifiedMessageWrapper
){
    fun getWrappedStickerMessage(sticker: DTStoreSticker): UnifiedMessage {
        val imGIF= GsonUtil.gson.toJson(Sticker(sticker.code))
        // Type "0" marks a sticker sent only by its code, while the GIF path uses "1".
        val timStr= GsonUtil.gson.toJson(IMEmojiMessage("0", imGIF))
        val u=commonWrapper.getCommonUnifiedMessage()
        u.funType= "emojiMsg"
        u.busType= 400
        u.msgJson=timStr
        return u
    }

    fun getWrappedGifMessage(image: DTImage): UnifiedMessage {
        // A GIF carries its id, image, width and height, not just a code as a sticker does.
        val imGIF= GsonUtil.gson.toJson(GIF(image.id,image.image,image.width,image.height))
        val timStr= GsonUtil.gson.toJson(IMEmojiMessage("1", imGIF))
        val u=commonWrapper.getCommonUnifiedMessage()
        u.funType= "emojiMsg"
        u.busType= 400
        u.msgJson=timStr
        return u
    }
}
