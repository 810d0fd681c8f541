/*
 * Serializable user record; the three mutable Int status fields have no defaults, so callers must
 * always pass them.
 */
package com.aldetix.jingtu.ui.pages.both.mine

import java.io.Serializable

data class OtherUserModel(
    val usrId:String = "",
    val usrHead:String = "",
    val gmHead:String = "",
    val officialGmLevel:Int = 0,
    val usrNickName:String = "",
    var followStt:Int,
    var usrSex:Int,
    var fanStt:Int
):Serializable{

}
