package com.aldetix.jingtu.ui.viewmodel.room

/**
 * 查询我的仓库物品列表
 */
internal class SerachMyStorageItemsResponse(private val viewModel: RoleItemViewModel, private val storageId: String): suspend () -> Any? {
    /**
     * Uses the same repository call as the bag item query, passing the storage id.
     */
    override suspend operator fun invoke(): Any? {
        return viewModel.repo.serachRoleBagItems(storageId)
    }
}
