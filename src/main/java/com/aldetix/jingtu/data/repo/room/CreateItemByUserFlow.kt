/*
 * Turns a user-built item into a cold flow that sends it to the server and, on success, updates
 * the locally cached bag to match. Before the request, the display fields type, rarity and useType
 * are filled from the numeric ids. The remote call is made through repo.createItemByUserRemote.
 * Only a NetworkResult.Success touches repo.local.roleItemsModel, and the flow emits exactly one
 * DataResult per collection.
 */
package com.aldetix.jingtu.data.repo.room

import com.example.common_base.ext.removeWhen
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.CreateCustomItemResp
import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun createItemByUserFlow(
    repo: RoleItemRepo,
    newItemModel: ItemModel,
    oldItemModel: ItemModel,
    isCreate: Boolean,
    isCreatedByGM: Boolean
): Flow<DataResult<ItemModel>> = flow {
    // The type and rarity labels are looked up from the ids, so the label sent and cached matches
    // typeId and rarityId. An id missing from the map gets a fixed placeholder label instead.
    newItemModel.type = GameInfoData.ITEM_TYPE[newItemModel.typeId] ?: "种类"
    newItemModel.rarity = GameInfoData.RARITY_TYPE[newItemModel.rarityId] ?: "品质"
    // methodId 0, 1 and 2 map to the three use types. Any other value, such as 5, falls back to
    // Consumables, the same as 0.
    newItemModel.useType = when (newItemModel.methodId) {
        0 -> ItemModel.ItemUseType.Consumables
        1 -> ItemModel.ItemUseType.Durables
        2 -> ItemModel.ItemUseType.Keepsake
        else -> ItemModel.ItemUseType.Consumables
    }
    // The request runs only when the flow is collected, and nothing local is changed before its
    // result is known.
    val result: NetworkResult<CreateCustomItemResp> =
        repo.createItemByUserRemote(oldItemModel, newItemModel, isCreate, isCreatedByGM)
    when (result) {
        is NetworkResult.Success -> {
            val value = result.value
            // The audit state chosen here decides which list, bagItems or uncheckedBagItems, the
            // item is put into below.
            if (isCreatedByGM) {
                //GM创建的物品直接通过审核
                newItemModel.auditState = ItemAuditState.Passed
            } else {
                newItemModel.auditState = ItemAuditState.Locked
            }
            if (isCreate) {
                // Keeps the server-assigned rolItmId so that later edits and removals can find
                // this item by id.
                newItemModel.rolItmId = value.rolItmId
                if (newItemModel.auditState == ItemAuditState.Passed) {
                    repo.local.roleItemsModel.bagItems.add(0, newItemModel)
                } else {
                    repo.local.roleItemsModel.uncheckedBagItems.add(0, newItemModel)
                }
                // Capacity grows by weight times count. For example, weight 2 and count 3 add 6.
                repo.local.roleItemsModel.bagCapacityUsed =
                    repo.local.roleItemsModel.bagCapacityUsed + newItemModel.weight * newItemModel.count
            } else {
                // An edit takes the old load off and then adds the new one. For example, used 20,
                // old 2×3 and new 2×5 give 20 − 6 + 10 = 24.
                repo.local.roleItemsModel.bagCapacityUsed =
                    repo.local.roleItemsModel.bagCapacityUsed - oldItemModel.weight * oldItemModel.count
                repo.local.roleItemsModel.bagCapacityUsed =
                    repo.local.roleItemsModel.bagCapacityUsed + newItemModel.weight * newItemModel.count
                // The old copy is removed from the list that matches its previous audit state, and
                // the new copy is put at the front of the list for its new state. A non-GM edit of
                // a passed item therefore moves it into the unchecked list.
                if (oldItemModel.auditState == ItemAuditState.Passed) {
                    repo.local.roleItemsModel.bagItems.removeWhen { it.rolItmId == oldItemModel.rolItmId }
                } else {
                    repo.local.roleItemsModel.uncheckedBagItems.removeWhen { it.rolItmId == oldItemModel.rolItmId }
                }
                if (newItemModel.auditState == ItemAuditState.Passed) {
                    //不需要审核就放到已审核列表,否则放到未审核列表
                    repo.local.roleItemsModel.bagItems.add(0, newItemModel)
                } else {
                    repo.local.roleItemsModel.uncheckedBagItems.add(0, newItemModel)
                }
            }
            // Emits the same mutated instance that was just inserted into the local list.
            emit(DataResult.Success(newItemModel))
        }
        is NetworkResult.Failure -> {
            // On failure the local bag and capacity stay as they were.
            val errorMsg = result.errorMsg
            emit(DataResult.Failure(errorMsg.errorMsg))
        }
    }
}
