package com.aldetix.jingtu.ui.item

/**
 * <p>Description  : 头像贴纸.<p>
 */
class ChatStickerItem(
        type: Int,
        name: String,
        avatar: String,
        isPrivate: Boolean,
        var stickerId: String
) : ChatItem(type, name, avatar, isPrivate)
