/*
 * Applies a role game info result to CraftViewModel. A Failure toasts and logs. A Success updates
 * the version, craft count and price, rebuilds roleItemList from local role items, and then passes
 * dciTypeList to successFun.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.GameInfoResp
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.network.data.DataResult

import timber.log.Timber

fun CraftViewModel.onSearchRoleInfoCardResult(
    result: DataResult<GameInfoResp>,
    toastMsg: String,
    errorShowToast: Boolean,
    roleInfo: RoleInfoModel,
    successFun: (dciTypeList: List<String>) -> Unit
) {
    if (result is DataResult.Failure) {
        val error = result.errorMsg
        if (toastMsg.isEmpty()) {
            if (error.isNotEmpty()) {
                showToast(error)
            }
        } else {
            showToast("${toastMsg}失败: $error")
        }
        Timber.e("fail: ${error}")
    }
    if (result is DataResult.Success<*>) {
        val data = result.value as GameInfoResp
        if (toastMsg.isNotEmpty() && (!errorShowToast)) {
            showToast("${toastMsg}成功")
        }
        // modFlag BEWIN writes craftVersion; any other flag, including unknown ones, writes
        // craftVersionSs.
        when (roleInfo.modFlag) {
            "BEWIN" -> {
                craftVersion = data.craftVersion
            }
            else -> {
                craftVersionSs = data.craftVersion
            }
        }
        _craftNum.value = data.puaDciNum
        _price.value = data.roleInfo.rolPrice
        // Clearing first stops repeated results from adding duplicates. Bag items come before
        // storage items, and both keep only itmBelong 0.
        roleItemList.clear()
        roleItemList.addAll(roleLocal.roleItemsModel.bagItems.filter { it.itmBelong == 0 })
        roleItemList.addAll(roleLocal.roleItemsModel.storageItems.filter { it.itmBelong == 0 })
        // Runs last, after all view-model state is updated.
        successFun(data.dciTypeList)
    }

}
