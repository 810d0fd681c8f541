/*
 * Serves the room's storage-open, shop-open and room-state values as LiveData, read once from
 * GameInfoData.gameInfo.roomInfo when the view model is created. updateRoomState sends a new state
 * through RoleInfoRepo. Only a response that passes VerifyResponseUtil shows a toast and updates
 * the observed state.
 */
package com.aldetix.jingtu.ui.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlinx.coroutines.launch

class RoomInfoViewModel :
    BaseViewModel() {
    val repo = RoleInfoRepo
    /**
     * True only when houseOpen is exactly "0". This flag and the shop flag are never refreshed
     * after construction.
     */
    private val isStorageOpen =
        MutableLiveData<Boolean>().apply { value = GameInfoData.gameInfo.roomInfo.houseOpen == "0" }
    private val isShopOpen =
        MutableLiveData<Boolean>().apply { value = GameInfoData.gameInfo.roomInfo.shopOpen == "0" }
    private val _roomState =
        MutableLiveData<Int>().apply { value = GameInfoData.gameInfo.roomInfo.romStt }
    private val roomState: LiveData<Int> = _roomState
    fun isStorageOpen() = isStorageOpen
    fun isShopOpen() = isShopOpen
    fun getRoomState() = roomState
    fun updateRoomState(roomState: Int) {
        viewModelScope.launch {
            getAsyncResult(true) { repo.updateRoomState(roomState) }.let { it ->
                if (
                    VerifyResponseUtil.isJsonSuccess(it, "修改房间状态失败：")
                ) {
                    showToast("修改房间状态成功")
                    // Set only after verification, so observers do not see a state the request
                    // failed to apply.
                    _roomState.value = roomState
                }
            }
        }
    }
}
