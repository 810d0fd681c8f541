/*
 * Holds one list entry as a data class that can go through Java serialization.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userrewardgm

import java.io.Serializable

/**
 * Every string defaults to empty, but looPrice has no default and must be passed; it is the only
 * mutable field.
 */
data class UserRewardGmListModel(
    val looId: String = "",
    val gmId: String = "",
    val usrNickName: String = "",//用户昵称
    val gmNickName: String = "",
    val rolName: String = "",
    val tranDate: String = "",
    val tranTime: String = "",
    var looPrice: Int
) : Serializable
