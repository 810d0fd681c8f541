/*
 * Sends a room-entry request for the logged-in user and returns the server's parsed reply. One
 * shared instance is created lazily through getInstance. gmIntoRoom builds an ordered JSON
 * payload, wraps it as request GAM0114, signs it with the session token and runs the call on the
 * IO dispatcher.
 */
package com.aldetix.jingtu.data.repo

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp
import com.aldetix.jingtu.net.utils.NetRequestUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainMethodRepo private constructor(private val mContext: Context) : BaseRepo() {
    companion object {
        @Volatile
        private var instance: MainMethodRepo? = null
        /**
         * Double-checked locking: the volatile field and the second null check inside the lock
         * stop two threads from building separate instances; the Context from the first call is
         * the one kept.
         */
        fun getInstance(mContext: Context): MainMethodRepo =
                instance ?: synchronized(this) {
                    instance ?: MainMethodRepo(mContext).also { instance = it }
                }
    }

    suspend fun gmIntoRoom(roomInfo: RoomInfo): CommonResponseJson<RoomRoleInfoResp>? = withContext(Dispatchers.IO) {
        // true keeps insertion order, so the fields serialise in the order they are set below.
        val jsonObj = JSONObject(true)
        jsonObj["usrId"] = loginManager.id
        jsonObj["usrNickName"] = loginManager.jtUserInfo.usrNickName
        jsonObj["romId"] = roomInfo.romId
        jsonObj["romName"] = roomInfo.romName

        val request = NetRequestUtil.getRequestJson(mContext, "GAM0114", jsonObj)
        val token = loginManager.token
        // execute() blocks, hence the IO dispatcher; body() can be null, so callers must handle a
        // null result.
        trpgApi.gmIntoRoom(token, NetRequestUtil.getRequestSign(request, token), NetRequestUtil.getRequestBody(request)).execute().body()
    }
}
