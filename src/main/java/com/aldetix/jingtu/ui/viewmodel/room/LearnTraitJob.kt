package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

class LearnTraitJob(
    private val viewModel: RoleCardViewModel,
    private val newTrait: RoleInfo.Basic,
    private val result: Ref.BooleanRef
) {
    suspend fun run() {
        val response = viewModel.getAsyncResult(true) {
            viewModel.repo.addRoleBasic(newTrait)
        }
        // bscType indexes BASIC_TYPE to name the trait kind in both messages.
        if (VerifyResponseUtil.isJsonSuccess(response, "${GameInfoData.BASIC_TYPE[newTrait.bscType]}新增失败：")) {
            showToast("${GameInfoData.BASIC_TYPE[newTrait.bscType]}新增成功")
            newTrait.rolBscId =
                (response!!.body as RoleInfo.Basic).rolBscId // 加入列表时，加入rolBscId
            // New traits are appended at the end, while skills go to the front; a null list stays
            // null.
            viewModel._traitList.value =
                viewModel._traitList.value?.also { it1 -> it1.add(newTrait) }
            result.element = true
        }
    }
}
