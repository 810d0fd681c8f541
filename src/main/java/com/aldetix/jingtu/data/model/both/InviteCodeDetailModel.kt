/*
 * A plain value record whose only field that can change after construction is isUsed.
 */
package com.aldetix.jingtu.data.model.both

data class InviteCodeDetailModel(
    val usrId: String = "",
    val code: String = "",
    val userNickName: String = "",
    val userPhone: String = "",
    var isUsed: Boolean = false
)
