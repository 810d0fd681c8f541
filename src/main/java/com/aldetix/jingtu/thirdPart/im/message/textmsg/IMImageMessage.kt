/*
 * Carries an image chat message as three renditions (large, original and thumbnail), each with a
 * URL, file size, height and width; any field left unset defaults to an empty string or zero.
 */
package com.aldetix.jingtu.thirdPart.im.message.textmsg

import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import java.io.Serializable

data class IMImageMessage(
    var largeImageUrl: String = "",
    var originImageUrl: String = "",
    var thumbImageUrl: String = "",

    var largeImageFileSize: Int = 0,
    var largeImageHeight: Int = 0,
    var largeImageWidth: Int = 0,

    var originImageFileSize: Int = 0,
    var originImageHeight: Int = 0,
    var originImageWidth: Int = 0,

    var thumbImageFileSize: Int = 0,
    var thumbImageHeight: Int = 0,
    var thumbImageWidth: Int = 0,
) : IMMessage(),Serializable {
    /**
     * Declared in the body rather than the constructor, so it stays out of the generated equals,
     * hashCode, toString and copy.
     */
    override val chatItemType: ChatItemType = ChatItemType.Image
}
