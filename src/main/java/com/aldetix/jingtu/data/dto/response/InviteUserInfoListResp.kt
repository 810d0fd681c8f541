/*
 * Serializable holder of invite log entries and a total count, which has no default and must be
 * supplied.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.both.main.invite.log.InviteLogModel

import java.io.Serializable

data class InviteUserInfoListResp(
    var inviteUserList: List<InviteLogModel> = mutableListOf(),
    var totalCount: Int
) : Serializable
