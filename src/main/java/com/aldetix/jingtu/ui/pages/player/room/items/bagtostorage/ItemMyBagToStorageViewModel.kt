/*
 * Supplies the bag-to-storage screen with its item list, reloading it from the shared
 * RoleItemRepo.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage

import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 角色现有的背包 -> 角色储物袋
 */
class ItemMyBagToStorageViewModel @Inject constructor(
    val repo: RoleItemRepo
) : BaseItemViewModel() {

    override fun refreshItems() {
        viewModelScope.launch {
            // Only the bag item list is republished from repo.roleItemModel; other base view model
            // state is left as it was.
            val model = repo.roleItemModel
            _originalItems.value = model.bagItems
        }
    }
}
