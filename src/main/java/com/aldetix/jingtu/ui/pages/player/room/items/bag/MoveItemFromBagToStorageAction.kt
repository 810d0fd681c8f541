/*
 * Moves the item the view model currently shows into storage at slot index. It wraps the
 * repository flow with the start, catch, completion and result handlers defined alongside it.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MoveItemFromBagToStorageAction internal constructor(private val viewModel: UsBagItemInfoViewModel, private val index: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The !! throws if no item is loaded, so this must only run once item holds a value.
        val itemModel: ItemModel = this.viewModel.item.value!! // 进行非空检查
        val flows: Flow<DataResult<RoleItemsModel>> = this.viewModel.repo.moveItemFromBagToStorage(itemModel, this.index)
        // Start shows loading, and both catch and completion hide it. The empty toast text keeps
        // success silent, and failed results show only the error text. collectLatest cancels an
        // unfinished handler when a newer result arrives.
        flows.onStart(MoveItemOnStart(true))
            .catch(MoveItemOnCatch(true, "", false))
            .onCompletion(MoveItemOnCompletion(true))
            .collectLatest(MoveItemCollector("", false, this.viewModel))
    }
}
