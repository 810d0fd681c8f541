package com.aldetix.jingtu.ui.viewmodel.room

import android.content.Context

import androidx.lifecycle.viewModelScope
import com.jingtu.xpopup.XPopup
import com.jingtu.xpopup.interfaces.OnConfirmListener
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlinx.coroutines.launch

class RoleItemViewModel : BaseRoleViewModel() {

    /**
     * 拾取房间中的金钱
     * @param count Int
     */
    fun pickMoney(count: Int) {
        viewModelScope.launch {
            val response = getAsyncResult(true) { repo.manageMoney(count, -1) }
            if (VerifyResponseUtil.isJsonSuccess(response, "拾取${GameInfoData.moneyUnit}失败：")) {
                showToast("拾取${GameInfoData.moneyUnit}成功")
                // Own money rises by count here and falls in placeMoney. The room total always
                // comes from the response.
                val backedMoney = _myMoney.value?.plus(count)
                _myMoney.value = backedMoney
                _roomMoney.value = response?.body?.romPrice
            }
        }
    }

    /**
     * 在房间中放置金钱
     * @param count Int
     */
    fun placeMoney(count: Int) {
        viewModelScope.launch {
            val response = getAsyncResult(true) { repo.manageMoney(count, 1) }
            if (VerifyResponseUtil.isJsonSuccess(response, "放置${GameInfoData.moneyUnit}失败：")) {
                showToast("放置${GameInfoData.moneyUnit}成功")
                val backedMoney = _myMoney.value?.minus(count)
                _myMoney.value = backedMoney
                _roomMoney.value = response?.body?.romPrice
            }
        }
    }

    /**
     * 拾取物品
     * @param item Item
     * @param count Int
     * @param pickItemsTemp MutableList<Item>?
     * @param bagItemsTemp MutableList<Item>?
     * @param context Context
     */
    fun pickItem(
        item: Item,
        count: Int,
        pickItemsTemp: MutableList<Item>?,
        bagItemsTemp: MutableList<Item>?,
        context: Context
    ) {
        viewModelScope.launch {
            val response = getAsyncResult(true) { repo.pickItem(item, count) }
            if (VerifyResponseUtil.isJsonSuccess(response, "物品拾取失败：")) {
                // Weight times count, e.g. weight 2 and count 3 adds 6. Stays null if capacity is
                // unknown.
                val backedCapacity = _bagCapacity.value?.plus(item.itmWeight * count)
                _bagCapacity.value = backedCapacity
                // Picking the whole stack removes it from the room list. A partial pick lowers the
                // count on the same object, which stays in the list.
                if (count == item.itmCount) {
                    pickItemsTemp!!.remove(item)
                } else {
                    item.itmCount -= count
                }

                val newRolItmId = response?.body?.rolItmId
                var flag = false
                if (null != bagItemsTemp) {
                    for (localItem in bagItemsTemp) {
                        if (localItem.rolItmId == item.rolItmId) {
                            localItem.itmCount += count
                            flag = true
                        }
                    }
                }
                if (!flag) {
                    // A copy is used so the bag entry does not share the room entry object. The
                    // copy's count is only the amount picked.
                    with(item.copy()) {
                        this.rolItmId = newRolItmId!!
                        this.bagId = myBagId.value!!
                        this.itmCount = count
                        bagItemsTemp?.add(0, this)
                    }
                }

                _bagItems.value = bagItemsTemp
                _pickItems.value = pickItemsTemp
            } else if ("JUR99996" == response?.head?.errorCode) {
                // 物品已被拾取或移除
                XPopup.Builder(context)
                    .autoDismiss(true)
                    .asConfirm("操作确认", "物品已被拾取或移除(下次手快点)", OnConfirmListener { }, null, null)
                    .show()
            }
        }
    }

    /**
     * 查询房间所有物品
     */
    fun searchPickItemsByUser() {
        viewModelScope.launch {
            val response = getAsyncResult(true) { roleItemRepo.searchShopItemsByUser(0) }
            if (VerifyResponseUtil.isJsonSuccess(response, "物品查询失败：")) {
                _roomMoney.value = response?.body?.romPrice
                _pickItems.value = response!!.body!!.romItmList.apply {
                    // Room items get an empty rolItmId. pickItem merges a picked item into a bag
                    // entry only when their rolItmId values match; otherwise it adds a new entry
                    // with the id the server returns.
                    this.forEach { it.rolItmId = "" }
                }
            }
        }
    }

}
