/*
 * Runs GM actions on the item held by the base item-info screen: copying it, deleting it, giving
 * it to a role and placing it. Each action reads the current item from item, collects a GmItemRepo
 * flow, and shows the app-wide loading indicator while that flow runs. On success it toasts and
 * pops the route; on failure it toasts or logs. Giving and placing first open count (and role)
 * pickers, and only the picker callbacks start the request. roomInfo and showItemMsg hand straight
 * through to the repositories.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.custom

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.repo.room.GmItemRepo
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmCustomItemInfoViewModel @Inject constructor(
    private val repo: GmItemRepo,
    private val sendIMRepo: SendIMMessageRepo
) : BaseItemInfoViewModel() {
    /**
     * Read from the repository on every access; nothing is cached here.
     */
    val roomInfo: RoomInfoResp
        get() = repo.roomInfo

    fun back() {
        route.back()
    }

    fun copyItem() {
        viewModelScope.launch {
            val toastMsg = "复制物品"
            // item.value must be set before this call; the !! throws NullPointerException
            // otherwise. The 5 is passed to the repository unchanged.
            repo.copyItems(item.value!!, 5)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    // catch only sees exceptions from the repository flow and onStart, not from
                    // the collectLatest body below. Because catch sits upstream of onCompletion,
                    // onCompletion still runs after a handled error, so destroyLoading is reached
                    // from both places.
                    showToast(toastMsg + "失败")
                    Timber.e("catch: msg:$e")
                    for (element in e.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        showToast(toastMsg + "失败: " + result.errorMsg)
                        Timber.e("fail: ${result.errorMsg}")
                    }
                    // Success shows the composed success toast and then leaves this screen through
                    // route.back.
                    if (result is DataResult.Success) {
                        showToast(toastMsg + "成功")
                        route.back()
                    }
                }
        }
    }

    fun deleteCustomItemByGm() {
        viewModelScope.launch {
            // The flow is built before collection starts, and the name for the toast is read at
            // launch time, so the message names the item that was deleted.
            val flow = repo.gmDeleteItem(item.value!!)
            val toastMsg = "【" + item.value!!.name + "】删除"
            flow
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    showToast(toastMsg + "失败")
                    Timber.e("catch: msg:$e")
                    for (element in e.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        showToast(toastMsg + "失败: " + result.errorMsg)
                        Timber.e("fail: ${result.errorMsg}")
                    }
                    if (result is DataResult.Success) {
                        showToast(toastMsg + "成功")
                        route.back()
                    }
                }
        }
    }

    /**
     * isCheck goes unchanged into pushToPick. failFun is called with itmCountMax when the server
     * does not report a full success.
     */
    fun giveItem(isCheck: Int, failFun: (Int) -> Unit) {
        // Only the count picker gets this captured item; the role-picker step and the request read
        // item.value again.
        val itemT = item.value !!
        // pick the count first, then the receiving role
        route.toGmGiveEditCountFragment(itemT) { count ->
            route.toGmGiveRoleItemFragment(item.value!!, count) { roleList ->
                viewModelScope.launch {
                    // Only the first selected role is used; an empty roleList throws
                    // IndexOutOfBoundsException here. This call passes 2, 2 and the role's ids,
                    // while placeItem passes 2, 0 and empty ids.
                    repo.pushToPick(
                        item.value!!,
                        count,
                        2,
                        2,
                        roleList[0].usrId,
                        roleList[0].rolId,
                        isCheck
                    )
                        .onStart {
                            (App.appContext as App).showLoading()
                        }
                        .catch { e ->
                            (App.appContext as App).destroyLoading()
                            // Unlike copyItem and deleteCustomItemByGm, an exception here only
                            // logs and shows no toast.
                            Timber.e("catch: msg:$e")
                            for (element in e.stackTrace) {
                                Timber.e(element.toString())
                            }
                        }
                        .onCompletion {
                            (App.appContext as App).destroyLoading()
                        }
                        .collectLatest { result ->
                            if (result is DataResult.Failure) {
                                // A failure with an empty errorMsg is logged but shows no toast.
                                if (result.errorMsg.isNotEmpty()) {
                                    showToast(result.errorMsg)
                                }
                                Timber.e("fail: ${result.errorMsg}")
                            }
                            if (result is DataResult.Success) {
                                // itmCountMax == 0 counts as success. Any other value, for example
                                // 3, calls failFun(3) and keeps this screen open.
                                if (result.value.itmCountMax == 0) {
                                    showToast("私发物品成功")
                                    route.back()
                                } else {
                                    failFun(result.value.itmCountMax)
                                }
                            }
                        }
                }
            }
        }
    }

    fun placeItem(isCheck: Int, failFun: (Int) -> Unit) {
        val itemT = item.value !!
        // Placing skips role selection, so the request starts as soon as the count callback fires.
        route.toGmPlaceEditCountFragment(itemT) { count ->
            viewModelScope.launch {
                // With no receiving role, empty user and role ids are sent, together with 0 where
                // giveItem sends 2.
                repo.pushToPick(
                    item.value!!,
                    count,
                    2,
                    0,
                    "",
                    "",
                    isCheck
                )
                    .onStart {
                        (App.appContext as App).showLoading()
                    }
                    .catch { e ->
                        (App.appContext as App).destroyLoading()
                        Timber.e("catch: msg:$e")
                        for (element in e.stackTrace) {
                            Timber.e(element.toString())
                        }
                    }
                    .onCompletion {
                        (App.appContext as App).destroyLoading()
                    }
                    .collectLatest { result ->
                        if (result is DataResult.Failure) {
                            // As in giveItem, an empty errorMsg produces only a log line.
                            if (result.errorMsg.isNotEmpty()) {
                                showToast(result.errorMsg)
                            }
                            Timber.e("fail: ${result.errorMsg}")
                        }
                        if (result is DataResult.Success) {
                            if (result.value.itmCountMax == 0) {
                                showToast("放置物品成功")
                                route.back()
                            } else {
                                failFun(result.value.itmCountMax)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Each access builds a new message from sendIMRepo for the current item; it throws if
     * item.value is null.
     */
    val showItemMsg: UnifiedMessage
        get() = sendIMRepo.showItem(item.value !!)

    override fun selectBigItem(bigItem: BigitemResp, colseFun: () -> Unit) {
        TODO("Not yet implemented")
    }
}
