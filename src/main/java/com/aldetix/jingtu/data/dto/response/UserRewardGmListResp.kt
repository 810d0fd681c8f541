/*
 * Carries a serializable response with two reward lists and their total count.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.gm.main.mine.gmreward.GmRewardListModel
import com.aldetix.jingtu.ui.pages.player.main.mine.userrewardgm.UserRewardGmListModel
import java.io.Serializable

/**
 * Both lists default to empty lists, but totalCount has no default and must always be passed.
 */
data class UserRewardGmListResp(
    var gmRewardList: List<GmRewardListModel> = ArrayList(), //gm开启的悬赏列表
    var userRewardGmList: List<UserRewardGmListModel> = ArrayList(),//用户开启的悬赏列表

    var totalCount: Int//总条数
): Serializable
