package com.aldetix.jingtu.ui.viewmodel.home

import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.data.bean.user.RyUserInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

/**
 * Runs the GM room-entry steps in order. result becomes true only when all three requests succeed;
 * any failure returns early and leaves it unchanged.
 */
internal class GmIntoRoomJob(
    val viewModel: XXXViewModel,
    val roomInfo: RoomInfo,
    private val result: Ref.BooleanRef
) {
    suspend operator fun invoke() {
        val room =
            viewModel.getAsyncResult(true, gmIntoRoomResponse(this)) as CommonResponseJson?
        if (!VerifyResponseUtil.isJsonSuccess(
                room,
                "进入房间失败: "
            )
        ) {
            return
        }
        val roomRoleInfoResp = room!!.body as RoomRoleInfoResp
        GameInfoData.gameInfo = roomRoleInfoResp
        // A GM has no role, so the user id is "0" and the name and head come from jtUserInfo.
        viewModel.loginManager.ryUserInfo = RyUserInfo(
            "0",
            viewModel.loginManager.jtUserInfo.usrNickName,
            viewModel.loginManager.jtUserInfo.usrHead
        )

        // If this fails, gameInfo and ryUserInfo stay set from the step above.
        val allEnums =
            viewModel.getAsyncResult(false, gmIntoRoomEnumsResponse(this)) as CommonResponseJson?
        if (!VerifyResponseUtil.isJsonSuccess(
                allEnums,
                "查询枚举值失败"
            )
        ) {
            return
        }
        val enumListInfo = (allEnums!!.body as EnumsByListResp).enumListInfo
        GameInfoData.enums = enumListInfo

        // Only success matters here; the story body is not read.
        val storyResp =
            viewModel.getAsyncResult(false, gmIntoRoomStoryResponse(this)) as CommonResponseJson?
        if (!VerifyResponseUtil.isJsonSuccess(
                storyResp,
                "进入房间失败: "
            )
        ) {
            return
        }

        result.element = true
    }
}
