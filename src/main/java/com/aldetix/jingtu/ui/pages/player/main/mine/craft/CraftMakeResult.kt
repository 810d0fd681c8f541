/*
 * Applies a craft response to the view model. On failure it toasts and logs the server message. On
 * success it removes deleted items, sets reduced item counts, then adds or increments the crafted
 * item. It then refreshes the craft count, price and craft list before calling successFun.
 * roleItemList is changed in place.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import com.example.common_base.ext.removeWhen
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.CraftMakeResp
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.SpUtil
import timber.log.Timber

/**
 * craft制造结果
 * @param result 结果
 * @param toastMsg 弹窗消息
 * @param errorShowToast 错误是否展示弹窗消息
 * @param viewModel 视图模型
 * @param craftInfo 用户制造信息模型
 * @param roleInfo 角色信息模型
 * @param successFun 成功回调
 */
suspend fun craftMakeResult(
    result: DataResult<CraftMakeResp>,
    toastMsg: String,
    errorShowToast: Boolean,
    viewModel: CraftViewModel,
    craftInfo: UserCraftInfoModel,
    roleInfo: RoleInfoModel,
    successFun: () -> Unit,
) {
    if (result is DataResult.Failure) {
        // 失败，及原因
        val msg = result.errorMsg
        // With no toastMsg, the bare server message is shown, or nothing if it is empty; with
        // toastMsg "Make", the toast reads "Make失败: msg".
        if (toastMsg.isEmpty()) {
            if (msg.isNotEmpty()) {
                showToast(msg)
            }
        } else {
            showToast("${toastMsg}失败: $msg")
        }
        Timber.e("fail: $msg")
    }
    if (result is DataResult.Success) {
        // 成功处理
        val success = result.value
        // The success toast appears only when errorShowToast is false.
        if (toastMsg.isNotEmpty() && !errorShowToast) {
            showToast("${toastMsg}成功")
        }
        success.deleteItmIdList.forEach {
            viewModel.roleItemList.removeWhen(RolItmIdMatch(it))
        }
        // Ids not found in the list are skipped, and counts are overwritten rather than
        // decremented.
        success.reduceItmIdList.forEach { itmId ->
            val model = viewModel.roleItemList.firstOrNull {
                it.rolItmId == itmId.rolItmId
            } ?: return@forEach
            model.count = itmId.itmCount
        }
        val model = viewModel.roleItemList.firstOrNull {
            it.rolItmId == success.rolItmId
        }
        // 不存在才添加
        if (model == null) {
            val item = craftInfo.itemModel.copy()
            item.rolItmId = success.rolItmId
            item.count = craftInfo.dciNum
            viewModel.roleItemList.add(item)
        } else {
            model.count += craftInfo.dciNum
        }
        viewModel._craftNum.value = success.puaDciNum
        viewModel.roleInfo.rolPrice = success.rolPrice
        viewModel._price.value = success.rolPrice
        // The source of the craft list depends on roleInfo.modFlag, and both cached lists must be
        // present because they are force-unwrapped.
        if (roleInfo.modFlag == "BEWIN") {
            viewModel._craftInfoList.value =
                viewModel.getCraftList(SpUtil.getInstance().craftInfoList!!.toMutableList())
        } else {
            viewModel._craftInfoList.value =
                viewModel.getCraftList(SpUtil.getInstance().craftInfoListSs!!.toMutableList())
        }
        successFun()
    }
}
