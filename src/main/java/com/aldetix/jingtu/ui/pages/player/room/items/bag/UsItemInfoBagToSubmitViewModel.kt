/*
 * Deletes or submits for audit the item held in the base class's item state, through RoleItemRepo.
 * Each request shows the app-wide loading indicator while its flow runs and hides it when the flow
 * ends. A Failure result toasts the error message and a Success result navigates back with route.
 * Submission also builds an IM message through SendIMMessageRepo and passes it to the caller's
 * callback. Both actions need item.value set before they are called.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class UsItemInfoBagToSubmitViewModel @Inject constructor(
    private val repo: RoleItemRepo,
    val sendIMRepo: SendIMMessageRepo
): BaseItemInfoViewModel(){
    /**
     * Returns the repository's roomInfoModel object itself, so callers read the same room data the
     * repository holds.
     */
    fun getRoomInfo(): RoomInfoResp{
        return repo.roomInfoModel;
    }
    fun deleteBagUnCheckedItem(){
        viewModelScope.launch {
            // The item is read once, before the flow is built; if item.value is null the !! throws
            // inside the launched coroutine, before the catch operator below can see it.
            val localItem = item.value!!
            repo.deleteBagUnCheckedItem(localItem)
                .onStart { (App.appContext as App).showLoading() }
                .catch {
                    (App.appContext as App).destroyLoading()
                    if ("".isNotEmpty()||false) "失败".showToast()

                    // Logs the exception and then each stack frame as its own Timber line;
                    // onCompletion also runs after an upstream exception, so loading is hidden
                    // here and again there.
                    Timber.e("catch: msg:$it")
                    it.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    // Failure toasts errorMsg only when it is non-empty, Success goes back one
                    // page, and any other DataResult state is ignored.
                    when(it){
                        is DataResult.Failure ->{
                            val msg = it.errorMsg
                            if ("".isEmpty()) {
                                if (msg.isNotEmpty()) {
                                    msg.showToast()
                                }
                            } else {
                                "失败: ${msg}".showToast()
                            }
                            Timber.e("fail: $msg")
                        }
                        is DataResult.Success ->{
                            val result=it.value
                            route.back()
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * imFun receives the message built for the submitted item; this view model builds the message
     * but leaves the sending to the caller.
     */
    fun submitUncheckedItem(imFun: (UnifiedMessage)->Unit){
        viewModelScope.launch {
            val localItem = item.value!!
            repo.submitItemForAduit(localItem)
                .onStart { (App.appContext as App).showLoading() }
                .catch {
                    (App.appContext as App).destroyLoading()
                    val msg ="提交审核"
                    if (msg.isNotEmpty()||false) "${msg}失败".showToast()
                    Timber.e("catch: msg:$it")
                    it.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    when(it){
                        is DataResult.Failure ->{
                            // On failure the toast joins the fixed label with the server's
                            // errorMsg, while the log keeps only errorMsg.
                            val msg = "提交审核"
                            if (msg.isEmpty()) {
                                if (it.errorMsg.isNotEmpty()) {
                                    it.errorMsg.showToast()
                                }
                            } else {
                                "${msg}失败: ${it.errorMsg}".showToast()
                            }
                            Timber.e("fail: ${it.errorMsg}")
                        }
                        is DataResult.Success ->{
                            val msg = "提交审核"
                            if (msg.isNotEmpty() && !false) "${msg}成功".showToast()
                            val result=it.value
                            // item.value is read again after the request, and the callback runs
                            // before route.back(), while this page is still current.
                            imFun(sendIMRepo.submitItem(item.value!!))
                            route.back()
                        }
                        else -> {}
                    }
                }
        }
    }

    override fun selectBigItem(bigItem: BigitemResp, colseFun: () -> Unit) {
        TODO("Not yet implemented")
    }


}
