package com.aldetix.jingtu.ui.viewmodel.home

import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

import kotlin.jvm.internal.Ref

class XXXViewModelGetRoomInfoJob(
    val model: XXXViewModel,
    val romId: String,
    val result: Ref.ObjectRef<RoomInfo>
) {
    suspend operator fun invoke() {
        val response = XXXViewModelGetRoomInfoResponse(this)
        val json = model.getAsyncResult(true) { response() }
        json.apply {
            //加载失败
            if (VerifyResponseUtil.isJsonSuccess(this,"加载失败")) {
                // On success the body becomes both the returned result and GameInfoData's current
                // room. A null body sets both to null. On failure neither changes.
                result.element=json!!.body as RoomInfo?
                GameInfoData.gameInfo.roomInfo=json.body as RoomInfo?
            }
        }
    }
}
