/*
 * Drives the item editing screen. Each public method starts a coroutine in viewModelScope, asks
 * RoleItemRepo for a flow of DataResult and reacts to what it emits. While the flow runs, the
 * App-wide loading indicator is shown in onStart and removed in onCompletion, and exceptions
 * thrown upstream are swallowed by catch, shown as a toast and logged with their stack trace. A
 * Failure result toasts the action hint with the server's reason, while a Success toasts the hint
 * plus 成功 and then hands control on through a callback, the route or an IM message. editedItem and
 * oldItem come from BaseCreateItemViewModel.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.createitem

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class UsCreateItemViewModel @Inject constructor(
    private val repo: RoleItemRepo,
    val sendIMRepo: SendIMMessageRepo
) : BaseCreateItemViewModel() {

    /**
     * 方便操作UI控制器
     */
    lateinit var route: UsCreateItemRoute
    /**
     * 创建道具
     */
    fun createItem(
        successFun: (ItemModel) -> Unit
    ){
        viewModelScope.launch {
            // For creation the same editedItem is passed as both arguments with the flag true,
            // while the update methods pass oldItem and editedItem with false.
            val flow = repo.createItemByUser(editedItem,editedItem,true)
            val hint = "创建【${editedItem.name}】"
            flow.onStart {
                (App.appContext as App).showLoading()
            }.catch {msg->
                (App.appContext as App).destroyLoading()
                // catch only handles exceptions from the repository flow and onStart. Exceptions
                // thrown inside the collectLatest block are downstream of it and are not handled
                // here. After catch runs, no Success or Failure is collected.
                if (hint.isNotEmpty()) showToast("$hint" + "失败")
                Timber.e("catch: msg:${msg}")
                msg.stackTrace.forEach {
                    Timber.e("$it")
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest {result->
                when(result){
                    is DataResult.Failure -> {
                        val reason = result.errorMsg
                        if (hint=="") {
                            if (reason!="")
                                showToast("$reason")
                        }else{
                            // For an item named 剑 with reason X, the toast reads 创建【剑】失败: X.
                            showToast("$hint" + "失败: $reason")
                        }
                        Timber.e("fail: $reason")
                    }
                    is DataResult.Success -> {
                        if (hint.isNotEmpty())showToast(hint +"成功")
                        // successFun receives the editedItem object itself, so later edits to it
                        // are visible to the callback's holder.
                        successFun.invoke(editedItem)
                    }
                }
            }
        }
    }

    fun updateItem(
        successFun: (ItemModel) -> Unit
    ){
        viewModelScope.launch {
            // When nothing has changed, no request is sent and the loading indicator never
            // appears. The method only calls route.back().
            if (editedItem == oldItem) {
                route.back()
                return@launch
            }
            // oldItem must be non-null on this path, otherwise !! throws a NullPointerException
            // inside the coroutine before any flow starts.
            val flow = repo.createItemByUser(oldItem!!,editedItem,false)
            val hint = "修改【${editedItem.name}】"
            flow.onStart {
                (App.appContext as App).showLoading()
            }.catch {msg->
                (App.appContext as App).destroyLoading()
                if (hint!="") showToast("$hint" + "失败")
                Timber.e("catch: msg:${msg}")
                msg.stackTrace.forEach {
                    Timber.e("$it")
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest {result->
                when(result){
                    is DataResult.Failure -> {
                        val reason = result.errorMsg
                        if (hint=="") {
                            if (reason!="")
                                showToast("$reason")
                        }else{
                            showToast("$hint" + "失败: $reason")
                        }
                        Timber.e("fail: $reason")
                    }
                    is DataResult.Success -> {
                        if (hint.isNotEmpty())showToast(hint +"成功")
                        // 耐久值不超过新的最大耐久
                        editedItem.durableValue =
                            if (editedItem.durableMax < oldItem!!.durableValue) editedItem.durableMax
                            else oldItem!!.durableValue
                        // editedItem.durableValue has just been set to the smaller of the new
                        // durableMax and the old durableValue. An old value of 80 with a new max
                        // of 50 gives 50, and with a new max of 100 gives 80. The callback
                        // receives this adjusted item.
                        successFun.invoke(editedItem)
                    }
                }
            }
        }
    }

    fun updateItemByGm(){
        viewModelScope.launch {
            if (editedItem == oldItem) {
                route.back()
                return@launch
            }
            // Follows the same steps as updateItem but passes a fourth argument, true. On success
            // it calls route.back() instead of a callback and leaves durableValue unchanged.
            val flow = repo.createItemByUser(oldItem!!,editedItem,false, true)
            val hint = "修改【${editedItem.name}】"
            flow.onStart {
                (App.appContext as App).showLoading()
            }.catch { msg->
                (App.appContext as App).destroyLoading()
                if (hint!="") showToast("$hint" + "失败")
                Timber.e("catch: msg:${msg}")
                msg.stackTrace.forEach {
                    Timber.e("$it")
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest {result->
                when(result){
                    is DataResult.Failure -> {
                        val reason = result.errorMsg
                        if (hint=="") {
                            if (reason!="")
                                showToast("$reason")
                        }else{
                            showToast("$hint" + "失败: $reason")
                        }
                        Timber.e("fail: $reason")
                    }
                    is DataResult.Success -> {
                        if (hint.isNotEmpty())showToast(hint +"成功")
                        route.back()
                    }
                }
            }
        }
    }
    /**
     * Sends item to submitItemForAduit. Only on Success does it build an IM message from the item
     * through sendIMRepo and pass that message to imFun. On failure or exception, imFun is never
     * called.
     */
    fun submitUncheckedItem(
        item:ItemModel,
        imFun:(UnifiedMessage)->Unit
                            ){
        viewModelScope.launch {
            val hint = "提交审核"
            repo.submitItemForAduit(item).onStart {
                (App.appContext as App).showLoading()
            }.catch {msg->
                (App.appContext as App).destroyLoading()
                if (hint.isNotEmpty()) showToast("$hint" + "失败")
                Timber.e("catch: msg:${msg}")
                msg.stackTrace.forEach {
                    Timber.e("$it")
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest {result->
                when(result){
                    is DataResult.Failure -> {
                        val reason = result.errorMsg
                        if (hint=="") {
                            if (reason!="")
                                showToast("$reason")
                        }else{
                            showToast("$hint" + "失败: $reason")
                        }
                        Timber.e("fail: $reason")
                    }
                    is DataResult.Success -> {
                        if (hint.isNotEmpty())showToast(hint +"成功")
                        val msg = sendIMRepo.submitItem(
                            item.apply {
                                // applyType is set to 0 on the caller's own item object, not a
                                // copy, before the message is built from it.
                                applyType = 0
                            },
                        )
                        // The UnifiedMessage returned by sendIMRepo.submitItem goes straight to
                        // the caller, which decides how to deliver it.
                        imFun.invoke(msg)
                    }
                }
            }
        }
    }
}
