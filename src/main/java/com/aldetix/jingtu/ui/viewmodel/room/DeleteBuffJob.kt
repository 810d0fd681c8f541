package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

import kotlin.jvm.internal.Ref

// 删除状态
suspend fun deleteBuffJob(model: RoleCardViewModel, buffItem: RoleInfo.Buff, result: Ref.BooleanRef){
    val promise = model.getAsyncResult(true) { model.repo.updateRoleBuff(buffItem, 2) }
    val updateBufResp = promise as CommonResponseJson<Any>?
    if (!VerifyResponseUtil.isJsonSuccess(updateBufResp, "删除状态失败：")) return
    showToast("删除状态成功")
    val realBufList = model._buffList.value
    realBufList?.also {
        // Removes the first element equal to buffItem, if any.
        realBufList.remove(buffItem)
    }
    // Re-set after the in-place removal so observers are notified.
    model._buffList.value = realBufList
    result.element = true
}
