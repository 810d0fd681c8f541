package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

import kotlin.jvm.internal.Ref

// 增加状态
suspend fun addRoleBuffJob(model: RoleCardViewModel, bufName: String, bufDesc: String, result: Ref.BooleanRef){
    val promise = model.getAsyncResult(true) { model.repo.addRoleBuff(bufName, bufDesc) }
    val addBufResp = promise as CommonResponseJson<RoleInfo.Buff>?
    if (!VerifyResponseUtil.isJsonSuccess(addBufResp, "新增状态失败：")) return
    showToast("新增状态成功")
    val newRole = RoleInfo.Buff()
    newRole.bufName = bufName
    newRole.bufDesc = bufDesc
    newRole.rolBufId = addBufResp!!.body!!.rolBufId
    // Throws if the buff list has not been loaded, unlike addBuffJob.
    val realBufList = model._buffList.value!!
    // 新状态放在列表最前面
    realBufList.add(0,newRole)
    // Re-set after the in-place insert so observers see the change.
    model._buffList.value = realBufList
    result.element = true
}
