package com.aldetix.jingtu.data.repo

import android.content.Context

import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.bean.QueryEnumsByListRequestBody
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.data.bean.game.StoryInfo
import com.aldetix.jingtu.net.json.response.CommonEmptyResponseBody
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.net.json.response.HouseResp
import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp
import com.aldetix.jingtu.net.json.response.RoomRoleInfoRespforPopup
import com.aldetix.jingtu.net.json.response.UpFileResp
import com.aldetix.jingtu.net.json.response.UserIntoRoomCheckResp
import com.aldetix.jingtu.net.json.response.UserRoleResp

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository whose requests all run on the IO dispatcher.
 */
object XXXRepo : BaseRepo() {

    /**
     * Evaluated once, when XXXRepo is first accessed, so that first access must happen only after
     * App can supply its context. The object then keeps this context for the rest of the process.
     */
    private val mContext: Context = App.appContext

    /**
     * Every public call here follows one pattern. It suspends the caller, runs the matching "2"
     * method on Dispatchers.IO, and resumes on the caller's original dispatcher. The result is
     * nullable, so callers must handle null as well as the response's own status.
     */
    suspend fun toSearchEnumList(enumList: List<QueryEnumsByListRequestBody>): CommonResponseJson<EnumsByListResp>? =
        withContext(Dispatchers.IO) { toSearchEnumList2(enumList) }

    suspend fun searchRoomInfo(romId: String): CommonResponseJson<RoomInfo>? =
        withContext(Dispatchers.IO) { searchRoomInfo2(romId) }

    suspend fun searchRoomRoleInfo(roleId: String): CommonResponseJson<RoomRoleInfoRespforPopup>? =
        withContext(Dispatchers.IO) { searchRoomRoleInfo2(roleId) }

    /**
     * searchType and pageIndex are passed through unchanged, with no range check applied here.
     */
    suspend fun getRoomListByUser(searchType: Int, pageIndex: Int): CommonResponseJson<HouseResp>? =
        withContext(Dispatchers.IO) { getRoomListByUser2(searchType, pageIndex) }

    suspend fun searchGmRoomList(pageIndex: Int): CommonResponseJson<HouseResp>? =
        withContext(Dispatchers.IO) { searchGmRoomList2(pageIndex) }

    suspend fun userInRoomCheck(roomId: String, password: String): CommonResponseJson<UserIntoRoomCheckResp>? =
        withContext(Dispatchers.IO) { userInRoomCheck2(roomId, password) }

    suspend fun searchRoomInfoEnumList(roomInfo: RoomInfo): CommonResponseJson<EnumsByListResp>? =
        withContext(Dispatchers.IO) { searchRoomInfoEnumList2(roomInfo) }

    suspend fun userIntoRoomByRoomId(roleInfo: RoleInfo, password: String): CommonResponseJson<RoomRoleInfoResp>? =
        withContext(Dispatchers.IO) { userIntoRoomByRoomId2(roleInfo) }

    suspend fun userIntoRoomByRoomInfo(
        roleInfo: RoleInfo,
        roomInfo: RoomInfo,
        password: String
    ): CommonResponseJson<RoomRoleInfoResp>? =
        withContext(Dispatchers.IO) { userIntoRoomByRoomInfo2(roleInfo, roomInfo, password) }

    suspend fun gmIntoRoom(roomInfo: RoomInfo): CommonResponseJson<RoomRoleInfoResp>? =
        withContext(Dispatchers.IO) { gmIntoRoom2(roomInfo) }

    suspend fun searchRoleList(
        romId: String,
        rulId: String,
        rolName: String,
        modFlag: String,
        nowRomId: String
    ): CommonResponseJson<UserRoleResp>? =
        withContext(Dispatchers.IO) { searchRoleList2(romId, rulId, rolName, modFlag, nowRomId) }

    suspend fun searchRoleInfoCard(roleInfo: RoleInfo): CommonResponseJson<RoomRoleInfoResp>? =
        withContext(Dispatchers.IO) { searchRoleInfoCard2(roleInfo) }

    suspend fun searchGuideRoleInfo(modFlag: String): CommonResponseJson<UserRoleResp>? =
        withContext(Dispatchers.IO) { searchGuideRoleInfo2(modFlag) }

    suspend fun searchModRoleInfo(roomInfo: RoomInfo): CommonResponseJson<UserRoleResp>? =
        withContext(Dispatchers.IO) { searchModRoleInfo2(roomInfo) }

    suspend fun deleteRole(roleId: String): CommonResponseJson<CommonEmptyResponseBody>? =
        withContext(Dispatchers.IO) { deleteRole2(roleId) }

    suspend fun createModRole(roomInfo: RoomInfo, roleInfo: RoleInfo): CommonResponseJson<RoleInfo>? =
        withContext(Dispatchers.IO) { createModRole2(roomInfo, roleInfo) }

    /**
     * The file is handed over only once on the IO dispatcher, so any blocking work on it stays off
     * the caller's thread.
     */
    suspend fun upFile(file: File): CommonResponseJson<UpFileResp>? =
        withContext(Dispatchers.IO) { upFile2(file) }

    suspend fun createRole(roleInfo: RoleInfo): CommonResponseJson<RoleInfo>? =
        withContext(Dispatchers.IO) { createRole2(roleInfo) }

    suspend fun queryStoryInfo(): CommonResponseJson<StoryInfo>? =
        withContext(Dispatchers.IO) { queryStoryInfo2() }

    /**
     * Returns the singleton itself, so calling this is the same as referring to XXXRepo directly.
     */
    fun getInstance(): XXXRepo = this
}
