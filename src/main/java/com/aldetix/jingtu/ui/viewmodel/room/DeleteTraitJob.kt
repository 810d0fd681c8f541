package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

/**
 * 一个绑定到ViewModel的委托方法，表示删除角色特长属性的工作。
 * @param trait：要删除的角色特长信息。
 * @param result：结果指针，记录删除操作的结果情况，是贯穿上下文的
 */
suspend fun RoleCardViewModel.deleteTraitJob(trait: RoleInfo.Basic, result: Ref.BooleanRef) {
    val response = getAsyncResult(false) {
        //调用网络访问接口返回的结果
        repo.deleteRoleBasicTrait(trait.rolBscId)
    }
    if (VerifyResponseUtil.isJsonSuccess(response, "")) {
        // Setting the same list again after remove() is what notifies observers of _traitList.
        _traitList.value = _traitList.value?.apply { remove(trait) }
        // On failure, result keeps whatever value the caller gave it.
        result.element = true
    }
}
