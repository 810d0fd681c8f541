package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.bean.game.Item

/**
 * Uses one unit as type 1; the response is returned unchecked.
 */
internal suspend fun RoleItemViewModel.useItemResponse(item: Item) =
    repo.useBagItem(item, 1, 1, 0)
