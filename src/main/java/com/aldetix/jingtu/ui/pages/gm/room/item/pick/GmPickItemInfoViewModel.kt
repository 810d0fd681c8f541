/*
 * Lets a GM delete the currently shown picked item. It passes the item to the repository's delete
 * call and shows the app-wide loading overlay while the returned flow runs. The outcome is
 * reported by toast: success also navigates back through route, and failures are logged with
 * Timber.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.pick

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.repo.room.GmItemRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmPickItemInfoViewModel @Inject constructor(private val repo:GmItemRepo,IMUtil: IMUtil): BaseItemInfoViewModel() {

    fun deletePickItemByGm(){
        viewModelScope.launch {
            // item.value must be set before this is called, or the !! throws a
            // NullPointerException before any request is made.
            val loadFlow=repo.deletePickItemByGm(item.value!!)
            // The item name is wrapped in 【】 and later gets a result suffix, so an item named
            // Sword gives "【Sword】删除成功" on success.
            val toastMsg="【${item.value!!.name}】删除"
            loadFlow
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    if(toastMsg.isNotEmpty()){
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    if(it is DataResult.Failure){
                        val errorMsg=it.errorMsg
                        if(toastMsg.isEmpty()){
                            if(errorMsg.isNotEmpty()){
                                showToast(errorMsg)
                            }
                        }else{
                            showToast(toastMsg + "失败: " + errorMsg)
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if(it is DataResult.Success){
                        if(toastMsg.isNotEmpty()){
                            showToast(toastMsg + "成功")
                        }
                        route.back()
                    }
                }

        }
    }

    override fun selectBigItem(bigItem: BigitemResp, colseFun: () -> Unit) {
        TODO("Not yet implemented")
    }
}
