/*
 * Backs the detail page of an item in room storage: restoring a transformed item, moving it to the
 * bag, deleting it, official-item requests and choosing a new image. Each action reads the current
 * item from the inherited item, starts a coroutine on viewModelScope and gets a flow from the
 * repository. It runs that flow through runWithToastAndLoading with a loading text, and the
 * success block either navigates back or calls the caller's callback. item.value must be set
 * before any action runs, because each action reads it with !!.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel
import com.example.common_base.ext.runWithToastAndLoading
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Both constructor parameters are RoleItemRepo. selectBigItem uses roleItemRepo; every other
 * member uses repo.
 */
class UsStorageItemInfoViewModel @Inject constructor(
    private val repo: RoleItemRepo,
    val roleItemRepo: RoleItemRepo
) : BaseItemInfoViewModel() {
    /**
     * 幻化物品还原
     * */
    fun magicItemReturn(imFun: (ItemModel) -> Unit) {
        //取出物品
        var itemTemp = item.value!!
        //发起请求
        viewModelScope.launch {
            // itemTemp is read before launch, so imFun receives the item as it was when this
            // method was called.
            val flow = repo.returnMagicItem(
                itemTemp,
                1
            )
            val loadText = "还原幻化物品【${itemTemp.name}】"//加载文字
            flow.runWithToastAndLoading(true, loadText, true) {
                imFun(itemTemp)
            }
        }
    }

    /**
     * 将储物物品移动至背包
     * */
    fun moveItemFromStorageToBag() {
        viewModelScope.launch {
            // dealCount comes from the base class and is sent as the quantity to move.
            val flow = repo.moveItemFromStorageToBag(
                item.value!!,
                dealCount
            )
            val loadText = "移动【${item.value!!.name}】"//加载文字
            // Navigates back only when the flow's success block runs.
            flow.runWithToastAndLoading(true, loadText, true) {
                route.back()
            }
        }
    }

    /**
     * 获取房间信息
     * */
    fun getRoomInfo(): RoomInfoResp = repo.roomInfoModel

    /**
     * 储物物品删除
     * */
    fun deleteStorageItem() {
        viewModelScope.launch {
            val flow = repo.deleteStorageItem(
                item.value!!
            )
            val loadText = ""//加载文字
            flow.runWithToastAndLoading(true, loadText, true) {
                route.back()
            }
        }
    }

    /**
     * 储物箱是否开启
     * */
    fun isStorageOpen(): Boolean = repo.roomItemModel.isStorageOpen

    /**
     * 申请官方物品下画
     * @param officialRefuseReason 官方物品拒绝理由
     * */
    fun applyOfficialItem(officialRefuseReason: String, colseFun: () -> Unit) {
        viewModelScope.launch {
            val flow = repo.applyOfficialItem(
                item.value!!,
                officialRefuseReason
            )
            val loadText = ""//加载文字
            flow.runWithToastAndLoading(true, loadText, true) {
                colseFun()
            }
        }
    }

    /**
     * 关闭官方物品申请
     * */
    fun coloseOfficialItem(colseFun: () -> Unit) {
        viewModelScope.launch {
            val flow = repo.closeOfficialItem(
                item.value!!
            )
            val loadText = ""//加载文字
            flow.runWithToastAndLoading(true, loadText, true) {
                colseFun()
            }
        }
    }

    /**
     * Sends the chosen image's gubId, dbiId and itmUrl together with the current item.
     */
    override fun selectBigItem(
        bigItem: BigitemResp,
        colseFun: () -> Unit
    ) {
        viewModelScope.launch {
            val flow = roleItemRepo.selectBigItem(
                1,
                item.value!!,
                bigItem.gubId,
                bigItem.dbiId,
                bigItem.itmUrl
            )
            val loadText = "新形象设置"
            flow.runWithToastAndLoading(true, loadText, true) {
                // Updates itmUrl on the current item in place, then writes that item back into
                // _item so the new image reaches whatever reads item.
                this@UsStorageItemInfoViewModel._item.value =
                    this@UsStorageItemInfoViewModel.item.value!!.apply { itmUrl = bigItem.itmUrl }
                colseFun()
            }
        }
    }
}
