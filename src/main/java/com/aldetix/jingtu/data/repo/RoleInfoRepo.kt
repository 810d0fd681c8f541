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

/**
 * Each method returns a nullable response and passes that result through unchanged, so callers
 * must handle null.
 */
object RoleInfoRepo : BaseRepo() {

    /**
     * Read once, when the object is first touched, so App.appContext must already be set by then.
     */
    private val mContext: Context = App.appContext

    /**
     * Returns this same object, so callers using instance and callers using RoleInfoRepo directly
     * share one state.
     */
    val instance: RoleInfoRepo
        get() = this

    // Same as the full overload without an edit id and extra value.
    suspend fun updateRoleBasicInfo(editName: String, oldValue: String, newValue: String,type: String): CommonResponseJson<RoleInfo>? =
        updateRoleBasicInfo(null, editName, oldValue, newValue, null, type)

    /**
     * editId and extValue may be null, which is what the short overload passes. The request takes
     * type second, before editName.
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

    /**
     * Only skillOneList reaches the request; isCustom is accepted but not passed on.
     */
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
     * The request takes the attribute id, name, old value and edit value in that order, which
     * differs from this signature; mCurrentValue is not sent.
     */
    suspend fun updateConsumes(editValue: Int, atrName: String, rolAtrId: String, oldValue: String, mCurrentValue: String): CommonResponseJson<RoleInfo>? =
        withContext(Dispatchers.IO) {
            requestUpdateConsumes(rolAtrId,atrName,oldValue, editValue)
        }

    /**
     * Int overload: unlike the String one, this sends the current value together with the max and
     * extra values, again with the id and name first.
     */
    suspend fun updateConsumes(maxValue: Int, extValue: Int, atrName: String, rolAtrId: String, oldValue: Int, mCurrentValue: Int): CommonResponseJson<RoleInfo>? =
        withContext(Dispatchers.IO) {
            requestUpdateConsumesInt(rolAtrId,atrName,oldValue, mCurrentValue, maxValue, extValue)
        }

    suspend fun searchUserInfoByGM(role: RoleInfo): CommonResponseJson<RoomRoleInfoResp>? =
        withContext(Dispatchers.IO) {
            requestSearchUserInfoByGM(role)
        }

    suspend fun userExitRoom(roomId: String, roleId: String): CommonResponseJson<CommonEmptyResponseBody>? =
        withContext(Dispatchers.IO) {
            requestUserExitRoom(roomId, roleId)
        }

    suspend fun gmDestroyRoom(roomId: String): CommonResponseJson<CommonEmptyResponseBody>? =
        withContext(Dispatchers.IO) {
            requestGmDestroyRoom(roomId)
        }

    suspend fun kickRoomRole(roleInfo: RoleInfo, roomInfo: RoomInfo): CommonResponseJson<CommonEmptyResponseBody>? =
        withContext(Dispatchers.IO) {
            requestKickRoomRole(roleInfo, roomInfo)
        }

    suspend fun updateRoomState(roomState: Int): CommonResponseJson<CommonEmptyResponseBody>? =
        withContext(Dispatchers.IO) {
            requestUpdateRoomState(roomState)
        }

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
}
