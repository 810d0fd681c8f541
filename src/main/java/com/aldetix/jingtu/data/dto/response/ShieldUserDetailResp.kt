/*
 * Holds six string fields for one listed user, all defaulting to empty, without Serializable.
 */
package com.aldetix.jingtu.data.dto.response

data class ShieldUserDetailResp(
    var blackUsrId: String = "",
    var usrNickName: String = "",
    var rolName: String = "",
    var timeCreate: String = "",
    var styName: String = "",
    var usrHead: String = ""
) {
}
