/*
 * Sends note requests for the current user's role in the current room: creating a note, editing
 * one, and fetching the role's notes. Each suspend method builds an ordered JSON object from
 * loginManager's id and GameInfoData's role and room, wraps it with a request code through
 * NetRequestUtil, signs it with the login token, and runs the call blocking on the IO dispatcher.
 * The parsed body is returned, or null when there is none.
 */
package com.aldetix.jingtu.data.repo

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.NoteInfo
import com.aldetix.jingtu.net.json.response.CommonEmptyResponseBody
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NoteRepo : BaseRepo() {

    /**
     * Application context, read once and used only to build the request JSON.
     */
    private val mContext = App.appContext

    /**
     * Returns the object itself, so callers of getInstance share the same single instance.
     */
    fun getInstance(): NoteRepo {
        return this
    }

    //新增笔记
    suspend fun addNote(
        noteInfo: NoteInfo
    ): CommonResponseJson<NoteInfo>? {

        // Filled inside withContext; with no catch, any exception from the call reaches the caller
        // instead of leaving this null.
        var res: CommonResponseJson<NoteInfo>? = null

        withContext(Dispatchers.IO) {
            // The true flag keeps keys in insertion order, so the serialized text that gets signed
            // has a fixed field order.
            val requestJsonObj = JSONObject(true).apply {
                this.put("usrId", loginManager.id)
                // When roleInfo is null, rolId and rolName are put as null values.
                this.put("rolId", GameInfoData.gameInfo.roleInfo?.rolId)
                this.put("romId", GameInfoData.gameInfo.roomInfo.romId)
                this.put("rolName", GameInfoData.gameInfo.roleInfo?.rolName)
                this.put("nteDesc",noteInfo.nteDesc)
            }

            val requestJson = NetRequestUtil.getRequestJson(mContext, "USR0321", requestJsonObj)
            // Read once so the same token goes both in the call and into the signature.
            val token = loginManager.token
            res = trpgApi.creatNote(
                token,
                NetRequestUtil.getRequestSign(requestJson, token),
                NetRequestUtil.getRequestBody(requestJson)
            )
                .execute().body()
        }

        return res
    }

    suspend fun modifyNote(
        noteId: String,
        text: String,
        editType: Int
    ): CommonResponseJson<CommonEmptyResponseBody>? {

        var res: CommonResponseJson<CommonEmptyResponseBody>? = null

        withContext(Dispatchers.IO) {
            val requestJsonObj = JSONObject(true).apply {
                this.put("usrId", loginManager.id)
                this.put("rolId", GameInfoData.gameInfo.roleInfo?.rolId)
                this.put("romId", GameInfoData.gameInfo.roomInfo.romId)
                this.put("rolName", GameInfoData.gameInfo.roleInfo?.rolName)
                this.put("nteId", noteId)
                this.put("nteDesc",text)
                // Passed through unchanged; its meaning is decided by the server.
                this.put("editType",editType)
            }

            val requestJson = NetRequestUtil.getRequestJson(mContext, "USR0327", requestJsonObj)
            val token = loginManager.token
            res = trpgApi.modifyNote(
                token,
                NetRequestUtil.getRequestSign(requestJson, token),
                NetRequestUtil.getRequestBody(requestJson)
            )
                .execute().body()
        }

        return res
    }

    suspend fun searchRoleNote(): CommonResponseJson<NoteInfo>? {

        var res: CommonResponseJson<NoteInfo>? = null

        withContext(Dispatchers.IO){


            // Carries only the user, role and room ids, with no role name or note text.
            val requestJsonObj = JSONObject(true).apply {
                this.put("usrId",loginManager.id)
                this.put("rolId",GameInfoData.gameInfo.roleInfo?.rolId)
                this.put("romId",GameInfoData.gameInfo.roomInfo.romId)
            }

            val requestJson = NetRequestUtil.getRequestJson(mContext, "USR0222", requestJsonObj)
            val token = loginManager.token
            res = trpgApi.searchRoleNote(token,
                NetRequestUtil.getRequestSign(requestJson,token),
                NetRequestUtil.getRequestBody(requestJson))
                .execute().body()

        }

        return res

    }



}
