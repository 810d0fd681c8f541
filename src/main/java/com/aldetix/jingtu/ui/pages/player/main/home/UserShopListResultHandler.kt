package com.aldetix.jingtu.ui.pages.player.main.home

import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.UserShopListSearchResp
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

/**
 * 处理用户店铺列表结果
 */
fun handleUserShopListResult(
    result: DataResult<UserShopListSearchResp>,
    toastMsg: String,
    errorShowToast: Boolean,
    model: UsHomeViewModel,
    sunFunction: () -> Unit,
) {
    if (result is DataResult.Failure) {
        val errorMsg = result.errorMsg
        if (toastMsg.isNotEmpty()) {
            showToast("${toastMsg}失败: $errorMsg")
        } else {
            if (errorMsg.isNotEmpty()) showToast(errorMsg)
        }
        Timber.e("fail: $errorMsg")
    }
    val userShopListSearchResp: UserShopListSearchResp? =
        if (result is DataResult.Success) result.value else null
    userShopListSearchResp?.run {
        if (toastMsg.isNotEmpty() && !errorShowToast) showToast("${toastMsg}成功")
        // Shops and the region flag are set before the callback runs, so it sees the new values.
        model._userShops.value = shopInfoList
        //省份编码大于 100000 时视为国内
        model._isChina.value = LiveEvent(msiProvinceCode.toInt() > 100000)
        //成功后的回调
        sunFunction()
    }
}
