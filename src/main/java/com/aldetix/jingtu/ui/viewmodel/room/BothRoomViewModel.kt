/*
 * Holds a room's role list as LiveData and looks up one role's details for a popup. init seeds the
 * list from a RoomRoleInfoResp the caller already has; nothing here reloads it.
 * searchRoomRolesInfo calls XXXRepo through getAsyncResult with false. It returns the verified
 * body, or null.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.XXXRepo
import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp
import com.aldetix.jingtu.net.json.response.RoomRoleInfoRespforPopup
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlinx.coroutines.launch

class BothRoomViewModel :
    BaseViewModel() {
    private val xxxRepo = XXXRepo.getInstance()
    private val _roomRoleList = MutableLiveData<ArrayList<RoleInfo>>()
    private val roomRoleList : LiveData<ArrayList<RoleInfo>> = _roomRoleList
    fun getRoomRoleList() = roomRoleList

    /**
     * Call this before expecting data, since roomRoleList starts with no value.
     */
    fun init(gameInfo: RoomRoleInfoResp) {
        _roomRoleList.value = gameInfo.roleList
    }

    // Runs the lookup in the view model scope and waits for it, returning null on failure
    suspend fun searchRoomRolesInfo(roleId: String?) : RoomRoleInfoRespforPopup? {
        var result : RoomRoleInfoRespforPopup? = null
        // The launched coroutine fills result, and join below suspends the caller until it
        // completes. This way the return reads the final value rather than the initial null.
        val job = viewModelScope.launch {
            (getAsyncResult(false) { xxxRepo.searchRoomRoleInfo(roleId) }).let {
                if (
                    VerifyResponseUtil.isJsonSuccess(it, "查找房间失败:")
                ) {
                    // Reached only for a verified response, so a failed or rejected lookup leaves
                    // result null.
                    result = it!!.body
                }
            }
        }
        job.join()
        return result
    }
}
