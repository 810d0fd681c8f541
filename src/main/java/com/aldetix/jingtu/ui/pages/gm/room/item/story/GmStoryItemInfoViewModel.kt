/*
 * Backs a GM screen that acts on one story item held in the inherited item state, offering copy,
 * place and private-give actions plus read-only room and message values. Each action launches a
 * repository flow in viewModelScope, shows the app-wide loading indicator when the flow starts and
 * removes it in catch and onCompletion. A DataResult.Failure logs its message, and a
 * DataResult.Success shows a toast and navigates back. Place and give first open route screens
 * whose callbacks supply the count and recipient before the request is sent. Every action
 * dereferences item.value with !!, so it must be set before any call.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.story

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

class GmStoryItemInfoViewModel @Inject constructor(
    private val repo: GmItemRepo,
    private val sendIMRepo: SendIMMessageRepo
) : BaseItemInfoViewModel() {
    override fun selectBigItem(bigItem: BigitemResp, colseFun: () -> Unit) {
        TODO("Not yet implemented")
    }

    /**
     * Calls copyItems with the current item and 1; exceptions thrown by the flow are logged with
     * every stack frame, while a Failure result shows its message in a toast.
     */
    fun copyItem() {
        viewModelScope.launch {
        repo.copyItems(item.value!!, 1)
            .onStart { (App.appContext as App).showLoading() }
            .catch { err ->
                (App.appContext as App).destroyLoading()
                showToast("复制物品" + "失败")
                Timber.e("catch: msg:$err")
                for (element in err.stackTrace) {
                    Timber.e(element.toString())
                }
            }
            .onCompletion { (App.appContext as App).destroyLoading() }
            .collectLatest {
                // Failure and Success are tested separately, so any other DataResult value is
                // ignored.
                if (it is DataResult.Failure) {
                    val errorMsg = it.errorMsg
                    showToast("复制物品" + "失败: " + errorMsg)
                    Timber.e("fail: $errorMsg")
                }
                if (it is DataResult.Success) {
                    showToast("复制物品" + "成功")
                    route.back()
                }
            }
        }
    }

    /**
     * The count chosen on the edit screen arrives as it and is passed to pushToPick with 1, mode
     * 0, empty user and role ids, and the caller's isCheck.
     */
    fun placeItem(isCheck: Int, failFun: (Int) -> Unit){
        route.toGmPlaceEditCountFragment(item.value!!) {
            viewModelScope.launch {
                repo.pushToPick(item.value!!, it, 1, 0, "", "", isCheck)
                    .onStart { (App.appContext as App).showLoading() }
                    .catch { err ->
                        (App.appContext as App).destroyLoading()
                        showToast("放置物品" + "失败")
                        Timber.e("catch: msg:$err")
                        for (element in err.stackTrace) {
                            Timber.e(element.toString())
                        }
                    }
                    .onCompletion { (App.appContext as App).destroyLoading() }
                    .collectLatest {
                        if (it is DataResult.Failure) {
                            val errorMsg = it.errorMsg
                            // An empty message skips the toast but is still logged.
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                            Timber.e("fail: $errorMsg")
                        }
                        if (it is DataResult.Success) {
                            val resp = it.value
                            // itmCountMax of 0 counts as success; any other value goes to failFun
                            // without navigating, so a response with itmCountMax 5 calls
                            // failFun(5) and the screen stays open.
                            if (resp.itmCountMax==0) {
                                showToast("放置物品成功")
                                route.back()
                            } else {
                                failFun(resp.itmCountMax)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Chains two screens, count then role selection, and sends with mode 2 using the first
     * selected entry's usrId and rolId, so an empty selection throws when it[0] is read.
     */
    fun giveItem(isCheck: Int, failFun: (Int) -> Unit){
        route.toGmGiveEditCountFragment(item.value!!) {
            // The count is saved here because the next callback's it is the selection list, which
            // shadows it.
            var cout = it
            route.toGmGiveRoleItemFragment(item.value!!, it) {
                viewModelScope.launch {
                repo.pushToPick(item.value!!, cout, 1, 2, it[0].usrId, it[0].rolId, isCheck)
                    .onStart { (App.appContext as App).showLoading() }
                    .catch { err ->
                        (App.appContext as App).destroyLoading()
                        showToast("私发物品" + "失败")
                        Timber.e("catch: msg:$err")
                        for (element in err.stackTrace) {
                            Timber.e(element.toString())
                        }
                    }
                    .onCompletion { (App.appContext as App).destroyLoading() }
                    .collectLatest {
                        if (it is DataResult.Failure) {
                            val errorMsg = it.errorMsg
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                            Timber.e("fail: $errorMsg")
                        }
                        if (it is DataResult.Success) {
                            val resp = it.value
                            if (resp.itmCountMax==0) {
                                showToast("私发物品成功")
                                route.back()
                            } else {
                                failFun(resp.itmCountMax)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Read through from the repository on every access rather than stored.
     */
    val roomInfo: RoomInfoResp
        get() = repo.roomInfo

    /**
     * Calls sendIMRepo.showItem with the current item on each access and throws if item.value is
     * null.
     */
    val showItemMsg: UnifiedMessage
        get() = sendIMRepo.showItem(item.value!!)
}
