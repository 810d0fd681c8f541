package com.aldetix.jingtu.ui.viewmodel.room

/**
 * 查询我的背包物品列表
 */
internal class SerachRoleBagItemsResponse(private val viewModel: RoleItemViewModel, private val bagId: String): suspend () -> Any? {
    /**
     * Same repository call as the storage query; only the id passed differs.
     */
    override suspend operator fun invoke(): Any? {
        return viewModel.repo.serachRoleBagItems(bagId)
    }
}
