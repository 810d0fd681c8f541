/*
 * Drives the action menu for a single bag item in a room: each action reads the current item from
 * the inherited item holder, calls a role-item repository operation inside viewModelScope, and
 * wraps it in runWithToastAndLoading, whose trailing block closes the page or runs a caller
 * callback. Count-based actions first open a count editor through route and only call the
 * repository from its callback. Room, role, level and item data come straight from repo and local
 * on every access. Every action needs item.value to be set first.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleLevelModel
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel
import com.example.common_base.ext.runWithToastAndLoading
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * repo and roleItemRepo are both RoleItemRepo injections; only selectBigItem goes through
 * roleItemRepo.
 */
class UsBagItemInfoViewModel @Inject constructor(
    val repo: RoleItemRepo,
    private val sendIMRepo: SendIMMessageRepo,
    val roleItemRepo: RoleItemRepo
) : BaseItemInfoViewModel() {
    /**
     * Custom getters return whatever repo or local hold at the moment of access, so nothing is
     * cached here.
     */
    val roomInfo: RoomInfoResp get() = repo.roomInfoModel
    val roleInfoModel: RoleInfoModel get() = local.roleGameInfoModel.roleInfoModel

    /**
     * 物品列表
     * */
    val items: RoleItemsModel
        get() = local.roleItemsModel
    val isStorageOpen: Boolean get() = repo.roomItemModel.isStorageOpen


    /**
     * 使用耐久物品
     * */
    fun useDurableItem(isSecret: Boolean) {
        viewModelScope.launch {
            // item.value!! throws if no item is set, so the menu must not run before the base
            // model is given an item.
            repo.useItem(item.value!!, isSecret).runWithToastAndLoading(false, "", false) {
                route.back()
            }
        }
    }

    /**
     * 等级信息
     * */
    val levelModel: RoleLevelModel
        get() = local.roleGameInfoModel.roleAbilityModel.levelModel


    /**
     * Clears learned flags on the official skills and empties the role's skill list before calling
     * levelDown on the ability model.
     */
    fun levelDown() {
        local.gameInfoModel.officialSkills.forEach { it.isLearned = false }

        local.roleGameInfoModel.roleAbilityModel.skills = arrayListOf()
        local.roleGameInfoModel.roleAbilityModel.levelDown()
    }

    /**
     * 消耗品-使用逻辑
     * */
    @JvmOverloads
    fun consumeItem(isSecret: Boolean, useType: Int = 0) {
        viewModelScope.launch {
            repo.consumeItem(item.value!!, dealCount, isSecret).runWithToastAndLoading(true, "", false) {
                // A useType of 1 marks a consumable that costs a level, so levelDown runs before
                // leaving the page.
                if (useType == 1) {
                    levelDown()
                }
                route.back()
            }
        }
    }

    /**
     * 放置物品
     * */
    fun placeItem() {
        route.toUsPlaceEditCountFragment(item.value!!, "放置") { count ->
            viewModelScope.launch {
                repo.placeItem(item.value!!, count).runWithToastAndLoading(true, "", false) {
                    route.back()
                }
            }
        }
    }

    /**
     * 给予物品
     * */
    fun giveItem() {
        route.toUsPlaceEditCountFragment(item.value!!, "给予") { count ->
            var giveCount = count
            // The role picker runs only after a count is chosen. The transfer then goes to
            // role[0], so only the first picked role receives the items, and an empty list would
            // throw.
            route.toUserGiveRoleItemFragment(
                item.value!!, count
            ) { role ->
                viewModelScope.launch {
                    repo.moveItemFromBagToOtherRole(item.value!!, giveCount, role[0].usrId, role[0].rolId).runWithToastAndLoading(true, "", false) {
                        route.back()
                    }
                }
            }
        }
    }

    /**
     * 幻化物品还原逻辑
     * */
    fun magicItemReturn(imFun: (ItemModel) -> Unit) {
        // The item is captured before launching so that the toast text, the repository call and
        // imFun all use the same item even if item.value changes meanwhile.
        var itemTemp = item.value!!
        viewModelScope.launch {
            repo.returnMagicItem(itemTemp, 0).runWithToastAndLoading(
                true,
                "还原幻化物品【${itemTemp.name}】",
                false
            ) {
                imFun(itemTemp)
                route.back()
            }
        }
    }

    /**
     * 删除物品
     * */
    fun deleteBagItem() {
        viewModelScope.launch {
            repo.deleteBagItem(item.value!!).runWithToastAndLoading(true, "", false) {
                route.back()
            }
        }
    }

    /**
     * 排序物品
     * */
    fun sortBagItem(itmSort: Int) {
        viewModelScope.launch {
            repo.sortItem(item.value!!, itmSort).runWithToastAndLoading(true, "", false) {
                route.back()
            }
        }
    }

    /**
     * 物品从背包移入仓库
     * */
    fun moveItemFromBagToStorage() {
        route.toUsPlaceEditCountFragment(item.value!!, "移入仓库") { count ->
            viewModelScope.launch {
                repo.moveItemFromBagToStorage(item.value!!, count).runWithToastAndLoading(true, "", false) {
                    route.back()
                }
            }
        }
    }

    /**
     * 官方物品使用申请
     * */
    fun applyOfficialItem(officialRefuseReason: String, colseFun: () -> Unit) {
        viewModelScope.launch {
            repo.applyOfficialItem(item.value!!, officialRefuseReason).runWithToastAndLoading(true, "", false) {
                // Unlike most actions, this one stays on the page and only calls the caller's
                // close callback.
                colseFun()
            }
        }
    }

    /**
     * 关闭官方审核物品
     * */
    fun coloseOfficialItem(colseFun: () -> Unit) {
        viewModelScope.launch {
            repo.closeOfficialItem(item.value!!).runWithToastAndLoading(true, "", false) {
                colseFun()
            }
        }
    }

    /**
     * 物品修理
     * */
    fun fixItem() {
        route.toFixFragment(item.value!!) {
            route.back()
        }
    }

    /**
     * 展示物品的消息
     * */
    fun getShowItemMsg(): UnifiedMessage {
        // Only builds the message from the current item; sending is left to the caller.
        return sendIMRepo.showItem(item.value!!)
    }

    /**
     * 大型物品形象切换
     * */
    override fun selectBigItem(bigItem: BigitemResp, colseFun: () -> Unit) {
        viewModelScope.launch {
            // The first argument is fixed at 0, and the ids and image URL are taken from the
            // chosen BigitemResp. On completion the dialog is closed first, then the page.
            roleItemRepo.selectBigItem(
                0,
                item.value!!,
                bigItem.gubId,
                bigItem.dbiId,
                bigItem.itmUrl,
            ).runWithToastAndLoading(true, "新形象设置", false) {
                colseFun()
                route.back()
            }
        }
    }

}
