/*
 * Predicate that matches items sharing the captured item's gmItmId.
 */
package com.aldetix.jingtu.data.repo.room

import com.aldetix.jingtu.data.model.both.ItemModel

class GmDeleteItemMatcher(private val itemModel: ItemModel) : Function1<ItemModel, Boolean> {
    /**
     * Compares only gmItmId, so items that differ in other fields still match.
     */
    override fun invoke(it: ItemModel) = it.gmItmId == itemModel.gmItmId
}
