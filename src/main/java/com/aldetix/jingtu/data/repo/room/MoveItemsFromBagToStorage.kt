/*
 * Moves chosen items from the bag to the shared storage. One remote call carries both lists, and
 * only after it succeeds are the cached lists in roleItemModel edited in place. On the official
 * server, official items stack onto a matching storage entry; every moved item goes to the front
 * of its list.
 */
package com.aldetix.jingtu.data.repo.room

import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.utils.SpUtil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 将道具从背包转移到公库
 */
internal fun RoleItemRepo.moveItemsFromBagToStorageFlow(
    items: List<ItemModel>,
    otherItems: List<ItemModel>
): Flow<DataResult<RoleItemsModel>> = flow {
    // Items and otherItems go to the server together in one request, items first; locally they are
    // still handled as separate lists afterwards.
    val tempList = mutableListOf<ItemModel>()
    tempList.addAll(items)
    tempList.addAll(otherItems)
    // The bag id comes before the storage id here; the reverse move swaps the two ids and the last
    // two arguments.
    val res = manageItemMultRemote(
        tempList,
        1,
        roleItemModel.bagId,
        roleItemModel.storageId,
        0,
        1
    )
    if (res is NetworkResult.Success) {
        val capacity = res.value.bagCapacity //获取到新的容量
        // Removal is by equality, so an item not found in the bag is simply skipped.
        roleItemModel.bagItems.removeAll(items)
        roleItemModel.otherServerBagItems.removeAll(otherItems)
        val finalAddList = mutableListOf<ItemModel>() //最终添加到公库的列表

        if (SpUtil.isOfficialServer()) {
            items.forEach { curItem ->
                if (curItem.itmBelong == 0 && curItem.methodId == 0) { //只有为官方道具时才处理
                    val findItem = roleItemModel.storageItems
                        .find { it.itmId == curItem.itmId }
                    // Example: moving count 3 of itmId 5 while storage holds itmId 5 with count 2
                    // raises that storage entry to 5 and moves it to the front; with no match, the
                    // moved item becomes its own entry.
                    if (findItem != null) { //如果公库中有此道具的话就增加数量
                        findItem.count += curItem.count //需要增加的数量
                        finalAddList.add(findItem) //添加到公库的列表
                        // Taking the matched entry out keeps it from appearing twice once
                        // finalAddList is prepended.
                        roleItemModel.storageItems.remove(findItem)
                    } else { //如果没有此道具的话就直接添加
                        finalAddList.add(curItem)
                    }
                } else { //直接添加自定义道具
                    finalAddList.add(curItem)
                }
            }
        } else {
            // Off the official server nothing is stacked, so every item becomes a new entry.
            finalAddList.addAll(items)
        }
        roleItemModel.storageItems.addAll(0, finalAddList) //道具插入到公库的开头
        roleItemModel.otherServerStorageItems.addAll(0, otherItems) //道具插入到其他服务器的道具列表开头

        // Used bag capacity is taken from the server reply, not counted locally.
        roleItemModel.bagCapacityUsed = capacity
        // Only a Success or Failure result leads to an emission; success emits the whole shared
        // model.
        emit(DataResult.Success(roleItemModel))
    }
    if (res is NetworkResult.Failure) {
        emit(DataResult.Failure(res.errorMsg.errorMsg))
    }
}
