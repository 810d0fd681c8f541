package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.player.main.mine.jingchenlog.UserJingchenListModel

import java.io.Serializable

/**
 * 用户晶尘变化记录列表
 *
 */
data class UserJingchenListResp(
    var userAssetList: MutableList<UserJingchenListModel> = mutableListOf(),
    var totalCount: Int
) : Serializable
