/*
 * Serializable user record in which only the head string and the Int state are var, so only those
 * two can change after construction.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class GmInfo(

    val usrId: String = "",

    val usrNickName: String = "",

    val usrSex: Int = 0,

    var usrHead: String = "",

    var gmState: Int = 0,

): Serializable
