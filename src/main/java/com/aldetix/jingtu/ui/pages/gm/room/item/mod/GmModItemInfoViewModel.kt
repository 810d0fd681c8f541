/*
 * Runs actions on the item held by the base class: copying it, placing it, giving it to a chosen
 * role, and building an IM card message for it. Place and give first open count-entry screens
 * (give also opens a role picker), then call repo.pushToPick in viewModelScope. Every repository
 * flow goes through runWithToastAndLoading, which shows a loading overlay, shows toasts for the
 * outcome and hands each DataResult to a callback. Every action dereferences item.value with !!,
 * so it must be set before any of them runs.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.mod

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.dto.response.RoomMoneyResp
import com.aldetix.jingtu.data.model.gm.GmItemsModel
import com.aldetix.jingtu.data.repo.room.GmItemRepo
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmModItemInfoViewModel
@Inject constructor(
    internal val repo: GmItemRepo,
    private val sendIMRepo: SendIMMessageRepo,
) : BaseItemInfoViewModel() {

    // Re-reads repo.roomInfo on every access instead of keeping a copy taken at construction.
    val roomInfo: RoomInfoResp get() = repo.roomInfo

    fun copyItem() {
        viewModelScope.launch {
            // A non-empty toastMsg makes the helper show both the success and failure toasts, so
            // the callback only navigates back.
            repo.copyItems(item.value!!, 0).runWithToastAndLoading<GmItemsModel>("复制物品") {
                if (it is DataResult.Success) {
                    route.back()
                }
            }
        }
    }

    /**
     * gmItemVM          动态获取放置上限
     */
    fun placeItem(gmItemVM: GmItemModViewModel, isCheck: Int, failFun: (Int) -> Unit) {
        // The count screen passes the entered count as it, which becomes useCount; pushType 0 is
        // sent with empty target ids.
        route.toGmPlaceEditCountFragment(item.value!!) {
            viewModelScope.launch {
                repo.pushToPick(
                    itemModel = item.value!!, useCount = it, itemBelong = 0, pushType = 0,
                    toUserId = "", toRolId = "", isCheck = isCheck
                )
                    .runWithToastAndLoading<RoomMoneyResp> {
                        if (it is DataResult.Success) {
                            // A zero itmCountMax is treated as success; any other value, for
                            // example 5, goes to failFun(5) and the screen stays open.
                            if (it.value.itmCountMax == 0) {
                                showToast("放置物品成功")
                                gmItemVM.run {
                                    // Pushes the price limit returned by the server into the
                                    // caller's view model, so later placements use the updated
                                    // limit.
                                    this.setRomPriceLimit(it.value.romPriceLimit)
                                }
                                route.back()
                            } else {
                                failFun(it.value.itmCountMax)
                            }
                        }
                    }
            }
        }
    }

    /**
     * gmItemVM          动态获取放置上限
     */
    fun giveItem(gmItemVM: GmItemModViewModel, isCheck: Int, failFun: (Int) -> Unit) {
        // The entered count cout is captured and reused after the role picker returns; only the
        // first picked entry is used, so the list must be non-empty.
        route.toGmGiveEditCountFragment(item.value!!) { cout ->
            route.toGmGiveRoleItemFragment(item.value!!, cout) {
                viewModelScope.launch {
                    // pushType 2 targets the user and role ids of the first picked entry.
                    repo.pushToPick(
                        itemModel = item.value!!, useCount = cout,
                        itemBelong = 0, pushType = 2, toUserId = it[0].usrId, toRolId = it[0].rolId, isCheck = isCheck
                    ).runWithToastAndLoading<RoomMoneyResp> {
                        if (it is DataResult.Success) {
                            if (it.value.itmCountMax == 0) {
                                showToast("私发物品成功")
                                gmItemVM.run {
                                    this.setRomPriceLimit(it.value.romPriceLimit)
                                }
                                route.back()
                            } else {
                                failFun(it.value.itmCountMax)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示物品信息卡片信息
     */
    fun getShowItemMsg(): UnifiedMessage {
        // Builds the message from the current item; sending it is left to the caller.
        return sendIMRepo.showItem(item.value!!)
    }

    override fun selectBigItem(bigItem: BigitemResp, colseFun: () -> Unit) {
        TODO("Not yet implemented")
    }

    /**
     * Collects the flow with a loading indicator and toasts for failure and success.
     */
    private suspend inline fun <T> Flow<DataResult<T>>.runWithToastAndLoading(
        toastMsg: String = "",
        showLoading: Boolean = true,
        errorShowToast: Boolean = false,
        crossinline block: (DataResult<T>) -> Unit,
    ) {
        // The loading overlay is only shown when showLoading is true, and the same flag controls
        // hiding it in catch and onCompletion.
        onStart {
            if (showLoading) {
                (App.appContext as App).showLoading()
            }
        }.catch { e ->
            if (showLoading) {
                (App.appContext as App).destroyLoading()
            }
            // Exceptions are consumed here, so block is never called for them; a toast appears
            // only when toastMsg is set or errorShowToast is true.
            if (toastMsg.isNotEmpty() || errorShowToast) {
                showToast("${toastMsg}失败")
            }
            Timber.e("catch: msg:$e")
            e.stackTrace.forEach { Timber.e(it.toString()) }
        }.onCompletion {
            if (showLoading) {
                (App.appContext as App).destroyLoading()
            }
        }.collectLatest { result ->
            if (result is DataResult.Failure) {
                val errorMsg = result.errorMsg
                // With an empty toastMsg the raw server message is shown only if it is non-empty;
                // otherwise toastMsg is combined with that message.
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
                // placeItem and giveItem pass no toastMsg, so they get no success toast here and
                // show their own.
                if (toastMsg.isNotEmpty() && !errorShowToast) {
                    showToast("${toastMsg}成功")
                }
            }
            // Receives every emitted result, failures included, after the toasts have been shown.
            block(result)
        }
    }
}
