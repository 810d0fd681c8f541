package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.bean.game.RoleInfo

/**
 * 获取我的背包及仓库列表
 */
internal class SearchRoleBagsResponse(private val viewModel: RoleItemViewModel, private val roleInfo: RoleInfo): suspend () -> Any? {
    /**
     * Returns the raw repository result. SearchRoleBags casts it to CommonResponseJson and checks
     * it before use.
     */
    override suspend operator fun invoke(): Any? {
        return viewModel.repo.serachRoleBag(roleInfo)
    }
}
