package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.bean.game.Item

/**
 * Throws NullPointerException if myBagId has no value yet.
 */
internal suspend fun buyItemResponse(
    viewModel: RoleItemViewModel,
    item: Item,
    dealCount: Int
) = viewModel.repo.buyItem(item, dealCount, viewModel.myBagId.value!!)
