package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.bean.game.RoleInfo

class SearchUserInfoByGmResponse(
    private val viewModel: RoleCardViewModel,
    private val roleInfo: RoleInfo
) {
    /**
     * This calls the repository directly, without getAsyncResult or any response check.
     */
    suspend operator fun invoke() = viewModel.repo.searchUserInfoByGM(roleInfo)
}
