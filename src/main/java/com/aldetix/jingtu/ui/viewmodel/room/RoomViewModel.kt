/*
 * Holds a room's state and member list as LiveData, with the room state and the storage and shop
 * flags taken from GameInfoData when the model is created. initGameInfo builds the member list
 * with the GM first. userLeaved, userEntered and updateRoleName then change that list as events
 * arrive, and they need initGameInfo to have run. The GM-only calls return at once for other users
 * and otherwise send repo requests in viewModelScope.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleInfoRepo
import com.aldetix.jingtu.data.repo.XXXRepo
import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp
import com.aldetix.jingtu.net.json.response.RoomRoleInfoRespforPopup
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlinx.coroutines.launch
import timber.log.Timber

class RoomViewModel : BaseViewModel() {

    val repo = RoleInfoRepo.instance

    /** 是否打开仓库 */
    val isStorageOpen = MutableLiveData<Boolean>().apply { value = GameInfoData.gameInfo.roomInfo.houseOpen == "0" }

    /** 是否打开商店 */
    val isShopOpen = MutableLiveData<Boolean>().apply { value = GameInfoData.gameInfo.roomInfo.shopOpen == "0" }

    private val _roomState = MutableLiveData<Int>().apply { value = GameInfoData.gameInfo.roomInfo.romStt }
    val roomState: LiveData<Int> = _roomState

    private val _memberList = MutableLiveData<MutableList<RoleInfo>>()
    val memberList: LiveData<MutableList<RoleInfo>> = _memberList

    val isKeyBoardGone = MutableLiveData<Boolean>().apply { value = true }

    /**
     * Replaces the whole list. The GM entry is built from the room info, with gmId used as both
     * usrId and rolId. It sits at index 0, ahead of every role from roleList.
     */
    fun initGameInfo(gameInfo: RoomRoleInfoResp) {
        val list = mutableListOf<RoleInfo>()
        list.add(RoleInfo().apply {
            usrId = gameInfo.roomInfo.gmId
            rolId = gameInfo.roomInfo.gmId
            rolHead = gameInfo.roomInfo.gmHead
            rolName = gameInfo.roomInfo.gmNickName
        })
        list.addAll(gameInfo.roleList)
        Timber.d("memberList: initGameInfo")
        _memberList.value = list
    }

    /** GM 更新房间状态 */
    fun updateRoomStateByGM(roomState: Int) {
        if (!isGM()) {
            return
        }
        viewModelScope.launch {
            val result = getAsyncResult(show = true, block = {
                repo.updateRoomState(roomState)
            })
            // The local state changes only when isJsonSuccess accepts the result, so a failed
            // request leaves roomState as it was.
            if (VerifyResponseUtil.isJsonSuccess(result, "修改房间状态失败：")) {
                showToast("修改房间状态成功")
                _roomState.value = roomState
            }
        }
    }

    fun updateRoomState(roomState: Int) {
        // postValue lets this be called from any thread; observers see the value later, on the
        // main thread.
        _roomState.postValue(roomState)
    }

    /**
     * 发送心跳包，GM专用
     */
    fun pushGMHeartBeat() {
        if (!isGM()) {
            return
        }
        viewModelScope.launch {
            val result = getAsyncResult(show = false, block = {
                repo.pushGMHeartBeat()
            })
        }
    }

    suspend fun searchRoomRolesInfo(roleId: String): RoomRoleInfoRespforPopup? {
        var result: RoomRoleInfoRespforPopup? = null
        val repo = XXXRepo.getInstance()
        // The request runs as a child of viewModelScope and join suspends the caller until it
        // ends. result stays null on failure or if the scope is cancelled first.
        val job = viewModelScope.launch {
            val response = getAsyncResult(show = false, block = {
                repo.searchRoomRoleInfo(roleId)
            })
            if (VerifyResponseUtil.isJsonSuccess(response, "查找房间失败:"))
                result = response!!.body
        }
        job.join()
        return result
    }

    fun userLeaved(leavedRole: RoleInfo) = viewModelScope.launch {
        // Runs on the main thread, so an event that follows starts from this one's list. Throws if
        // called before initGameInfo has set the list. A copy of the list is changed and then set.
        val list: MutableList<RoleInfo> = memberList.value!!.toMutableList()
        // Every entry with that usrId is removed, so duplicates all go. If nothing matches, an
        // equal list is still set and observers are still notified.
        list.removeAll { role -> role.usrId == leavedRole.usrId }
        Timber.d("memberList: userLeaved")
        _memberList.value = list
    }

    fun userEntered(roleInfo: RoleInfo) = viewModelScope.launch {
        // On the main thread, as in userLeaved.
        Timber.d("memberList: userEntered")
        val list = memberList.value?.toMutableList()
        // If the list has not been set yet, nothing is added and null is set.
        list?.add(roleInfo)
        _memberList.value = list
    }

    fun updateRoleName(newRole: RoleInfo) {
        // Throws if the list has not been set. Matching RoleInfo objects are changed in place, not
        // copied.
        val list = this.memberList.value!!
        for (role in list) {
            if (newRole.usrId == role.usrId) {
                role.rolName = newRole.rolName
                role.rolHead = newRole.rolHead
                // When the renamed user is the logged-in one, the login manager's ryUserInfo gets
                // the same name and head.
                if (getLoginManager().id == newRole.usrId) {
                    getLoginManager().ryUserInfo = getLoginManager().ryUserInfo.apply {
                        name = newRole.rolName
                        head = newRole.rolHead
                    }
                }
                Timber.d("memberList: updateRoleName")
                // This posts once for each matching role, and each time it posts the same list
                // instance that observers already hold.
                _memberList.postValue(memberList.value)
            }
        }
    }

    /** Reads the current value; assigning posts the new value to the main thread. */
    var <T> MutableLiveData<T>.postValue: T?
        get() = value
        set(value) {
            postValue(value)
        }

    companion object {
        const val ROOM_STATE_FINISHED = 0
        const val ROOM_STATE_PLAYING = 1
        const val ROOM_STATE_PREPARING = 2
        const val ROOM_STATE_PAUSED = 3
    }
}
