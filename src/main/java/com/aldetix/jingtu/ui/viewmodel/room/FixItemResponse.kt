package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.bean.game.Item

/**
 * Only sends the repair request; the caller checks the response.
 */
internal suspend fun RoleItemViewModel.fixItemResponse(item: Item) =
    repo.fixItem(item)
