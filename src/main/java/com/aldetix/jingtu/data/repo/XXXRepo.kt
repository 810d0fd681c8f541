/*
 * Wraps a set of backend calls in one singleton repository, each public suspend function switching
 * to Dispatchers.IO and delegating to a private counterpart with the same name plus "2". Every
 * counterpart fills a field-ordered JSONObject and passes it to NetRequestUtil.getRequestJson with
 * a transaction code. It then signs the result with the login token, runs a blocking execute() on
 * the matching trpgApi call and returns its body(), which may be null. Shared state is read from
 * loginManager (id, token, jtUserInfo), mContext and, for story queries, GameInfoData. Only
 * searchRoomRoleInfo2 catches IOException; every other IOException from execute() reaches the
 * caller of the public wrapper.
 */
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
import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref
import java.io.IOException
import com.aldetix.jingtu.data.bean.game.JtEnums
import com.aldetix.jingtu.utils.DateUtils
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.aldetix.jingtu.data.GameInfoData

/**
 * Repository whose requests all run on the IO dispatcher.
 */
object XXXRepo : BaseRepo() {

    /**
     * Captured once from App.appContext when the object is first initialised, and passed as the
     * context to every getRequestJson call.
     */
    private val mContext: Context = App.appContext

    /**
     * Each public wrapper has the same shape: withContext(Dispatchers.IO) moves the blocking
     * execute() inside the private function off the caller's dispatcher. The caller receives the
     * nullable response body unchanged.
     */
    suspend fun toSearchEnumList(enumList: List<QueryEnumsByListRequestBody>): CommonResponseJson<EnumsByListResp>? =
        withContext(Dispatchers.IO) { toSearchEnumList2(enumList) }

    suspend fun searchRoomInfo(romId: String): CommonResponseJson<RoomInfo>? =
        withContext(Dispatchers.IO) { searchRoomInfo2(romId) }

    suspend fun searchRoomRoleInfo(roleId: String?): CommonResponseJson<RoomRoleInfoRespforPopup>? =
        withContext(Dispatchers.IO) { searchRoomRoleInfo2(roleId) }

    /**
     * getRoomListByUser2 and searchGmRoomList2 are plain functions, so this wrapper is what places
     * their blocking request on the IO dispatcher.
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
        withContext(Dispatchers.IO) { userIntoRoomByRoomId2(roleInfo, password) }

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
     * Takes a local File and returns the upload response; unlike the other wrappers, the request
     * is multipart and is not built through getRequestJson.
     */
    suspend fun upFile(file: File): CommonResponseJson<UpFileResp>? =
        withContext(Dispatchers.IO) { upFile2(file) }

    suspend fun createRole(roleInfo: RoleInfo): CommonResponseJson<RoleInfo>? =
        withContext(Dispatchers.IO) { createRole2(roleInfo) }

    suspend fun queryStoryInfo(): CommonResponseJson<StoryInfo>? =
        withContext(Dispatchers.IO) { queryStoryInfo2() }

    /**
     * Returns the object itself, so every call yields the same instance that the member functions
     * share.
     */
    fun getInstance(): XXXRepo = this

    /**
     * Queries the enums named in the given enum list.
     */
    private suspend fun toSearchEnumList2(enumList: List<QueryEnumsByListRequestBody>): CommonResponseJson<EnumsByListResp>? {
        // The holder's element starts as null, so any path that never assigns it returns null.
        val result = Ref.ObjectRef<CommonResponseJson<EnumsByListResp>?>()

        // The true argument makes the fastjson object keep insertion order, so the request lists
        // fields in the order they are put.
        val params = JSONObject(true)
        params["enumList"] = enumList
        // The caller's list is sent unchanged under the single key "enumList" with code SYS0190.
        val requestJson =
            NetRequestUtil.getRequestJson(XXXRepo.mContext, "SYS0190", params)
        // Reading the token once makes the token argument and the sign key the same value, even if
        // loginManager changes it during the call.
        val token = XXXRepo.loginManager.token
        // An IOException from execute() is not caught here and propagates through the wrapper to
        // the caller.
        result.element = trpgApi.queryEnumsByListNEW(
            token,
            NetRequestUtil.getRequestSign(requestJson, token),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
        return result.element
    }

    private suspend fun searchRoomInfo2(romId: String): CommonResponseJson<RoomInfo>? {
        val result = Ref.ObjectRef<CommonResponseJson<RoomInfo>?>()
        val jsonObject = JSONObject(true)
        // The logged-in user's id is sent with the room id, so the same room id can yield
        // different results per user.
        jsonObject["usrId"] = loginManager.id
        jsonObject["romId"] = romId
        val request = NetRequestUtil.getRequestJson(
            mContext,
            "USR0130",
            jsonObject
        )
        val token = loginManager.token

        result.element = trpgApi.searchRoomInfo(
            token,
            NetRequestUtil.getRequestSign(request, token),
            NetRequestUtil.getRequestBody(
                request
            )
        ).execute().body()
        return result.element
    }

    private suspend fun searchRoomRoleInfo2(roleId: String?): CommonResponseJson<RoomRoleInfoRespforPopup>? {
        val result = Ref.ObjectRef<CommonResponseJson<RoomRoleInfoRespforPopup>?>()
        var jsonObject = JSONObject(true)
        jsonObject["usrId"] = loginManager.id
        // roleId is nullable and is put into the request as given, with no check beforehand.
        jsonObject["rolId"] = roleId
        var request = NetRequestUtil.getRequestJson(
            mContext,
            "USR0231",
            jsonObject
        )
        val token = loginManager.token
        // This is the only request in the object wrapped in try/catch. An IOException prints its
        // stack trace and leaves the result null, so the caller cannot tell a network failure from
        // an empty body.
        try {
            result.element = trpgApi.getSearchRoomRoleInfo(
                token,
                NetRequestUtil.getRequestSign(request, token),
                NetRequestUtil.getRequestBody(request)
            ).execute().body()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result.element
    }

    private fun getRoomListByUser2(searchType: Int, pageIndex: Int): CommonResponseJson<HouseResp>? {
        val result = Ref.ObjectRef<CommonResponseJson<HouseResp>?>()
        // schType comes from the caller, while romId and romName are fixed to "*" strings for
        // every call.
        val requestMap = JSONObject(true).apply {
            put("usrId", loginManager.id)
            put("schType", searchType)
            put("romId", "*")
            put("romName", "*")
            put("pageNum", pageIndex)
            // Page size is fixed at 10. pageIndex is passed through unchanged, so its starting
            // value is whatever the caller and server agree on.
            put("pageSize", 10)
        }
        // The let blocks only scope the request JSON and token. They are not safe calls, so the
        // request always runs.
        NetRequestUtil.getRequestJson(mContext, "USR0130", requestMap).let { requestJson ->
            loginManager.token.let { token ->
                val sign = NetRequestUtil.getRequestSign(requestJson, token)
                val requestBody = NetRequestUtil.getRequestBody(requestJson)
                result.element = trpgApi.searchHouse(token, sign, requestBody).execute().body()
            }
        }
        return result.element
    }

    private fun searchGmRoomList2(pageIndex: Int): CommonResponseJson<HouseResp>? {
        val result = Ref.ObjectRef<CommonResponseJson<HouseResp>?>()
        val requestMap = JSONObject(true).apply {
            // The current user's id is sent under the key gmId rather than usrId.
            put("gmId", loginManager.id)
            put("pageNum", pageIndex)
            put("pageSize", 10)
        }
        NetRequestUtil.getRequestJson(mContext, "GAM0110", requestMap).let { requestJson ->
            loginManager.token.let { token ->
                val sign = NetRequestUtil.getRequestSign(requestJson, token)
                val requestBody = NetRequestUtil.getRequestBody(requestJson)
                result.element = trpgApi.searchHouseGm(token, sign, requestBody).execute().body()
            }
        }
        return result.element
    }

    /**
     * Checks whether the current user can enter the room.
     */
    private suspend fun userInRoomCheck2(romId: String,
        romPassword: String): CommonResponseJson<UserIntoRoomCheckResp>? {
        val result = Ref.ObjectRef<CommonResponseJson<UserIntoRoomCheckResp>?>()

        val params = JSONObject(true)
        params["usrId"] = XXXRepo.loginManager.id
        params["romId"] = romId
        // The password is sent as given inside the request JSON, alongside the user and room ids.
        params["romPassword"] = romPassword
        val requestJson =
            NetRequestUtil.getRequestJson(XXXRepo.mContext, "USR0134", params)
        val token = XXXRepo.loginManager.token
        result.element = trpgApi.userInRoomCheck(
            token,
            NetRequestUtil.getRequestSign(requestJson, token),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
        return result.element
    }

    private suspend fun searchRoomInfoEnumList2(roomInfo:RoomInfo?): CommonResponseJson<EnumsByListResp>? {
        val result = Ref.ObjectRef<CommonResponseJson<EnumsByListResp>?>()
        val enumList : ArrayList<JtEnums> = ArrayList()
        // Each of the seven entries takes rulId and modId from roomInfo, using "*" when roomInfo
        // or the field is null. For example, rulId "R1" with modId null gives
        // JtEnums("attr","*","R1","*").
        enumList.add(JtEnums("attr","*",roomInfo?.rulId ?: "*",roomInfo?.modId ?: "*"))
        enumList.add(JtEnums("profType","*",roomInfo?.rulId ?: "*",roomInfo?.modId ?: "*"))
        enumList.add(JtEnums("skill","*",roomInfo?.rulId ?: "*",roomInfo?.modId ?: "*"))
        enumList.add(JtEnums("itemType","*",roomInfo?.rulId ?: "*",roomInfo?.modId ?: "*"))
        enumList.add(JtEnums("rarity","*",roomInfo?.rulId ?: "*",roomInfo?.modId ?: "*"))
        enumList.add(JtEnums("useType","*",roomInfo?.rulId ?: "*",roomInfo?.modId ?: "*"))
        enumList.add(JtEnums("basicInfo","*",roomInfo?.rulId ?: "*",roomInfo?.modId ?: "*"))
        val jsonObject = JSONObject(true)
        jsonObject["enumList"] = enumList
        // Uses code SYS0191 but the same queryEnumsByListNEW call as toSearchEnumList2, which
        // sends SYS0190 with a caller-built list.
        val request = NetRequestUtil.getRequestJson(
            mContext,
            "SYS0191",
            jsonObject
        )
        val token = loginManager.token

        result.element = trpgApi.queryEnumsByListNEW(
            token,
            NetRequestUtil.getRequestSign(request, token),
            NetRequestUtil.getRequestBody(
                request
            )
        ).execute().body()
        return result.element
    }

    /**
     * Joins a room using the room data stored in the role.
     */
    private suspend fun userIntoRoomByRoomId2(roleInfo: RoleInfo,
        romPassword: String): CommonResponseJson<RoomRoleInfoResp>? {
        val result = Ref.ObjectRef<CommonResponseJson<RoomRoleInfoResp>?>()

        val params = JSONObject(true)
        params["usrId"] = XXXRepo.loginManager.id
        // All role and room fields come from roleInfo, so the room joined is the one the role
        // already records.
        params["rolId"] = roleInfo.rolId
        params["usrNickName"] = XXXRepo.loginManager.jtUserInfo.usrNickName
        params["rolName"] = roleInfo.rolName
        params["modId"] = roleInfo.modId
        params["romId"] = roleInfo.romId
        params["romName"] = roleInfo.romName
        params["rulName"] = roleInfo.rulName
        params["modName"] = roleInfo.modName
        params["modVersion"] = roleInfo.modVersion
        // oldRomId is read from the same roleInfo.romId as romId, so both keys carry equal values
        // in this path.
        params["oldRomId"] = roleInfo.romId
        params["romPassword"] = romPassword
        val requestJson =
            NetRequestUtil.getRequestJson(XXXRepo.mContext, "USR0120", params)
        val token = XXXRepo.loginManager.token
        // Shares USR0120 with userIntoRoomByRoomInfo.
        result.element = trpgApi.userIntoRoom(
            token,
            NetRequestUtil.getRequestSign(requestJson, token),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
        return result.element
    }

    /**
     * Joins the given room with the given role and room password.
     */
    private suspend fun userIntoRoomByRoomInfo2(roleInfo: RoleInfo,
        roomInfo: RoomInfo,
        romPassword: String): CommonResponseJson<RoomRoleInfoResp>? {
        val result = Ref.ObjectRef<CommonResponseJson<RoomRoleInfoResp>?>()

        val params = JSONObject(true)
        params["usrId"] = XXXRepo.loginManager.id
        params["rolId"] = roleInfo.rolId
        // Reads jtUserInfo from loginManager at call time, so the nickname sent is the one held
        // when the request is built.
        params["usrNickName"] = XXXRepo.loginManager.jtUserInfo.usrNickName
        params["rolName"] = roleInfo.rolName
        // Room fields come from roomInfo while oldRomId still comes from the role. A role recorded
        // in room A joining room B therefore sends romId B and oldRomId A.
        params["romId"] = roomInfo.romId
        params["modId"] = roomInfo.modId
        params["romName"] = roomInfo.romName
        params["rulName"] = roomInfo.rulName
        params["modId"] = roomInfo.modId
        params["modName"] = roomInfo.modName
        params["modVersion"] = roomInfo.modVersion
        params["oldRomId"] = roleInfo.romId
        params["romPassword"] = romPassword
        val requestJson =
            NetRequestUtil.getRequestJson(XXXRepo.mContext, "USR0120", params)
        val token = XXXRepo.loginManager.token
        result.element = trpgApi.userIntoRoom(
            token,
            NetRequestUtil.getRequestSign(requestJson, token),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
        return result.element
    }

    private fun gmIntoRoom2(roomInfo: RoomInfo): CommonResponseJson<RoomRoleInfoResp>? {
        val result = Ref.ObjectRef<CommonResponseJson<RoomRoleInfoResp>?>()
        // No password or role is sent. The current user enters by user id, nickname and the room's
        // id and name.
        val requestMap = JSONObject(true).apply {
            put("usrId", loginManager.id)
            put("usrNickName", loginManager.jtUserInfo.usrNickName)
            put("romId", roomInfo.romId)
            put("romName", roomInfo.romName)
        }
        NetRequestUtil.getRequestJson(mContext, "GAM0114", requestMap).let { requestJson ->
            loginManager.token.let { token ->
                val sign = NetRequestUtil.getRequestSign(requestJson, token)
                val requestBody = NetRequestUtil.getRequestBody(requestJson)
                result.element = trpgApi.gmIntoRoom(token, sign, requestBody).execute().body()
            }
        }
        return result.element
    }

    /**
     * All five strings are sent unchanged under their own keys, with the current user's id added
     * first.
     */
    private suspend fun searchRoleList2(romId: String,rulId: String,rolName: String,modFlag: String,nowRomId: String): CommonResponseJson<UserRoleResp>? {
        val result = Ref.ObjectRef<CommonResponseJson<UserRoleResp>?>()
        val jsonObject = JSONObject(true)
        jsonObject["usrId"] = loginManager.id
        jsonObject["romId"] = romId
        jsonObject["rulId"] = rulId
        jsonObject["rolName"] = rolName
        jsonObject["modFlag"] = modFlag
        jsonObject["nowRomId"] = nowRomId
        val request = NetRequestUtil.getRequestJson(
            mContext,
            "USR0131",
            jsonObject
        )
        val token = loginManager.token
        result.element = trpgApi.searchRoles(
            token,
            NetRequestUtil.getRequestSign(request, token),
            NetRequestUtil.getRequestBody(
                request
            )
        ).execute().body()
        return result.element
    }

    private suspend fun searchRoleInfoCard2(roleInfo: RoleInfo): CommonResponseJson<RoomRoleInfoResp>? {
        val result = Ref.ObjectRef<CommonResponseJson<RoomRoleInfoResp>?>()

        val jsonObject = JSONObject(true)
        // Identifies the role card by the role's own romId, rolId and modId together with the
        // requesting user's id.
        jsonObject["usrId"] = loginManager.id
        jsonObject["romId"] = roleInfo.romId
        jsonObject["rolId"] = roleInfo.rolId
        jsonObject["modId"] = roleInfo.modId

        val request = NetRequestUtil.getRequestJson(
            mContext,
            "USR0236", jsonObject
        )
        val token = loginManager.token

        result.element = trpgApi.userRoleInfoDetail(
            token,
            NetRequestUtil.getRequestSign(request, token),
            NetRequestUtil.getRequestBody(
                request
            )
        ).execute().body()
        return result.element
    }

    private suspend fun searchGuideRoleInfo2(modFlag: String): CommonResponseJson<UserRoleResp>? {
        val result = Ref.ObjectRef<CommonResponseJson<UserRoleResp>?>()

        val jsonObject = JSONObject(true)
        // styId and isModRole are fixed to the strings "0" and "1" here. searchModRoleInfo2 sends
        // the same code USR0234 with these values taken from a RoomInfo.
        jsonObject["modFlag"] = modFlag
        jsonObject["styId"] = "0"
        jsonObject["isModRole"] = "1"

        val request = NetRequestUtil.getRequestJson(
            mContext,
            "USR0234",
            jsonObject
        )
        val token = loginManager.token
        result.element = trpgApi.searchModRoleInfo(
            token, NetRequestUtil.getRequestSign(request, token),
            NetRequestUtil.getRequestBody(request)
        ).execute().body()
        return result.element
    }

    private suspend fun searchModRoleInfo2(roomInfo: RoomInfo): CommonResponseJson<UserRoleResp>? {
        val result = Ref.ObjectRef<CommonResponseJson<UserRoleResp>?>()
        val jsonObject = JSONObject(true)
        // All three values come from roomInfo. Unlike most requests, no user id is included.
        jsonObject.put("modFlag",  roomInfo.modFlag)
        jsonObject.put("styId",  roomInfo.styId)
        jsonObject.put("isModRole",  roomInfo.isModRole)

        val request = NetRequestUtil.getRequestJson(
            mContext,
            "USR0234",
            jsonObject
        )
        val token = loginManager.token
        result.element = trpgApi.searchModRoleInfo(
            token,
            NetRequestUtil.getRequestSign(request, token),
            NetRequestUtil.getRequestBody(
                request
            )
        ).execute().body()
        return result.element
    }

    //删除角色
    private suspend fun deleteRole2(roleId: String): CommonResponseJson<CommonEmptyResponseBody>? {
        val result = Ref.ObjectRef<CommonResponseJson<CommonEmptyResponseBody>?>()
        val requestMap = JSONObject(true).apply {
            // Sends the current user's id with the role id, so the request names both the owner
            // and the role.
            put("usrId", loginManager.id)
            put("rolId", roleId)
        }
        NetRequestUtil.getRequestJson(mContext, "USR0230", requestMap)
            .let { requestJson ->
                loginManager.token.let { token ->
                    val sign = NetRequestUtil.getRequestSign(requestJson, token)
                    val requestBody = NetRequestUtil.getRequestBody(requestJson)
                    result.element = trpgApi.deleteRole(token, sign, requestBody).execute().body()
                }
            }
        return result.element
    }

    //创建模组专属角色
    private suspend fun createModRole2(roomInfo: RoomInfo,
        roleInfo: RoleInfo): CommonResponseJson<RoleInfo>? {
        val result = Ref.ObjectRef<CommonResponseJson<RoleInfo>?>()
        val requestMap = JSONObject(true).apply {
            put("usrId", loginManager.id)
            // Owner fields come from loginManager. Rule, room and module fields come from roomInfo
            // rather than from roleInfo.
            put("usrNickName", loginManager.jtUserInfo.usrNickName)
            put("usrHead", loginManager.jtUserInfo.usrHead)
            put("rulId", roomInfo.rulId)
            put("romId", roomInfo.romId)
            put("modId", roomInfo.modId)
            put("modVersion", roomInfo.modVersion)
            put("modFlag", roomInfo.modFlag)
            put("modName", roomInfo.modName)
            //模组专属角色信息
            put("modRolId", roleInfo.rolId)
            put("rolBelong", roleInfo.rolBelong)
        }
        NetRequestUtil.getRequestJson(mContext, "USR0235", requestMap)
            .let { requestJson ->
                loginManager.token.let { token ->
                    val sign = NetRequestUtil.getRequestSign(requestJson, token)
                    val requestBody = NetRequestUtil.getRequestBody(requestJson)
                    result.element = trpgApi.createModRole(token, sign, requestBody).execute().body()
                }
            }
        return result.element
    }

    /**
     * Uploads the file to the backend through the avatar upload endpoint.
     */
    private suspend fun upFile2(file: File): CommonResponseJson<UpFileResp>? {
        val result = Ref.ObjectRef<CommonResponseJson<UpFileResp>?>()

        // Each field is its own text part instead of a signed JSON request. tranCode travels as
        // one of these parts.
        val params: MutableMap<String, RequestBody> = HashMap()
        params["upId"] = XXXRepo.toTextRequestBody(XXXRepo.loginManager.id)
        // upType "02" and appVersion "1.0.0" are fixed strings for every upload and are not read
        // from the app or the file.
        params["upType"] = XXXRepo.toTextRequestBody("02")
        params["appVersion"] = XXXRepo.toTextRequestBody("1.0.0")
        // busDate and busTime come from the clock when the request is built, so two uploads in the
        // same second carry equal values.
        params["busDate"] = XXXRepo.toTextRequestBody(DateUtils.getCurrentDateYYYYMMDD())
        params["busTime"] = XXXRepo.toTextRequestBody(DateUtils.getCurrentDateHHMMSS())
        params["deviceId"] = XXXRepo.toTextRequestBody(spUtil.getDeviceId())
        params["tranCode"] = XXXRepo.toTextRequestBody("SYS0130")
        //创建RequestBody
        val requestFile: RequestBody = XXXRepo.toImageRequestBody(file)
        //创建MultipartBody.Part，用于filename
        val body = MultipartBody.Part.createFormData("upFile", file.name, requestFile)
        val token = XXXRepo.loginManager.token
        // No sign is computed for this request: the literal "0" is passed in the argument position
        // where the other calls pass a sign.
        result.element = trpgApi.uploadAvatar(token, "0", params, body).execute().body()
        return result.element
    }

    /**
     * 创建角色
     */
    private suspend fun createRole2(roleInfo: RoleInfo): CommonResponseJson<RoleInfo>? {
        val result = Ref.ObjectRef<CommonResponseJson<RoleInfo>?>()
        val requestMap = JSONObject(true).apply {
            put("usrId", loginManager.id)
            put("usrNickName", loginManager.jtUserInfo.usrNickName)
            // Rule and module fields come from the role itself, unlike createModRole2, which takes
            // them from a RoomInfo.
            put("rulId", roleInfo.rulId)
            put("modId", roleInfo.modId)
            put("modVersion", roleInfo.modVersion)
            put("modFlag", roleInfo.modFlag)
            put("modName", roleInfo.modName)
            //角色所在职业
            put("clsId", roleInfo.rolClassIdTemp)
            put("clsType", roleInfo.rolClass)
            put("clsName", roleInfo.rolClassName)
            //角色类
            put("rolClass", roleInfo.rolClass)
            put("rolClassName", roleInfo.rolClassName)
            put("rolName", roleInfo.rolName)
            // rolHead is sent as stored on the role. upFile is the call in this object that
            // receives an uploaded file's response.
            put("rolHead", roleInfo.rolHead)
        }
        NetRequestUtil.getRequestJson(mContext, "USR0224", requestMap)
            .let { requestJson ->
                loginManager.token.let { token ->
                    val sign = NetRequestUtil.getRequestSign(requestJson, token)
                    val requestBody = NetRequestUtil.getRequestBody(requestJson)
                    result.element = trpgApi.createRole(token, sign, requestBody).execute().body()
                }
            }
        return result.element
    }

    private suspend fun queryStoryInfo2(): CommonResponseJson<StoryInfo>? {
        val result = Ref.ObjectRef<CommonResponseJson<StoryInfo>?>()
        val requestMap = JSONObject(true).apply {
            put("gmId", loginManager.id)
            // styId is read from GameInfoData.gameInfo.roomInfo at call time, so that room info
            // must be populated before queryStoryInfo is called.
            put("styId", GameInfoData.gameInfo.roomInfo.styId)
        }
        NetRequestUtil.getRequestJson(mContext, "GAM0151", requestMap).let { requestJson ->
            loginManager.token.let { token ->
                val sign = NetRequestUtil.getRequestSign(requestJson, token)
                val requestBody = NetRequestUtil.getRequestBody(requestJson)
                // Like the other requests without a try block, an IOException from execute()
                // propagates to the caller of queryStoryInfo.
                result.element = trpgApi.gmStoryInfo(token, sign, requestBody).execute().body()
            }
        }
        return result.element
    }
}
