/*
 * Three-way like or dislike state for an avatar.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

/**
 * note: 点赞状态 踩的状态
 */
enum class DianZanState {
    UnSelected,
    Liked,
    DisLiked;

    /**
     * Returns the constant name, for example "Liked".
     */
    override fun toString(): String {
        return name
    }
}
