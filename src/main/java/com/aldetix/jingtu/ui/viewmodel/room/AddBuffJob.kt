package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

import kotlin.jvm.internal.Ref

// 增加状态
suspend fun addBuffJob(model: RoleCardViewModel, name: String, desc: String, result: Ref.BooleanRef){
    // 添加状态
    val promise = model.getAsyncResult(true) { model.repo.addRoleBuff(name, desc) }
    val addBufResp = promise as CommonResponseJson<RoleInfo.Buff>?
    if (!VerifyResponseUtil.isJsonSuccess(addBufResp, "状态新增失败：")) return
    showToast("状态新增成功")
    val realBufList = model._buffList.value
    realBufList?.also {
        val newRole = RoleInfo.Buff()
        newRole.bufName = name
        newRole.bufDesc = desc
        // Assumes a successful response always carries a body with the new id.
        newRole.rolBufId = addBufResp!!.body!!.rolBufId
        realBufList.add(newRole)
    }
    // Re-set the same mutated list so observers are notified; a null list stays null.
    model._buffList.value = realBufList
    result.element = true
}
