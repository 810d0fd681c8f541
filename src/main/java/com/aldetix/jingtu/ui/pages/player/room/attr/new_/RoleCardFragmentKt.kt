/*
 * Extension properties classify who is viewing a BaseFragment or a BaseDialogFragment. The same
 * when-logic is written once for each type, and each isPlayerInRoom helper is built on its type's
 * property.
 */
@file:JvmName("RoleCardFragmentKt")

package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import com.aldetix.jingtu.common.base.BaseDialogFragment
import com.aldetix.jingtu.common.base.BaseFragment
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.ui.pages.both.RoomActivity

// 2：GM，0：房间内的玩家，1：其他页面中的玩家
val BaseFragment.viewdType: Int
    get() {
        val viewdType = when {
            // isGM is checked before the host activity, so a GM inside RoomActivity still gets 2,
            // not 0.
            isGM() -> 2
            activity is RoomActivity -> 0
            else -> 1
        }
        return viewdType
    }
/**
 * True only for a non-GM viewer whose host activity is RoomActivity.
 */
fun BaseFragment.isPlayerInRoom() = viewdType == 0


val BaseDialogFragment.viewdType: Int
    get() {
        val viewdType = when {
            isGM() -> 2
            activity is RoomActivity -> 0
            else -> 1
        }
        return viewdType
    }
fun BaseDialogFragment.isPlayerInRoom() = viewdType == 0
