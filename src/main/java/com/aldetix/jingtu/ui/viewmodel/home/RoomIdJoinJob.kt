package com.aldetix.jingtu.ui.viewmodel.home

import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.user.RyUserInfo
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

import kotlin.jvm.internal.Ref

/**
 * 通过房间id加入房间
 */
class RoomIdJoinJob(
    val viewModel: XXXViewModel,
    val roleInfo: RoleInfo,
    val result: Ref.BooleanRef
){
    suspend fun run() {
        val response = viewModel.getAsyncResult(true) { RoomIdResponseFetcher(this)() }
        // A safe call is used because response may be null on failure.
        if(VerifyResponseUtil.isJsonSuccess(response, "进入房间失败:${response?.head?.errorMsg}")) {
            val roomRoleInfo = (response!!.body as RoomRoleInfoResp)
            GameInfoData.setGameInfo(roomRoleInfo)
            // The login id is combined with the role name and head from the room reply.
            viewModel.loginManager.ryUserInfo = RyUserInfo(viewModel.loginManager.id, roomRoleInfo.roleInfo.rolName, roomRoleInfo.roleInfo.rolHead)
            val enumsResponse = viewModel.getAsyncResult(true) { RoomIdEnumsFetcher(this, roomRoleInfo)() }
            val enumInfo = (enumsResponse!!.body as EnumsByListResp).enumListInfo
            GameInfoData.setEnums(enumInfo)
            // Set only after a successful join and enum load; stays unchanged otherwise.
            result.element = true
        }
    }
}
