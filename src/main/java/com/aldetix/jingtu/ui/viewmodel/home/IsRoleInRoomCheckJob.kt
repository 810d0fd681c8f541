package com.aldetix.jingtu.ui.viewmodel.home

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.user.RyUserInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.net.json.response.UserIntoRoomCheckResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

/**
 * result: 0 means no role and the enums are loaded, 1 means a role exists, 2 means error GAM99990.
 * Other failures leave it unchanged.
 */
internal class IsRoleInRoomCheckJob(
    private val viewModel: XXXViewModel,
    private val roomId: String,
    private val roomPassword: String,
    private val result: Ref.IntRef
) {
    suspend operator fun invoke() {
        // 判断用户是否已有角色信息,0:没有 1:有
        val check =
            viewModel.getAsyncResult(true) {
                viewModel.repo.userInRoomCheck(
                    roomId,
                    roomPassword
                )
            } as CommonResponseJson?

        if (!VerifyResponseUtil.isJsonSuccess(
                check,
                "进入房间失败: "
            )
        ) {
            if (check?.head?.errorCode == "GAM99990") {
                result.element = 2
            }
            return
        }
        if (check == null) {
            return
        }
        // Any value other than 1 takes the no-role path. A non-null romPassword is remembered per
        // roomId.
        if (1 != (check.body as UserIntoRoomCheckResp).isHaveRole) {
            (check.body as UserIntoRoomCheckResp).romPassword?.let {
                (App.appContext as App).roomPasswordMap[roomId] = it
            }
            // 如果用户没有角色，那么查询枚举值
            val roleInfoDetail = (check.body as UserIntoRoomCheckResp).roleInfoDetail

            GameInfoData.gameInfo = roleInfoDetail
            viewModel.loginManager.ryUserInfo =
                RyUserInfo(viewModel.loginManager.id, roleInfoDetail.roleInfo.rolName, roleInfoDetail.roleInfo.rolHead)

            // 查询所有的枚举值逻辑
            val enumsResult =
                viewModel.getAsyncResult(false) { viewModel.repo.searchRoomInfoEnumList(roleInfoDetail.roomInfo) } as CommonResponseJson?
            GameInfoData.enums = (enumsResult!!.body as EnumsByListResp).enumListInfo

            result.element = 0
        } else {
            result.element = 1
        }
    }
}
