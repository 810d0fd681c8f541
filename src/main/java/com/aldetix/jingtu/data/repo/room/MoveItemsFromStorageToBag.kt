/*
 * Mirrors the bag-to-storage move: one remote call moves items and otherItems from storage to bag.
 * On success the cached lists are updated, and on the official server official items stack onto
 * matching bag entries. Unlike the reverse move, it emits the remaining storage list, not the
 * whole model.
 */
package com.aldetix.jingtu.data.repo.room

import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.utils.SpUtil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 将道具从公库转移到背包
 */
internal fun RoleItemRepo.moveItemsFromStorageToBagFlow(
    items: List<ItemModel>,
    otherItems: List<ItemModel>
): Flow<DataResult<List<ItemModel>>> = flow {
    val tempList = mutableListOf<ItemModel>()
    tempList.addAll(items)
    tempList.addAll(otherItems)
    // The storage id now comes before the bag id, and the two trailing arguments are 1, 0 instead
    // of 0, 1.
    val res = manageItemMultRemote(
        tempList,
        1,
        roleItemModel.storageId,
        roleItemModel.bagId,
        1,
        0
    )
    if (res is NetworkResult.Success) {
        val capacity = res.value.bagCapacity //获取到新的容量
        // The storage lists are trimmed by equality before the bag is searched, so the lookup
        // below sees only the bag's own entries.
        roleItemModel.storageItems.removeAll(items)
        roleItemModel.otherServerStorageItems.removeAll(otherItems)

        val finalAddList = mutableListOf<ItemModel>() //最终添加到背包的列表

        if (SpUtil.isOfficialServer()) {
            items.forEach { curItem ->
                if (curItem.itmBelong == 0 && curItem.methodId == 0) { //只有为官方道具时才处理
                    val findItem = roleItemModel.bagItems
                        .find { it.itmId == curItem.itmId }
                    // Example: moving itmId 7 with count 4 into a bag that holds itmId 7 with
                    // count 1 leaves a single bag entry with count 5 at the front.
                    if (findItem != null) { //如果背包中有此道具的话就增加数量
                        findItem.count += curItem.count //需要增加的数量
                        finalAddList.add(findItem) //更新后的道具加入到最终列表
                        // The matched entry is taken out before the prepend so it does not appear
                        // twice.
                        roleItemModel.bagItems.remove(findItem)
                    } else { //如果没有此道具的话就直接添加
                        finalAddList.add(curItem)
                    }
                } else { //直接添加自定义道具
                    finalAddList.add(curItem)
                }
            }
        } else {
            // Without the official server, moved items are never merged with existing bag entries.
            finalAddList.addAll(items)
        }

        roleItemModel.bagItems.addAll(0, finalAddList)
        roleItemModel.otherServerBagItems.addAll(0, otherItems) //道具插入到其他服务器的道具列表开头
        // The server reply also reports the new bag usage, which replaces the cached value.
        roleItemModel.bagCapacityUsed = capacity
        // Callers get the storage list as it stands after the removal.
        emit(DataResult.Success(roleItemModel.storageItems))
    }
    if (res is NetworkResult.Failure) {
        emit(DataResult.Failure(res.errorMsg.errorMsg))
    }
}
