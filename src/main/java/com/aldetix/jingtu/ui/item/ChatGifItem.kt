package com.aldetix.jingtu.ui.item

/**
 * <p>Description  : gif.<p>
 */
class ChatGifItem(
        type: Int,
        name: String,
        avatar: String,
        isPrivate: Boolean,
        var imageId: String,
        var imageContent: String,
        var width: Int,
        var height: Int
) : ChatItem(type, name, avatar, isPrivate)
