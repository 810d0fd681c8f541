/*
 * Returns true exactly when the tested item's rolItmId equals the captured item's rolItmId.
 */
package com.aldetix.jingtu.data.repo.room

import com.aldetix.jingtu.data.model.both.ItemModel

internal class DeleteStorageItemMatch(private val itemModel: ItemModel) : (ItemModel) -> Boolean {

    override fun invoke(it: ItemModel): Boolean {
        return it.rolItmId == itemModel.rolItmId
    }
}
