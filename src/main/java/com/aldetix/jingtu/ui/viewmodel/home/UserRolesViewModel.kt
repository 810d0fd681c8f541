/*
 * Loads role lists through the repository and publishes them as LiveData, opens a role's card
 * screen after fetching its details and room enums, and deletes roles. Each operation runs in
 * viewModelScope, awaits getAsyncResult, and changes state only after VerifyResponseUtil accepts
 * the response. deleteRole edits the list that searchRoleList published.
 */
package com.aldetix.jingtu.ui.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.user.RyUserInfo
import com.aldetix.jingtu.data.repo.XXXRepo
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.pages.player.main.roles.outrolecard.UsOutRoleCardFragment
import kotlinx.coroutines.launch

class UserRolesViewModel : BaseViewModel() {
    val repo: XXXRepo = XXXRepo.getInstance()

    private val _rolesList = MutableLiveData<List<RoleInfo>>()
    val rolesList: LiveData<List<RoleInfo>> = _rolesList

    /**
     * Starts as an empty list, so observers get a non-null value before searchRolesInRoom
     * succeeds.
     */
    private val _roleListInRoomTarget = MutableLiveData<ArrayList<RoleInfo>>().apply { value = ArrayList<RoleInfo>() }
    val roleListInRoomTarget: LiveData<ArrayList<RoleInfo>> = _roleListInRoomTarget


    fun searchRoleList() {
        viewModelScope.launch {
            val result = getAsyncResult(true) {
                // Same query as searchRolesInRoom, except the last two arguments are "*" rather
                // than a mod flag and room id.
                repo.searchRoleList("*","*","*","*","*")
            }

            if (VerifyResponseUtil.isJsonSuccess(result, "查询失败：")) {
                _rolesList.value = result?.body?.roleList
            }
        }
    }

    fun searchRolesInRoom(modFlag: String, nowRomId: String) {
        viewModelScope.launch {
            val result = getAsyncResult(true) {
                repo.searchRoleList("*","*","*",modFlag, nowRomId)
            }

            if (VerifyResponseUtil.isJsonSuccess(result, "查询失败：")) {
                _roleListInRoomTarget.value = result?.body?.roleList
            }
        }
    }

    fun searchRoleInfoCard(roleInfo: RoleInfo, navController: NavController) {
        viewModelScope.launch {
            val result = getAsyncResult(true) {  repo.searchRoleInfoCard(roleInfo)}
            if (!VerifyResponseUtil.isJsonSuccess(result, "查询角色信息失败")) {
                return@launch
            }

            val responseData = result!!.body as RoomRoleInfoResp
            // The response is stored in GameInfoData and the role's name and head go into
            // loginManager before the enum request, so both stay set even if that request fails.
            GameInfoData.gameInfo = responseData
            loginManager.ryUserInfo = RyUserInfo(loginManager.id,
            (responseData).roleInfo.rolName,
            (responseData).roleInfo.rolHead)

            // This request is built from the roomInfo of the first response, so it can only run
            // after the first one succeeds.
            val result2 = getAsyncResult(true) { (responseData).roomInfo.run { repo.searchRoomInfoEnumList(this) } }
            if (!VerifyResponseUtil.isJsonSuccess(result2, "查询枚举值失败")) {
                return@launch
            }
            val enumListInfo: List<EnumsByListResp> = (result2!!.body as EnumsByListResp).enumListInfo

            navController.navigate(R.id.action_usRolesFragment_to_usOutRoleCardFragment, UsOutRoleCardFragment.getRequiredArgs(responseData, roleInfo, enumListInfo))
        }
    }

    var nowRoleIndex = 0
    val roleModFilter = MutableLiveData<String>()

    /**
     * Suspends the caller until the launched job finishes and returns true only when the deletion
     * response passes the check.
     */
    suspend fun deleteRole(roleInfo: RoleInfo): Boolean {
        var result = false
        val job = viewModelScope.launch {//注意：此代码块默认在主线程中执行
            val response = getAsyncResult(true) { repo.deleteRole(roleInfo.rolId) }
            if (VerifyResponseUtil.isJsonSuccess(response, "角色【${roleInfo.rolName}】删除失败:")) {
                result = true
                // removes the role from the current list in place
                _rolesList.value = (rolesList.value as MutableList<RoleInfo>?)?.apply { remove(roleInfo) }
                showToast("角色【${roleInfo.rolName}】删除成功")
            }
        }
        // Without join, the function would return before the coroutine could set result to true.
        job.join()
        return result
    }
}
