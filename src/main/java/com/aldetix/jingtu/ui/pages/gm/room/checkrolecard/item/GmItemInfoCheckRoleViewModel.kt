/*
 * A view model for a GM checking one item on a role card. It loads the item's history, copies the
 * item to another role card or to the organization/GM, and passes or rejects plain, fixing and
 * magic items. Each action launches in viewModelScope, gets a Flow of DataResult from a repo, and
 * runs it through runWithToastAndLoading for loading, toasts and callbacks. Every action reads
 * item.value from the base class with !!, so the item must be set before any call.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.room.GmCheckRoleRepo
import com.aldetix.jingtu.data.repo.room.GmItemRepo
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmItemInfoCheckRoleViewModel @Inject constructor(
    private val gmCheckRoleRepo: GmCheckRoleRepo,
    private val itemRepo: GmItemRepo
) : BaseItemInfoViewModel() {

    /**
     * Written only by getItemHistory on success. itemHistory is the same object exposed as
     * read-only LiveData.
     */
    var _itemHistory = MutableLiveData<ItemModel>()
    var itemHistory: LiveData<ItemModel> = _itemHistory


    fun getItemHistory(successFun: () -> Unit, failFun: () -> Unit) {
        viewModelScope.launch {
            // Loading is turned off here. With an empty toastMsg, a failure shows only the repo's
            // own error message, if there is one.
            itemRepo.searchItemHistoryByGM(item.value!!.rolItmId)
                .runWithToastAndLoading(failFun = failFun, useLoading = false, successFun = {
                    _itemHistory.value = it
                    successFun()
                })
        }
    }

    /**
     * Returns the repo's roomInfo object as is, with no request.
     */
    fun getRoomInfo(): RoomInfoResp {
        return itemRepo.roomInfo
    }

    override fun selectBigItem(bigItem: BigitemResp, colseFun: () -> Unit) {
        TODO("Not yet implemented")
    }

    /**
     * 复制到其他人物卡
     * */
    fun copyUserItem() {
        viewModelScope.launch {
            gmCheckRoleRepo.copyUserItem(
                item.value!!
            ).runWithToastAndLoading("复制物品", useLoading = true)
        }
    }


    /**
     * 复制到组织/Gm
     * */
    fun copyUserItemToGm() {
        viewModelScope.launch {
            gmCheckRoleRepo.copyUserItemToGmItem(item.value!!).runWithToastAndLoading("复制物品")
        }
    }

    /**
     * gm给某个角色卡审核某个用户物品
     * */
    fun checkRoleItem(isPassed: Boolean, position: Int, successFun: () -> Unit) {
        viewModelScope.launch {
            // When the item's ownerUsrId is blank, such as "" or "  ", the owner falls back to
            // GameInfoData.nowGmCheckRoleUsrId. The empty toastMsg means success shows no toast.
            gmCheckRoleRepo.auditItem(
                item.value!!,
                isPassed,
                if (item.value!!.ownerUsrId.isBlank()) GameInfoData.nowGmCheckRoleUsrId else item.value!!.ownerUsrId,
                position
            ).runWithToastAndLoading("", successFun = successFun)
        }
    }


    fun auditFixingItem(isPassed: Boolean, position: Int, successFun: () -> Unit) {
        viewModelScope.launch {
            // The user id comes first here, while auditItem takes the item first. The same
            // blank-owner fallback applies.
            gmCheckRoleRepo.auditFixingItem(
                if (item.value!!.ownerUsrId.isBlank()) GameInfoData.nowGmCheckRoleUsrId else item.value!!.ownerUsrId,
                item.value!!,
                isPassed = isPassed,
                position,
            ).runWithToastAndLoading("", successFun = successFun)
        }
    }

    fun auditMagicItem(isPassed: Boolean, position: Int, successFun: () -> Unit) {
        viewModelScope.launch {
            gmCheckRoleRepo.auditMagicItem(
                if (item.value!!.ownerUsrId.isBlank()) GameInfoData.nowGmCheckRoleUsrId else item.value!!.ownerUsrId,
                item.value!!,
                isPassed = isPassed,
                position,
            ).runWithToastAndLoading("", successFun = successFun)
        }
    }

    /**
     * 收集请求结果：useLoading 时期间显示 loading；失败时提示（有 toastMsg 时加上它）并调用 failFun，
     * 成功时有 toastMsg 才提示，再把结果交给 successFun。
     */
    private suspend fun <T> Flow<DataResult<T>>.runWithToastAndLoading(
        toastMsg: String = "",
        useLoading: Boolean = true,
        failFun: () -> Unit = {},
        successFun: (T) -> Unit = {},
    ) {
        // Loading is shown only when collection starts. It is hidden in catch for thrown errors
        // and in onCompletion at the end.
        onStart {
            if (useLoading) (App.appContext as App).showLoading()
        }.catch { e ->
            if (useLoading) (App.appContext as App).destroyLoading()
            // A thrown exception shows a toast only when toastMsg is set. failFun runs in both
            // cases.
            if (toastMsg.isNotEmpty()) showToast("${toastMsg}失败")
            Timber.e("catch: msg:$e")
            failFun()
        }.onCompletion {
            if (useLoading) (App.appContext as App).destroyLoading()
        }.collectLatest { result ->
            if (result is DataResult.Failure) {
                val errorMsg = result.errorMsg
                // For example, toastMsg "复制物品" with errorMsg "x" shows "复制物品失败: x". An empty
                // toastMsg with an empty errorMsg shows nothing.
                if (toastMsg.isEmpty()) {
                    if (errorMsg.isNotEmpty()) showToast(errorMsg)
                } else {
                    showToast("${toastMsg}失败: $errorMsg")
                }
                Timber.e("fail: $errorMsg")
                failFun()
            }
            if (result is DataResult.Success) {
                if (toastMsg.isNotEmpty()) showToast("${toastMsg}成功")
                successFun(result.value)
            }
        }
    }

    /** 成功时不需要结果的写法 */
    private suspend fun <T> Flow<DataResult<T>>.runWithToastAndLoading(
        toastMsg: String,
        successFun: () -> Unit
    ) = runWithToastAndLoading<T>(toastMsg, successFun = { _: T -> successFun() })
}
