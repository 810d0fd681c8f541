package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.item.BuffItem

suspend fun RoleInfoViewModel.addRoleBuff(
    bufName: String,
    bufDesc: String,
    skillRoleOneListTemp: ArrayList<BuffItem>?
) {

    val responseJson = getAsyncResult(
        true
    ) { addRoleBuffResponse(bufName, bufDesc) }

    if (VerifyResponseUtil.isJsonSuccess(
            responseJson,
            "新增状态失败："
        )
    ) {
        "新增状态成功".showToast()

        // The buff is rebuilt from the inputs; only its id comes from the server reply.
        val buffTemp = RoleInfo.Buff()
        buffTemp.bufName = bufName
        buffTemp.bufDesc = bufDesc
        val rolBufId: String? = (responseJson?.body as RoleInfo.Buff?)?.rolBufId
        buffTemp.rolBufId = rolBufId

        val skillRoleOneItem = BuffItem()
        skillRoleOneItem.data = buffTemp
        // Inserted at index 0 so the new buff shows first in the list.
        skillRoleOneListTemp?.add(0, skillRoleOneItem)
        _bufRoleList.value = skillRoleOneListTemp
    }

}
