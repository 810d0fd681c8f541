package com.aldetix.jingtu.ui.viewmodel.home

import androidx.fragment.app.FragmentManager

import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.data.bean.user.RyUserInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword.InputRoomPasswordFragment

import kotlin.jvm.internal.Ref

import timber.log.Timber

/**
 * Reports through result instead of a return value: false when entry is refused, true only after
 * game info, user info and enums are all stored.
 */
suspend fun XXXViewModel.userIntoRoomByRoomInfoJob(roomInfo: RoomInfo, roleInfo: RoleInfo,
                                                                   result: Ref.BooleanRef, fragmentManager: FragmentManager) {

    val app = App.appContext as App
    // A room with no stored password falls back to an empty string.
    val password = app.roomPasswordMap[roomInfo.romId] ?: ""
    Timber.d("setRoomPassword $password")

    val enterResult =
        getAsyncResult<CommonResponseJson<RoomRoleInfoResp>>(true) {
            response(password)
        }
    if (!VerifyResponseUtil.isJsonSuccess(enterResult, "进入房间失败:${enterResult?.head?.errorMsg}")) {
        showToast("进入房间失败:${enterResult?.head?.errorMsg}")
        // This error code means the room needs a password
        if ("GAM99990" == enterResult?.head?.errorCode) {
            InputRoomPasswordFragment.getInstance().show(fragmentManager)
        }
        result.element = false
        return
    } else {
        GameInfoData.gameInfo = enterResult!!.body
        // The display name and avatar come from the role used to enter the room, not from the
        // account.
        loginManager.ryUserInfo = RyUserInfo(
                loginManager.id,
                enterResult.body.roleInfo.rolName,
                enterResult.body.roleInfo.rolHead
        )
        val enums = getAsyncResult<CommonResponseJson<EnumsByListResp>>(false) {
            enumsResult()
        }
        GameInfoData.enums = enums!!.body.enumListInfo
        result.element = true
    }
}
