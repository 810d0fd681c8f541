/*
 * Applies a shop list search result to UsHomeViewModel. A failure only toasts and logs. A success
 * stores the distinct shop city codes and the full shop list, picks a city, publishes it as a
 * LiveEvent and refreshes the list with that code.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.GmShopListResp
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.SpUtil
import timber.log.Timber

fun searchShopListCollect(
    result: DataResult<GmShopListResp>,
    toastMsg: String,
    errorShowToast: Boolean,
    model: UsHomeViewModel,
) {
    if (result is DataResult.Failure) {
        val errorMsg = result.errorMsg
        // With no caller message, the server's error text is toasted only if it is not empty.
        if (toastMsg.isEmpty()) {
            if (errorMsg.isNotEmpty()) {
                showToast(errorMsg)
            }
        } else {
            showToast("${toastMsg}失败: $errorMsg")
        }
        Timber.e("fail: $errorMsg")
    }
    if (result is DataResult.Success) {
        val resp = result.value
        if (toastMsg.isNotEmpty()) {
            // The success toast appears only when errorShowToast is false.
            if (!errorShowToast) {
                showToast("${toastMsg}成功")
            }
        }
        // Distinct city codes in first-seen order, e.g. shops in 310000, 110000, 310000 give
        // [310000, 110000].
        val shopCityList = resp.shopInfoList.map { it.msiCityCode }.toSet().toMutableList()
        model.cityCodeList = shopCityList
        val finalCode: String
        // No user city: the location is cleared and the city falls back to the saved profile's
        // code, else 310000.
        if (StringUtils.isEmpty(resp.usrCityCode)) {
            model._locationCode.value = ""
            //这里 默认就是上海
            finalCode = if (StringUtils.isEmpty(SpUtil.userInfoModel!!.msiCityCode)) {
                model._cityCode.value = LiveEvent("310000")
                "310000"
            } else {
                val code = SpUtil.userInfoModel!!.msiCityCode
                model._cityCode.value = LiveEvent(code)
                code
            }
        } else {
            model._locationCode.value = resp.usrCityCode
            // A user city that no shop is in falls back to 310000.
            if (model.cityCodeList.contains(resp.usrCityCode)) {
                model._cityCode.value = LiveEvent(resp.usrCityCode)
                finalCode = resp.usrCityCode
            } else {
                model._cityCode.value = LiveEvent("310000")
                finalCode = "310000"
            }
        }
        model.orignalShopList = resp.shopInfoList
        model.refreshShopList(finalCode)
    }
}
