/*
 * Carries an unread count, an Int shop flag and a name defaulting to empty.
 */
package com.aldetix.jingtu.data.dto.response

data class EmailDetailSearchResp(

    var unreadNum:Int,

    var isPublicShop: Int,

    var msiName: String = "",

)
