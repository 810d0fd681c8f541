/*
 * Predicate that is true for an item whose rolItmId equals the given id.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import com.aldetix.jingtu.data.model.both.ItemModel

class RolItmIdMatch(private val deleteItemId: String) : (ItemModel) -> Boolean {
    override fun invoke(it: ItemModel): Boolean = it.rolItmId == deleteItemId
}
