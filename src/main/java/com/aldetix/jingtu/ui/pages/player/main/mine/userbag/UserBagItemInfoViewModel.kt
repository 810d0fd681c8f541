/*
 * View model for the user-bag item info screen. It gets a UserInfoRepo through injection and takes
 * the rest of its behaviour from BaseItemInfoViewModel.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userbag

import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel
import javax.inject.Inject

class UserBagItemInfoViewModel @Inject constructor(private val userInfoRepo: UserInfoRepo) :
    BaseItemInfoViewModel() {

    override fun selectBigItem(bigItem: BigitemResp, colseFun: () -> Unit) {
        TODO("Not yet implemented")
    }

}
