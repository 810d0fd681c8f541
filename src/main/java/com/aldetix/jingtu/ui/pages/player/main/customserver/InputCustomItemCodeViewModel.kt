/*
 * Looks up items by a code and mod flag through CustomServerRepo, and hands the mapped ItemModel
 * results to caller-supplied callbacks. Each call launches a coroutine in viewModelScope that
 * collects the repository flow. An app-wide loading indicator is shown while the flow runs.
 * Results and failures are reported through toasts and Timber logs.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.CustomServerRepo
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.data.repo.us.UsRoomsRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class InputCustomItemCodeViewModel  @Inject constructor(
    private val repo: UsRoomsRepo,
    private val enterRoomRepo: EnterRoomRepo,
    private val customServerRepo: CustomServerRepo,
    private val itemInfo2ModelMapper: ItemInfo2ModelMapper
) : BaseViewModel() {

    /**
     * A DataResult.Success passes either one mapped item to singleItemFun or a mapped list to
     * multiItemFun. A Failure or a thrown exception calls neither callback.
     */
    fun searchItemInfoByCode(itemCode:String,modFlag:String,singleItemFun:(ItemModel)->Unit,multiItemFun:( List<ItemModel>)->Unit){
        // Loading and toast settings for this request
        val showLoading = true
        // With toastMsg empty and errorShowToast false, no success toast is shown and the catch
        // block only logs.
        val toastMsg = ""
        val errorShowToast = false
        viewModelScope.launch {
            customServerRepo.searchItemInfoByCode(itemCode,modFlag)
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }.catch { e: Throwable ->
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    // With the current values this is "" plus false, so the condition is false and
                    // no toast appears for exceptions.
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:${e}")
                    // Each stack frame is logged as its own Timber entry.
                    for (se in e.stackTrace) {
                        Timber.e(se.toString())
                    }
                }.onCompletion {
                    // onCompletion runs once the flow ends, whether normally, after catch has
                    // handled an error, or by cancellation, so the indicator is dismissed in every
                    // case.
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                }.collectLatest {
                    when (it) {
                        is DataResult.Success -> {
                            val data = it.value
                            if (toastMsg.isNotEmpty()&&!errorShowToast) {
                                showToast(toastMsg+"成功")
                            }
                            // A returnType of 0 uses data.itemInfo; any other value maps every
                            // entry of data.itemList.
                            if (data.returnType==0) {
                                singleItemFun(itemInfo2ModelMapper.map(data.itemInfo))
                            }else{
                                multiItemFun(data.itemList.map {
                                    itemInfo2ModelMapper.map(it)
                                })
                            }
                        }

                        is DataResult.Failure -> {
                            val errorMsg = it.errorMsg
                            // With no prefix, the server's errorMsg is shown on its own, and only
                            // if it is non-empty.
                            if (toastMsg.isEmpty()) {
                                if (errorMsg.isNotEmpty()) {
                                    showToast(errorMsg)
                                }
                            }else{
                                showToast(toastMsg + "失败: " + errorMsg)
                            }
                            Timber.e("fail: " + errorMsg)
                        }
                    }
                }
        }
    }

}
