/*
 * Applies the result of a raffle list search to UserRaffleViewModel. A failure is shown as a toast
 * and logged. A success pushes the activity flag, official number, pua values, item list and
 * raffle list into the view model. It also saves both pua values through SpUtil and rebuilds the
 * view model's city list from the response's shops.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.UserRaffleListSearchResp
import com.aldetix.jingtu.data.model.both.core.CityModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.SpUtil

import timber.log.Timber

class UserOrderListResultHandler(
    private val toastMsg: String,
    private val errorShowToast: Boolean,
    private val viewModel: UserRaffleViewModel,
) {
    fun handle(result: DataResult<UserRaffleListSearchResp>) {
        if (result is DataResult.Failure) {
            val errorMsg = result.errorMsg
            // With no toastMsg, the raw server message is shown only if it is non-empty; otherwise
            // the message is prefixed with toastMsg.
            if (toastMsg.isEmpty()) {
                if (errorMsg.isNotEmpty()) {
                    showToast(errorMsg)
                }
            } else {
                showToast(toastMsg + "失败: " + errorMsg)
            }
            Timber.e("fail: $errorMsg")
        }
        if (result is DataResult.Success) {
            val value = result.value
            // A success toast appears only when toastMsg is set and errorShowToast is false.
            if (toastMsg.isNotEmpty() && !errorShowToast) {
                showToast(toastMsg + "成功")
            }
            val resp = value
            viewModel._isActivity.value = resp.isActivity
            viewModel.officialNum = resp.officialNum
            SpUtil.setJingchen(resp.puaValue)
            SpUtil.setSuipian(resp.puaValueDebris)
            viewModel._puaValue.value = resp.puaValue
            viewModel._puaValueDebris.value = resp.puaValueDebris
            viewModel._myItemList.value = resp.userItemList //store in vm
            viewModel._raffleList.value = LiveEvent(resp.raffleInfoList) //store in vm
            // The list is cleared first so repeated results replace the groups instead of
            // appending to them.
            viewModel.cityList.clear()
            // Group consecutive shops with the same city code into one CityModel
            var city = CityModel("")
            resp.shopList.map {
                // Only adjacent shops merge: the codes a, a, b, a give three groups of 2, 1 and 1.
                // The isEmpty check keeps the first shop out of the empty placeholder, even if its
                // code is empty.
                if (city.shopList.isEmpty() || city.msiCityCode != it.msiCityCode) {
                    city = CityModel(it.msiCityCode)
                    city.shopList.add(it)
                    viewModel.cityList.add(city)
                } else {
                    city.shopList.add(it)
                }
            }
        }
    }
}
