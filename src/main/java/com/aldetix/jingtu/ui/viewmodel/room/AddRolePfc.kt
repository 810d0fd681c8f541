package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.PfcInfo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.item.PfcOneItem

suspend fun RoleInfoViewModel.addRolePFC(
    item: PfcOneItem,
    pfcRoleOneListTemp: ArrayList<PfcOneItem>?
) {
    val responseJson = getAsyncResult(
        true
    ) { addRolePfcResponse(item) }

    if (VerifyResponseUtil.isJsonSuccess(
            responseJson,
            "${item.data.pfoName}学习失败："
        )
    ) {
        ("" + item.data.pfoName + "学习成功").showToast()
        // The same data object that was sent is given the id from the reply and marked learned at
        // level 1.
        val rolPfoId: String? = (responseJson?.body as PfcInfo?)?.rolPfoId
        item.data.rolPfoId = rolPfoId
        item.data.isLearned = 1
        item.data.pfoLevel = 1
        // Added at index 0, so the newly learned item appears first.
        pfcRoleOneListTemp?.add(0, item)
        _pfcRoleOneList.value = pfcRoleOneListTemp
        //减少潜力
        _rolPotential.value = _rolPotential.value?.minus(1)
    }
}
