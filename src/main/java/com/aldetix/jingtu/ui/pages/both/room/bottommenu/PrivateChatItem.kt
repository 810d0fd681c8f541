/*
 * Plain holder for a chat user's name, id and mutable selection flag.
 */
package com.aldetix.jingtu.ui.pages.both.room.bottommenu

class PrivateChatItem(
    val userName: String,
    val userId: String,
    var isSelected: Boolean = false
) {

}
