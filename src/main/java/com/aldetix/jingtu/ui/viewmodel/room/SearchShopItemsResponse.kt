package com.aldetix.jingtu.ui.viewmodel.room

/**
 * 查询房间商店物品
 */
internal class SearchShopItemsResponse(private val viewModel: RoleItemViewModel): suspend () -> Any? {
    /**
     * Returns the raw result. SearchShopItems casts and checks it before use.
     */
    override suspend operator fun invoke(): Any? {
        return viewModel.roleItemRepo.searchShopItemsByUser(1)
    }
}
