package com.aldetix.jingtu.ui.viewmodel.home

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

import kotlin.jvm.internal.Ref

/**
 * The outcome comes back through result, which is set to true only when the response passes
 * verification and is otherwise left unchanged.
 */
class XXXViewModelCreateModRoleJob (
    val model: XXXViewModel,
    val roomInfo: RoomInfo?,
    val roleInfo: RoleInfo ,
    val result: Ref.BooleanRef,
)  {
    /**
     * 创建角色
     */
    suspend operator fun invoke() {
        val response = XXXViewModelCreateModRoleResponse(this)

        val json = model.getAsyncResult(true) { response.invoke() }


        json.apply {
            if (VerifyResponseUtil.isJsonSuccess(this, "角色创建失败：")) {
                showToast("角色【${roleInfo.rolName}】创建成功，正在进入房间...")
                // Writes the server-assigned id back into the caller's roleInfo. A body that is
                // null or not a RoleInfo throws here.
                roleInfo.rolId=(json!!.body!! as RoleInfo).rolId

                result.element = true
            }
        }
    }
}
