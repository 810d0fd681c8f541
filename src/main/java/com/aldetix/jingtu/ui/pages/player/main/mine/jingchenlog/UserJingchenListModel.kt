/*
 * A plain Serializable record holding one list entry's ids, date, time, numeric codes and remark.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.jingchenlog

import java.io.Serializable

/**
 * Only rmk can change after construction; rmk and the four Int fields have no defaults.
 */
data class UserJingchenListModel(
    val luaId: String = "",
    val usrId: String = "",
    val luaDate: String = "",
    val luaTime: String = "",
    val luaType: Int,
    val luaSubType:Int,
    val luaValue: Int,
    val luaSts:Int,
    var rmk:String
) : Serializable
