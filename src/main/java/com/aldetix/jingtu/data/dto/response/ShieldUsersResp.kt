/*
 * Wraps a list of ShieldUserDetailResp entries, empty by default, not Serializable.
 */
package com.aldetix.jingtu.data.dto.response

data class ShieldUsersResp(
    var blackUserList: List<ShieldUserDetailResp> = arrayListOf()
)
