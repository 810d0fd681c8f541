package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.item.PfcOneItem

suspend fun RoleInfoViewModel.applyRolePfc(
    item: PfcOneItem,
    useType: Int,  //0代表加点，1代表遗忘
    newLevel: Int,
    pfcRoleOneListTemp: ArrayList<PfcOneItem>?
) {
    val response = getAsyncResult(true) {
        repo.updateRolePFC(item.data, useType)
    }
    if (VerifyResponseUtil.isJsonSuccess(response, "${item.data.pfoName}修改失败：")) {
        "${item.data.pfoName}修改成功".showToast()
        if (useType == 0) {
            item.data.pfoLevel = newLevel

            // Only the levels gained are spent: raising from 2 to 5 costs 3 points. A null
            // potential stays null.
            _rolPotential.value = _rolPotential.value?.minus(
                newLevel - item.data.oldPfoLevel)
            _pfcRoleOneList.value = pfcRoleOneListTemp
        } else {
            //从已学列表中移除，并返还潜力点
            pfcRoleOneListTemp?.remove(item)
            _pfcRoleOneList.value = pfcRoleOneListTemp
            // The refund reads pfoLevel before it is reset to 1 below, so these steps must stay in
            // this order.
            _rolPotential.value = _rolPotential.value?.plus(item.data.pfoLevel)

            item.data.isLearned = 0
            //重置item的战技等级
            item.data.pfoLevel = 1
        }
    } else {
        // On failure, the level is rolled back to its value before the edit.
        item.data.pfoLevel = item.data.oldPfoLevel
    }
}
