package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.bean.game.Item

/**
 * Reads _myBagId directly; a null bag ID throws NullPointerException.
 */
internal suspend fun RoleItemViewModel.pickItemResponse(item: Item, count: Int) =
    repo.pickItem(item, count, _myBagId.value!!)
