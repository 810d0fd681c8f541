/*
 * Sends role-card, skill, PFC, buff, file-upload and room-management requests for the current game
 * session and returns the parsed response envelope, or null. Each public suspend function moves to
 * Dispatchers.IO before running its request, so the blocking execute() calls never run on the
 * caller's dispatcher. Every JSON request follows the same path: fill an insertion-ordered
 * fastjson JSONObject, wrap it with NetRequestUtil.getRequestJson under a trade code, sign the
 * wrapped object with the login token, and post token, signature and body through trpgApi. Most
 * requests read the user from loginManager and the current role and room from
 * GameInfoData.gameInfo, so that shared state must be filled before a call. The upload differs: it
 * sends multipart text parts plus one file part and no signature.
 */
package com.aldetix.jingtu.data.repo

import android.content.Context
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.bean.game.PfcInfo
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.data.bean.game.SkillInfo
import com.aldetix.jingtu.net.json.response.CommonEmptyResponseBody
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.LearnSkillResp
import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp
import com.aldetix.jingtu.net.json.response.UpFileResp
import com.aldetix.jingtu.net.json.response.UpdateAttrResp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref
import com.aldetix.jingtu.utils.DateUtils
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * A Kotlin object, so there is one instance, and its initializer runs on first access. That first
 * access is also when mContext is read.
 */
object RoleInfoRepo : BaseRepo() {

    /**
     * Captured once when the object is first touched, so App.appContext must already be set by
     * then. Every getRequestJson call in this object receives this context.
     */
    private val mContext: Context = App.appContext

    /**
     * Returns the object itself, so instance and RoleInfoRepo refer to the same singleton.
     */
    val instance: RoleInfoRepo
        get() = this

    // Same as the full overload without an edit id and extra value.
    suspend fun updateRoleBasicInfo(editName: String, oldValue: String, newValue: String,type: String): CommonResponseJson<RoleInfo>? =
        updateRoleBasicInfo(null, editName, oldValue, newValue, null, type)

    /**
     * Carries editId and extValue through to the USR0310 edit request unchanged. A null editId,
     * newValue or extValue is still put into the request map under its key. The short overload
     * reaches this with editId and extValue both null.
     */
    suspend fun updateRoleBasicInfo(editId: String?, editName: String, oldValue: String, newValue: String?,
                                    extValue: String?,type: String): CommonResponseJson<RoleInfo>? =
        withContext(Dispatchers.IO) {
            requestUpdateRoleBasicInfo(editId, type, editName, oldValue, newValue, extValue)
        }

    suspend fun addRoleBasic(basic: RoleInfo.Basic): CommonResponseJson<RoleInfo.Basic>? =
        withContext(Dispatchers.IO) {
            requestAddRoleBasic(basic)
        }

    /**
     * No IOException is caught inside requestDeleteRoleBasicTrait, so a network failure propagates
     * out of withContext to this caller instead of becoming null.
     */
    suspend fun deleteRoleBasicTrait(basicId: String): CommonResponseJson<CommonEmptyResponseBody>? =
        withContext(Dispatchers.IO) {
            requestDeleteRoleBasicTrait(basicId)
        }

    suspend fun addRolePFC(pfcOne: PfcInfo.PfcOneList): CommonResponseJson<PfcInfo>? =
        withContext(Dispatchers.IO) {
            requestAddRolePFC(pfcOne)
        }

    suspend fun updatePfcList(pfcList: List<PfcInfo.PfcOneList>): CommonResponseJson<UpdateAttrResp>? =
        withContext(Dispatchers.IO) {
            requestUpdatePfcList(pfcList)
        }

    suspend fun addRoleSKill(skillOneList: SkillInfo.SkillOneList,isCustom:Boolean): CommonResponseJson<LearnSkillResp>? =
        withContext(Dispatchers.IO) {
            requestAddRoleSKill(skillOneList)
        }

    suspend fun forgetSKill(skill: SkillInfo.SkillOneList): CommonResponseJson<CommonEmptyResponseBody>? =
        withContext(Dispatchers.IO) {
            requestForgetSKill(skill)
        }

    suspend fun updateSkill(
        oldSkill: SkillInfo.SkillOneList,
        newName: String,
        newDesc: String,
    ): CommonResponseJson<CommonEmptyResponseBody>? =
        withContext(Dispatchers.IO) {
            requestUpdateSkill(oldSkill, newName, newDesc)
        }

    suspend fun addRoleBuff(bufName: String, bufDesc: String): CommonResponseJson<RoleInfo.Buff>? =
        withContext(Dispatchers.IO) {
            requestAddRoleBuff(bufName, bufDesc)
        }

    suspend fun updateRoleBuff(rolBuf: RoleInfo.Buff, useType: Int): CommonResponseJson<CommonEmptyResponseBody>? =
        withContext(Dispatchers.IO) {
            requestUpdateRoleBuff(rolBuf, useType)
        }

    suspend fun upFile(file: File): CommonResponseJson<UpFileResp>? =
        withContext(Dispatchers.IO) {
            requestUpFile(file)
        }

    /**
     * String variant: oldValue is sent as given and editValue is turned into text, so an editValue
     * of 12 goes out as "12". The call goes through the same updateRoleBasicInfo API method used
     * for basic-info edits.
     */
    suspend fun updateConsumes(editValue: Int, atrName: String, rolAtrId: String, oldValue: String, mCurrentValue: String): CommonResponseJson<RoleInfo>? =
        withContext(Dispatchers.IO) {
            requestUpdateConsumes(rolAtrId,atrName,oldValue, editValue)
        }

    /**
     * Int variant: mCurrentValue becomes editValueBase, and the max and ext values are sent as
     * well. All four numbers are put as Int values rather than text.
     */
    suspend fun updateConsumes(maxValue: Int, extValue: Int, atrName: String, rolAtrId: String, oldValue: Int, mCurrentValue: Int): CommonResponseJson<RoleInfo>? =
        withContext(Dispatchers.IO) {
            requestUpdateConsumesInt(rolAtrId,atrName,oldValue, mCurrentValue, maxValue, extValue)
        }

    /**
     * Queries a player's role using the ids carried by the given role, not the session's own role
     * from GameInfoData.
     */
    suspend fun searchUserInfoByGM(role: RoleInfo): CommonResponseJson<RoomRoleInfoResp>? =
        withContext(Dispatchers.IO) {
            requestSearchUserInfoByGM(role)
        }

    /**
     * Room and role ids come from the arguments rather than from GameInfoData, so the caller
     * chooses which room is left.
     */
    suspend fun userExitRoom(roomId: String, roleId: String): CommonResponseJson<CommonEmptyResponseBody>? =
        withContext(Dispatchers.IO) {
            requestUserExitRoom(roomId, roleId)
        }

    suspend fun gmDestroyRoom(roomId: String): CommonResponseJson<CommonEmptyResponseBody>? =
        withContext(Dispatchers.IO) {
            requestGmDestroyRoom(roomId)
        }

    /**
     * requestKickRoomRole has no try/catch, so an IOException reaches this caller through
     * withContext.
     */
    suspend fun kickRoomRole(roleInfo: RoleInfo, roomInfo: RoomInfo): CommonResponseJson<CommonEmptyResponseBody>? =
        withContext(Dispatchers.IO) {
            requestKickRoomRole(roleInfo, roomInfo)
        }

    /**
     * requestUpdateRoomState catches nothing, so a failed call throws here rather than returning
     * null.
     */
    suspend fun updateRoomState(roomState: Int): CommonResponseJson<CommonEmptyResponseBody>? =
        withContext(Dispatchers.IO) {
            requestUpdateRoomState(roomState)
        }

    /**
     * As with updateRoomState, an IOException from the heartbeat request propagates to the caller.
     */
    suspend fun pushGMHeartBeat(): CommonResponseJson<CommonEmptyResponseBody>? =
        withContext(Dispatchers.IO) {
            requestPushGMHeartBeat()
        }

    suspend fun updateRoleBasicNew(rolHead: String, rolName: String, rolSex: String, rolClassName: String): CommonResponseJson<CommonEmptyResponseBody>? =
        withContext(Dispatchers.IO) {
            requestUpdateRoleBasicNew(rolHead,rolName,rolSex,rolClassName)
        }

    suspend fun updateRoleAttrNew(rulEditType: String, attrList: List<RoleInfo.Attr>): CommonResponseJson<UpdateAttrResp>? =
        withContext(Dispatchers.IO) {
            requestUpdateRoleAttrNew(rulEditType,attrList)
        }

    /**
     * Builds the USR0310 edit request. It puts the session ids first, then the edit id, type and
     * name, and the old, base and ext values. If an IOException is caught, bean stays null.
     */
    private suspend fun requestUpdateRoleBasicInfo(editId: String?, type: String, editName: String, oldValue: String,
                                                    newValue: String?, extValue: String?): CommonResponseJson<RoleInfo>? {
        // The true flag makes fastjson keep keys in insertion order, so the map lists fields in
        // the order they are put below. The other request builders create their maps the same way.
        val requestParams = JSONObject(true)
        requestParams["rulId"] = GameInfoData.gameInfo.roomInfo.rulId
        requestParams["usrId"] = RoleInfoRepo.loginManager.id
        requestParams["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
        // romId is read with a safe call, so a null roomInfo puts a null romId instead of throwing
        // at this step.
        requestParams["romId"] = GameInfoData.gameInfo.roomInfo?.romId
        requestParams["editId"] = editId
        requestParams["editType"] = type
        requestParams["editName"] = editName
        requestParams["editValueOld"] = oldValue
        requestParams["editValueBase"] = newValue
        requestParams["editValueExt"] = extValue

        // Wraps the params under the trade code. The returned object is the single source for both
        // the signature and the body, so the two always describe the same payload.
        val requestJson = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0310", requestParams)

        // The same token is sent to the API and used as the signing input.
        val token = RoleInfoRepo.loginManager.token
        var bean: CommonResponseJson<RoleInfo>? = null
        try {
            // execute() runs the call synchronously on the current IO thread, and body() yields
            // the parsed envelope that is returned.
            bean = RoleInfoRepo.trpgApi.updateRoleBasicInfo(
                token,
                NetRequestUtil.getRequestSign(requestJson, token),
                NetRequestUtil.getRequestBody(requestJson)
            ).execute().body()
        } catch (e: IOException) {
            // Only IOException is caught: it is printed and control falls through to return the
            // still-null bean. Any other exception propagates.
            e.printStackTrace()
        }

        return bean
    }

    /**
     * 增加角色基础
     */
    private suspend fun requestAddRoleBasic(basic: RoleInfo.Basic): CommonResponseJson<RoleInfo.Basic>? {
        // Holder whose element starts as null. If the call throws an IOException, it stays null,
        // and that null is what the caller receives.
        val result = Ref.ObjectRef<CommonResponseJson<RoleInfo.Basic>?>()
        val context: Context = mContext
        val requestBody = JSONObject(true)
        requestBody["usrId"] = RoleInfoRepo.loginManager.id
        requestBody["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
        requestBody["romId"] = GameInfoData.gameInfo.roomInfo?.romId
        // The new basic entry is described only by its type, value and name; no id of its own is
        // sent.
        requestBody["bscType"] = basic.bscType
        requestBody["bscValue"] = basic.bscValue
        requestBody["bscName"] = basic.bscName

        // USR0328 is also the code used by requestDeleteRoleBasicTrait. The two requests differ in
        // their body keys and in the API method called (basicAdd versus basicDel).
        val requestJson =
            NetRequestUtil.getRequestJson(context, "USR0328", requestBody)
        val token = RoleInfoRepo.loginManager.token
        val sign = NetRequestUtil.getRequestSign(requestJson, token)
        val body = NetRequestUtil.getRequestBody(requestJson)
        try {
            result.element = RoleInfoRepo.trpgApi.basicAdd(token, sign, body)
                .execute()
                .body()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result.element
    }

    /**
     * 删除角色基础
     */
    private suspend fun requestDeleteRoleBasicTrait(basicId: String): CommonResponseJson<CommonEmptyResponseBody>? {
        val result = Ref.ObjectRef<CommonResponseJson<CommonEmptyResponseBody>?>()
        val context: Context = mContext
        val requestBody = JSONObject(true)
        requestBody["usrId"] = RoleInfoRepo.loginManager.id
        requestBody["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
        requestBody["romId"] = GameInfoData.gameInfo.roomInfo?.romId
        // Only the role-specific basic id identifies what to delete; no type, name or value is
        // sent.
        requestBody["rolBscId"] = basicId

        val requestJson =
            NetRequestUtil.getRequestJson(context, "USR0328", requestBody)
        val token = RoleInfoRepo.loginManager.token
        val sign = NetRequestUtil.getRequestSign(requestJson, token)
        val body = NetRequestUtil.getRequestBody(requestJson)
        // There is no try/catch here. An IOException therefore propagates through
        // deleteRoleBasicTrait to its caller instead of yielding null.
        result.element = RoleInfoRepo.trpgApi.basicDel(token, sign, body)
            .execute()
            .body()
        return result.element
    }

    /**
     * 增加角色 PFC
     */
    private suspend fun requestAddRolePFC(pfcOne: PfcInfo.PfcOneList): CommonResponseJson<PfcInfo>? {
        val result = Ref.ObjectRef<CommonResponseJson<PfcInfo>?>()
        val context: Context = mContext
        val requestBody = JSONObject(true)
        requestBody["usrId"] = RoleInfoRepo.loginManager.id
        requestBody["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
        requestBody["romId"] = GameInfoData.gameInfo.roomInfo?.romId
        // Sends the PFC template id with its name, description and level, and forwards isHavePft
        // as-is. The response is typed as a PfcInfo.
        requestBody["pfoId"] = pfcOne.pfoId
        requestBody["pfoName"] = pfcOne.pfoName
        requestBody["pfoDesc"] = pfcOne.pfoDesc
        requestBody["pfoLevel"] = pfcOne.pfoLevel
        requestBody["isHavePft"] = pfcOne.isHavePft

        val requestJson =
            NetRequestUtil.getRequestJson(context, "USR0325", requestBody)
        val token = RoleInfoRepo.loginManager.token
        val sign = NetRequestUtil.getRequestSign(requestJson, token)
        val body = NetRequestUtil.getRequestBody(requestJson)
        try {
            result.element = RoleInfoRepo.trpgApi.pfcLearn(token, sign, body)
                .execute()
                .body()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result.element
    }

    /**
     * Sends the whole list of role PFC entries in one USR0332 request and returns an
     * UpdateAttrResp. Both rulId and romId are read from roomInfo with safe calls.
     */
    private suspend fun requestUpdatePfcList(pfcList: List<PfcInfo.PfcOneList>): CommonResponseJson<UpdateAttrResp>? {

        val json = JSONObject(true)
        json["rulId"] = GameInfoData.gameInfo.roomInfo?.rulId
        json["usrId"] = RoleInfoRepo.loginManager.id
        json["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
        json["romId"] = GameInfoData.gameInfo.roomInfo?.romId
        // The list is put as a single value under pfcRoleOneList, so every entry travels in the
        // same request rather than one call per entry.
        json["pfcRoleOneList"] = pfcList

        val requestJson = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0332", json)

        val token = RoleInfoRepo.loginManager.token
        var bean: CommonResponseJson<UpdateAttrResp>? = null
        try {
            bean = RoleInfoRepo.trpgApi.updatePfcList(
                token,
                NetRequestUtil.getRequestSign(requestJson, token),
                NetRequestUtil.getRequestBody(requestJson)
            ).execute().body()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return bean
    }

    /**
     * 增加角色技能
     */
    private suspend fun requestAddRoleSKill(skillOneList: SkillInfo.SkillOneList): CommonResponseJson<LearnSkillResp>? {
        val result = Ref.ObjectRef<CommonResponseJson<LearnSkillResp>?>()
        val context: Context = mContext
        val requestBody = JSONObject(true)
        requestBody["usrId"] = RoleInfoRepo.loginManager.id
        requestBody["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
        requestBody["romId"] = GameInfoData.gameInfo.roomInfo.romId
        // Sends the skill's template id with its name, description, level, type and isHaveSkt
        // flag. By contrast, requestForgetSKill identifies the learned skill by rolSkoId.
        requestBody["skoId"] = skillOneList.skoId
        requestBody["skoName"] = skillOneList.skoName
        requestBody["skoDesc"] = skillOneList.skoDesc
        requestBody["skoLevel"] = skillOneList.skoLevel
        requestBody["isHaveSkt"] = skillOneList.isHaveSkt
        requestBody["skoType"] = skillOneList.skoType

        val requestJson =
            NetRequestUtil.getRequestJson(context, "USR0312", requestBody)
        val token = RoleInfoRepo.loginManager.token
        val sign = NetRequestUtil.getRequestSign(requestJson, token)
        val body = NetRequestUtil.getRequestBody(requestJson)
        try {
            result.element = RoleInfoRepo.trpgApi.skillLearn(token, sign, body)
                .execute()
                .body()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result.element
    }

    /**
     * 遗忘技能
     */
    private suspend fun requestForgetSKill(skill: SkillInfo.SkillOneList): CommonResponseJson<CommonEmptyResponseBody>? {
        val result = Ref.ObjectRef<CommonResponseJson<CommonEmptyResponseBody>?>()
        val context: Context = mContext
        val requestBody = JSONObject(true)
        requestBody["usrId"] = RoleInfoRepo.loginManager.id
        requestBody["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
        requestBody["romId"] = GameInfoData.gameInfo.roomInfo.romId
        // delType 0：遗忘技能
        requestBody["delType"] = 0
        // The learned skill is named by rolSkoId, the role-specific id. Its name and description
        // are sent alongside it.
        requestBody["delOneId"] = skill.rolSkoId
        requestBody["delOneName"] = skill.skoName
        requestBody["delOneDesc"] = skill.skoDesc

        val requestJson =
            NetRequestUtil.getRequestJson(context, "USR0314", requestBody)
        val token = RoleInfoRepo.loginManager.token
        val sign = NetRequestUtil.getRequestSign(requestJson, token)
        val body = NetRequestUtil.getRequestBody(requestJson)
        try {
            // abilityForget returns an empty body, so success is read only from the envelope.
            result.element = RoleInfoRepo.trpgApi.abilityForget(token, sign, body)
                .execute()
                .body()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result.element
    }

    /**
     * Edits a learned skill. rolSkoId and skoType come from oldSkill, and only the name and
     * description take new values. For example, renaming a skill with rolSkoId "7" to "Fireball"
     * sends rolSkoId "7", the old skoType and skoName "Fireball".
     */
    private suspend fun requestUpdateSkill(oldSkill: SkillInfo.SkillOneList,
        newName: String,
        newDesc: String): CommonResponseJson<CommonEmptyResponseBody>? {
        val result = Ref.ObjectRef<CommonResponseJson<CommonEmptyResponseBody>?>()


        // Unlike most role edits here, no romId is put into this request.
        val map = JSONObject(true)
        map["usrId"] = RoleInfoRepo.loginManager.id
        map["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
        map["rolSkoId"] = oldSkill.rolSkoId
        map["skoType"] = oldSkill.skoType
        map["skoName"] = newName
        map["skoDesc"] = newDesc


        // USR0315 is the trade code used only by this skill edit.
        val requestJson = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0315", map)

        val token = RoleInfoRepo.loginManager.token

        try {
            result.element = RoleInfoRepo.trpgApi.updateSkill(
                token,
                NetRequestUtil.getRequestSign(requestJson, token),
                NetRequestUtil.getRequestBody(requestJson)
            ).execute().body()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result.element
    }

    /**
     * 增加角色状态
     */
    private suspend fun requestAddRoleBuff(bufName: String,
        bufDesc: String): CommonResponseJson<RoleInfo.Buff>? {
        val result = Ref.ObjectRef<CommonResponseJson<RoleInfo.Buff>?>()
        val context: Context = mContext
        val requestBody = JSONObject(true)
        requestBody["usrId"] = RoleInfoRepo.loginManager.id
        requestBody["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
        requestBody["romId"] = GameInfoData.gameInfo.roomInfo.romId
        // bufId is always sent as 0 for a new buff. The created buff comes back typed as
        // RoleInfo.Buff.
        requestBody["bufId"] = 0
        requestBody["bufName"] = bufName
        requestBody["bufDesc"] = bufDesc

        // USR0323 is shared with requestUpdateRoleBuff. The two differ by API method (stateAdd
        // versus stateChange) and by body keys.
        val requestJson =
            NetRequestUtil.getRequestJson(context, "USR0323", requestBody)
        val token = RoleInfoRepo.loginManager.token
        val sign = NetRequestUtil.getRequestSign(requestJson, token)
        val body = NetRequestUtil.getRequestBody(requestJson)
        try {
            result.element = RoleInfoRepo.trpgApi.stateAdd(token, sign, body)
                .execute()
                .body()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result.element
    }

    // 更新角色状态
    private suspend fun requestUpdateRoleBuff(rolBuf: RoleInfo.Buff, useType: Int): CommonResponseJson<CommonEmptyResponseBody>? {
        val requestParams = JSONObject(true)
        requestParams["usrId"] = RoleInfoRepo.loginManager.id
        requestParams["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
        requestParams["romId"] = GameInfoData.gameInfo.roomInfo.romId
        // rolBufId identifies the role's existing buff. colType carries useType unchanged, sent
        // together with the buff's current level, name and description.
        requestParams["rolBufId"] = rolBuf.rolBufId
        requestParams["colType"] = useType
        requestParams["bufLevel"] = rolBuf.bufLevel
        requestParams["bufName"] = rolBuf.bufName
        requestParams["bufDesc"] = rolBuf.bufDesc

        val requestJson = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0323", requestParams)

        val token = RoleInfoRepo.loginManager.token
        var bean: CommonResponseJson<CommonEmptyResponseBody>? = null
        try {
            bean = RoleInfoRepo.trpgApi.stateChange(
                token,
                NetRequestUtil.getRequestSign(requestJson, token),
                NetRequestUtil.getRequestBody(requestJson)
            ).execute().body()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return bean
    }

    /**
     * Not a suspend function; it runs blocking inside upFile's IO context. It builds a map of text
     * parts plus a multipart file part instead of a signed JSON body.
     */
    private fun requestUpFile(file: File): CommonResponseJson<UpFileResp>? {
        val result = Ref.ObjectRef<CommonResponseJson<UpFileResp>?>()
        // Each value goes through toTextRequestBody, and each map key becomes a part name.
        val params: HashMap<String, RequestBody> = HashMap<String, RequestBody>()
        params["upId"] = RoleInfoRepo.toTextRequestBody(RoleInfoRepo.loginManager.id)
        params["upType"] = RoleInfoRepo.toTextRequestBody("01")
        params["appVersion"] = RoleInfoRepo.toTextRequestBody("1.0.0")
        // busDate and busTime are read from DateUtils at call time, so they reflect when this
        // upload is built.
        params["busDate"] = RoleInfoRepo.toTextRequestBody(DateUtils.getCurrentDateYYYYMMDD())
        params["busTime"] = RoleInfoRepo.toTextRequestBody(DateUtils.getCurrentDateHHMMSS())
        params["deviceId"] = RoleInfoRepo.toTextRequestBody(RoleInfoRepo.spUtil.getDeviceId())
        // The trade code is sent as a plain text part, because this request skips getRequestJson.
        params["tranCode"] = RoleInfoRepo.toTextRequestBody("SYS0130")
        //封装请求json发送请求
        val token = RoleInfoRepo.loginManager.token
        // The file is wrapped by toImageRequestBody and then attached as form field upFile under
        // the file's own name. For example, a file named head.png becomes part upFile with
        // filename head.png.
        val requestBody: RequestBody = RoleInfoRepo.toImageRequestBody(file)
        val fileBody = MultipartBody.Part.createFormData("upFile", file.name, requestBody)
        try {
            // uploadAvatar receives the token, a literal "0", the text-part map and the file part.
            // No signature is computed for this call.
            result.element = RoleInfoRepo.trpgApi.uploadAvatar(token, "0", params, fileBody).execute().body()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result.element
    }

    /**
     * Sends an edit with editType "11" under USR0314 through the updateRoleBasicInfo API method.
     * The old value is sent as given and the new value as text.
     */
    private fun requestUpdateConsumes(rolAtrId: String, atrName: String, oldValue: String,
        editValue: Int): CommonResponseJson<RoleInfo>? {
        val result = Ref.ObjectRef<CommonResponseJson<RoleInfo>?>()
        val requestJson = JSONObject(true)
        requestJson["usrId"] = RoleInfoRepo.loginManager.id//	用户ID
        requestJson["rolId"] = GameInfoData.gameInfo.roleInfo.rolId//	角色卡ID
        requestJson["romId"] = GameInfoData.gameInfo.roomInfo.romId//	房间号
        requestJson["editType"] = "11"//编辑类型
        requestJson["editId"] = rolAtrId//	编辑ID
        requestJson["editName"] = atrName
        requestJson["editValueOld"] = oldValue //	编辑前值
        // editValue is converted with toString(), so 8 is sent as "8".
        requestJson["editValueBase"] = editValue.toString()//	编辑后值
        // The trade code here is USR0314, although the API method is the same one the USR0310
        // basic-info edits use.
        val requestData = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0314", requestJson)
        val token: String = RoleInfoRepo.loginManager.token
        try {
            result.element = RoleInfoRepo.trpgApi.updateRoleBasicInfo(
                token, NetRequestUtil.getRequestSign(requestData, token), NetRequestUtil.getRequestBody(
                    requestData
                )
            ).execute().body()
        } catch (e: IOException) {
            e.printStackTrace()
            // The early return gives the same still-null element as the final return would.
            return result.element
        }
        return result.element
    }

    /**
     * Int counterpart of requestUpdateConsumes. It uses the same editType "11" and USR0314, and
     * adds max and ext values to the request.
     */
    private suspend fun requestUpdateConsumesInt(rolAtrId: String, atrName: String,
                                             oldValue: Int, mCurrentValue:Int, maxValue: Int, extValue: Int): CommonResponseJson<RoleInfo>? {
        val json = JSONObject(true)
        json["usrId"] = RoleInfoRepo.loginManager.id
        json["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
        json["romId"] = GameInfoData.gameInfo.roomInfo.romId
        json["editType"] = "11"
        json["editId"] = rolAtrId
        json["editName"] = atrName
        // Values stay numeric. For example, a value going from 10 to 7 with max 20 and ext 0 sends
        // editValueOld 10, editValueBase 7, editValueMax 20 and editValueExt 0.
        json["editValueOld"] = oldValue
        json["editValueBase"] = mCurrentValue
        json["editValueMax"] = maxValue
        json["editValueExt"] = extValue

        val requestJson = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0314", json)
        val token = RoleInfoRepo.loginManager.token
        var bean: CommonResponseJson<RoleInfo>? = null
        try {
            bean = RoleInfoRepo.trpgApi.updateRoleBasicInfo(
                token,
                NetRequestUtil.getRequestSign(requestJson, token),
                NetRequestUtil.getRequestBody(requestJson)
            ).execute().body()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return bean
    }

    private fun requestSearchUserInfoByGM(role: RoleInfo): CommonResponseJson<RoomRoleInfoResp>? {
        val result = Ref.ObjectRef<CommonResponseJson<RoomRoleInfoResp>?>()
        val requestJson = JSONObject(true)
        // Every id comes from the passed role, so any player's card can be queried. The only link
        // to the logged-in user is the token.
        requestJson["usrId"] = role.usrId//	用户ID
        requestJson["rolId"] = role.rolId//	角色卡ID
        requestJson["rulId"] = role.rulId//	规则卡ID
        requestJson["modId"] = role.modId//	模板ID
        requestJson["rolClass"] = role.rolClass //	角色卡所属职业
        val requestData = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0400", requestJson)
        val token = RoleInfoRepo.loginManager.token
        try {
            result.element = RoleInfoRepo.trpgApi.searchUserInfoByGM(
                token, NetRequestUtil.getRequestSign(requestData, token), NetRequestUtil.getRequestBody(
                    requestData
                )
            ).execute().body()
        } catch (e: IOException) {
            e.printStackTrace()
            return result.element
        }
        return result.element
    }

    private suspend fun requestUserExitRoom(roomId: String,
        roleId: String): CommonResponseJson<CommonEmptyResponseBody>? {
        val result = Ref.ObjectRef<CommonResponseJson<CommonEmptyResponseBody>?>()


        val map = JSONObject(true)
        map["usrId"] = RoleInfoRepo.loginManager.id
        // The room and role come from the arguments, while usrId is still the logged-in user.
        map["romId"] = roomId
        map["rolId"] = roleId


        val requestJson = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0121", map)

        val token = RoleInfoRepo.loginManager.token

        try {
            result.element = RoleInfoRepo.trpgApi.userExitRoom(
                token,
                NetRequestUtil.getRequestSign(requestJson!!, token),
                NetRequestUtil.getRequestBody(requestJson)
            ).execute().body()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result.element
    }

    /**
     * GM解散房间
     */
    private fun requestGmDestroyRoom(roomId: String): CommonResponseJson<CommonEmptyResponseBody>? {
        val result = Ref.ObjectRef<CommonResponseJson<CommonEmptyResponseBody>?>()
        val requestJson = JSONObject(true)
        // gmId is the logged-in user's id and the only user field sent with the room id.
        requestJson["gmId"] = RoleInfoRepo.loginManager.id//	用户ID
        requestJson["romId"] = roomId//	房间ID
        val requestData: JSONObject = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "GAM0113", requestJson)
        val token = RoleInfoRepo.loginManager.token
        try {
            result.element = RoleInfoRepo.trpgApi.deleteRoom(
                token, NetRequestUtil.getRequestSign(requestData, token), NetRequestUtil.getRequestBody(
                    requestData
                )
            ).execute().body()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result.element
    }

    /**
     * Kick the character out of the room
     */
    private fun requestKickRoomRole(roleInfo: RoleInfo, roomInfo: RoomInfo): CommonResponseJson<CommonEmptyResponseBody>? {
        // Sends the target player's id and nickname, the role id and name, and the room id and
        // name, together with the GM id.
        val result = Ref.ObjectRef<CommonResponseJson<CommonEmptyResponseBody>?>()
        val requestJson = JSONObject(true)
        requestJson["gmId"] = RoleInfoRepo.loginManager.id//	用户ID
        requestJson["usrId"] = roleInfo.usrId
        requestJson["usrNickName"] = roleInfo.usrNickName
        requestJson["rolId"] = roleInfo.rolId
        requestJson["rolName"] = roleInfo.rolName
        requestJson["romId"] = roomInfo.romId
        requestJson["romName"] = roomInfo.romName
        val requestData: JSONObject = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "GAM0120", requestJson)
        val token = RoleInfoRepo.loginManager.token
        // There is no try/catch, so an IOException reaches kickRoomRole's caller as an exception.
        result.element = RoleInfoRepo.trpgApi.kickRoomRole(
            token, NetRequestUtil.getRequestSign(requestData, token), NetRequestUtil.getRequestBody(
                requestData
            )
        ).execute().body()
        return result.element
    }

    private suspend fun requestUpdateRoomState(roomState: Int): CommonResponseJson<CommonEmptyResponseBody>? {
        val result = Ref.ObjectRef<CommonResponseJson<CommonEmptyResponseBody>?>()


        val map = JSONObject(true)
        map["gmId"] = RoleInfoRepo.loginManager.id
        map["romId"] = GameInfoData.gameInfo.roomInfo.romId
        // romStt is the caller's roomState sent as-is, for the room currently held in
        // GameInfoData.
        map["romStt"] = roomState


        val requestJson = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "GAM0115", map)

        val token = RoleInfoRepo.loginManager.token

        // An IOException here is not caught and leaves through updateRoomState.
        result.element = RoleInfoRepo.trpgApi.updateRoomState(
            token,
            NetRequestUtil.getRequestSign(requestJson!!, token),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
        return result.element
    }

    /**
     * gm发出的心跳
     * @param result Ref.ObjectRef<CommonResponseJson?>
     */
    private fun requestPushGMHeartBeat(): CommonResponseJson<CommonEmptyResponseBody>? {
        val result = Ref.ObjectRef<CommonResponseJson<CommonEmptyResponseBody>?>()
        val requestJson = JSONObject(true)
        // Only the GM id and the current room id are sent, so each heartbeat carries just those
        // two values.
        requestJson["gmId"] = RoleInfoRepo.loginManager.id//	用户ID
        requestJson["romId"] = GameInfoData.gameInfo.roomInfo.romId//	房间ID
        val requestData: JSONObject = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "GAM0116", requestJson)
        val token = RoleInfoRepo.loginManager.token
        // There is no try/catch, so a network failure throws out of pushGMHeartBeat instead of
        // returning null.
        result.element = RoleInfoRepo.trpgApi.pushGMHeartBeat(
            token, NetRequestUtil.getRequestSign(requestData, token), NetRequestUtil.getRequestBody(
                requestData
            )
        ).execute().body()
        return result.element
    }

    // 更新角色
    private suspend fun requestUpdateRoleBasicNew(rolHead: String, rolName: String, rolSex: String, rolClassName: String): CommonResponseJson<CommonEmptyResponseBody>? {
        val requestParams = JSONObject(true)
        requestParams["usrId"] = RoleInfoRepo.loginManager.id
        requestParams["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
        requestParams["romId"] = GameInfoData.gameInfo.roomInfo?.romId
        // The nickname is read from loginManager.jtUserInfo rather than passed in by the caller.
        requestParams["usrNickName"] = RoleInfoRepo.loginManager.jtUserInfo.usrNickName
        requestParams["rolHead"] = rolHead
        requestParams["rolName"] = rolName
        requestParams["rolSex"] = rolSex
        requestParams["rolClassName"] = rolClassName

        // Uses the same USR0310 code as requestUpdateRoleBasicInfo, but posts through
        // updateRoleBasicInfoNew with whole field values instead of an old/new edit pair.
        val requestJson = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0310", requestParams)

        val token = RoleInfoRepo.loginManager.token
        var bean: CommonResponseJson<CommonEmptyResponseBody>? = null
        try {
            bean = RoleInfoRepo.trpgApi.updateRoleBasicInfoNew(
                token,
                NetRequestUtil.getRequestSign(requestJson, token),
                NetRequestUtil.getRequestBody(requestJson)
            ).execute().body()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return bean
    }

    private suspend fun requestUpdateRoleAttrNew(rulEditType: String, attrList: List<RoleInfo.Attr>): CommonResponseJson<UpdateAttrResp>? {
        val json = JSONObject(true)
        json["usrId"] = RoleInfoRepo.loginManager.id
        json["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
        json["romId"] = GameInfoData.gameInfo.roomInfo?.romId
        json["rulId"] = GameInfoData.gameInfo.roomInfo?.rulId
        // rulEditType and the attribute list are forwarded unchanged, and the whole list goes
        // under editList in one request.
        json["rulEditType"] = rulEditType
        json["editList"] = attrList

        // USR0310 again, this time through the updateRoleAttrNew API method, which answers with an
        // UpdateAttrResp.
        val requestJson = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0310", json)

        val token = RoleInfoRepo.loginManager.token
        var bean: CommonResponseJson<UpdateAttrResp>? = null
        try {
            bean = RoleInfoRepo.trpgApi.updateRoleAttrNew(
                token,
                NetRequestUtil.getRequestSign(requestJson, token),
                NetRequestUtil.getRequestBody(requestJson)
            ).execute().body()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return bean
    }

    /**
     * 修改角色 PFC（加点或遗忘，useType 0 加点），USR0326。
     */
    suspend fun updateRolePFC(pfcOne: PfcInfo.PfcOneList, useType: Int): CommonResponseJson<CommonEmptyResponseBody>? =
        withContext(Dispatchers.IO) {
            // Built inline inside withContext rather than in a private request function. It still
            // follows the same sequence: ordered map, sign, then post.
            val json = JSONObject(true)
            json["usrId"] = RoleInfoRepo.loginManager.id
            json["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
            json["romId"] = GameInfoData.gameInfo.roomInfo?.romId
            // Both the role-specific rolPfoId and the template pfoId are sent, along with the
            // level already held in pfcOne.
            json["rolPfoId"] = pfcOne.rolPfoId
            json["pfoId"] = pfcOne.pfoId
            json["pfoLevel"] = pfcOne.pfoLevel
            json["useType"] = useType
            val requestJson = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0326", json)
            val token = RoleInfoRepo.loginManager.token
            var bean: CommonResponseJson<CommonEmptyResponseBody>? = null
            try {
                bean = RoleInfoRepo.trpgApi.modifyPfc(
                    token,
                    NetRequestUtil.getRequestSign(requestJson, token),
                    NetRequestUtil.getRequestBody(requestJson)
                ).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // This last expression is the value of withContext: the parsed body, or null after a
            // caught IOException.
            bean
        }
}
