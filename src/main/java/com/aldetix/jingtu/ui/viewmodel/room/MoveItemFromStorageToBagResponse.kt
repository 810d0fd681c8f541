package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.bean.game.Item

/**
 * Both IDs must be set; a null ID throws NullPointerException.
 */
internal suspend fun RoleItemViewModel.moveItemFromStorageToBagResponse(item: Item, dealCount: Int) =
    repo.moveItemFromStorageToBag(
        item, dealCount,
        myBagId.value!!,
        myStorageId.value!!
    )
