/*
 * Serializable record of one invite entry: nickname, mobile number and count.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite.log

import java.io.Serializable

data class InviteLogModel(
    var usrNickName:String,
    var usrMobileno:String,
    var rgiCount:Int
):Serializable
