/*
 * Connects the DongtuStore sticker SDK to whichever RoomChatViewModel is currently bound. init
 * sets the store user, loads the store and installs a listener that forwards each chosen sticker
 * or image to the bound view model. stop clears the binding and the listener and then destroys the
 * store. A pick that arrives before bindChatVM is called is only logged, because the listener
 * reaches the view model through a null-checked reference.
 */
package com.aldetix.jingtu.thirdPart.emoji

import com.dongtu.sdk.constant.DTGender
import com.dongtu.sdk.model.DTImage
import com.dongtu.store.DongtuStore
import com.dongtu.store.visible.messaging.DTStoreSendMessageListener
import com.dongtu.store.visible.messaging.DTStoreSticker
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.utils.SpUtil
import timber.log.Timber

/**
 *   @desc Custom Emoji
 */
object EmojiUtil {

    private var chatVM: RoomChatViewModel? = null

    fun init() {

        // TOP Notice: NOT REAL USER INFO
        DongtuStore.setUserInfo(
            SpUtil.id, "Tester", DTGender.MALE, "1 Example Street, Example City",
            "tester@mail.example", "10000000000", null
        )

        DongtuStore.load()

        // receive Sticker
        DongtuStore.setSendMessageListener(object : DTStoreSendMessageListener {
            override fun onSendSticker(sticker: DTStoreSticker) {
                Timber.d("sticker: ${sticker.code}")
                chatVM?.sendStickerMessage(sticker)
            }

            override fun onSendDTImage(image: DTImage) {
                Timber.d("image: ${image.id}")
                chatVM?.sendDongtuMessage(image)
            }
        })
    }

    fun bindChatVM(chatVM: RoomChatViewModel) {
        this.chatVM = chatVM
    }

    fun stop() {
        chatVM = null
        DongtuStore.setSendMessageListener(null)
        DongtuStore.destroy()
    }
}
