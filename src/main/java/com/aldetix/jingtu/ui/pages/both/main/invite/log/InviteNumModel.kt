/*
 * A serializable holder of four invite counters that all default to 0; the derived inviteNum
 * returns usrInviteOne and ignores the other three.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite.log

import java.io.Serializable

/**
 * USR0137 邀请人数：好友参与第一、二、三场镜土团的人数与已领取的奖励数。
 * 列表里每一行只用 usrInviteOne 存本行的人数（见 InviteLogViewModel），适配器读 inviteNum。
 */
data class InviteNumModel(
    var usrInviteOne: Int = 0,
    var usrInviteTwo: Int = 0,
    var usrInviteThree: Int = 0,
    var usrInviteGet: Int = 0
) : Serializable {
    val inviteNum: Int
        get() = usrInviteOne
}
