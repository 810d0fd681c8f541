/*
 * Applies a raffle draw response to UserRaffleViewModel. A Failure toasts the error and posts
 * count 0 close events. A Success saves puaValue and puaValueDebris through SpUtil and publishes
 * them. It also updates the selected raffle's wish state, itmNum and gruValue and the used item's
 * count. Last, it publishes the mapped items and posts raffleCount close events.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.RaffleDrawingItemResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.SpUtil
import timber.log.Timber

suspend fun RaffleDrawingResultHandler(
    viewModel: UserRaffleViewModel,
    toastMsg: String = "",
    errorShowToast: Boolean = true,
    conType: Int,
    raffleCount: Int,
    usrItmId: String,
    result: DataResult<RaffleDrawingItemResp>,
) {
    if (result is DataResult.Failure) {
        val errorMsg = result.errorMsg
        // Without toastMsg, only a non-empty server message is shown; with toastMsg, the message
        // gets that prefix and the failure suffix.
        if (toastMsg.isEmpty()) {
            if (errorMsg.isNotEmpty()) {
                showToast(errorMsg)
            }
        } else {
            showToast("${toastMsg}失败: $errorMsg")
        }
        // 关闭抽奖状态
        viewModel._toShowRaffleResult.value = LiveEvent(0)
        viewModel._toCloseLoading.value = LiveEvent(0)
        Timber.e("fail: $errorMsg")
    }
    if (result is DataResult.Success) {
        val datas = result.value
        // A success toast needs a non-empty toastMsg and errorShowToast set to false.
        if (toastMsg.isNotEmpty() && !errorShowToast) {
            showToast("${toastMsg}成功")
        }
        // An empty item list applies the balances and closes the raffle with count 0.
        if (datas.itemInfoList.isNullOrEmpty()) {
            SpUtil.setJingchen(datas.puaValue)
            SpUtil.setSuipian(datas.puaValueDebris)
            viewModel._puaValue.value = datas.puaValue
            viewModel._puaValueDebris.value = datas.puaValueDebris
            viewModel._toShowRaffleResult.value = LiveEvent(0)
            viewModel._toCloseLoading.value = LiveEvent(0)
            return
        }
        if (datas.isWished == 0) {// 未许愿时清除心愿单
            viewModel._selectRaffle.value!!.wishItemInfo = null
            viewModel._selectRaffle.value!!.itmNum = 0
            viewModel._selectRaffle.value!!.itmInfo = ItemModel(itmId = "0")
            viewModel.setWishItem(ItemModel())
        } else {// 聚合值下降时数量加1
            val selectedRaffle = viewModel._selectRaffle.value!!
            // For example, a stored gruValue of 50 and a returned 40 add one to itmNum, while an
            // equal or higher value leaves itmNum unchanged.
            if (selectedRaffle.gruValue > datas.gruValue) {
                selectedRaffle.itmNum++
                viewModel._selectRaffle.value = selectedRaffle
            }
        }
        // 扣减所用道具的数量
        if (conType == 0) {
            // Only when conType is 0 does the first owned item with a matching usrItmId lose one
            // count; this changes the item in place and does not repost the list.
            viewModel.myItemList.value!!.filter { it.usrItmId == usrItmId }[0].itmCount--
        }

        SpUtil.setJingchen(datas.puaValue)
        SpUtil.setSuipian(datas.puaValueDebris)
        // 钱发生变化
        viewModel._puaValue.value = datas.puaValue
        // 钱发生变化
        viewModel._puaValueDebris.value = datas.puaValueDebris

        viewModel.drawResult = datas.drawResult
        // 聚合免疫度发生变化
        viewModel._selectRaffle.value!!.gruValue = datas.gruValue
        // 返回数据
        viewModel._itemInfoReturn.value = datas.itemInfoList!!.map {
            viewModel.itemInfo2ModelMapper.map(it)
        }.toMutableList()
        // 关闭抽奖状态
        viewModel._toShowRaffleResult.value = LiveEvent(raffleCount)
        viewModel._toCloseLoading.value = LiveEvent(raffleCount)
    }
}
