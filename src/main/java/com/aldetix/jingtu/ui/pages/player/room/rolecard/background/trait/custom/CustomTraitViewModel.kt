/*
 * Runs the trait screen's edit, add, delete and submit actions against RoleBackgroundRepo and
 * reports the outcome to the user. updateTrait, deleteTrait, learnCustomTrait and submitTrait
 * share one flow pipeline: show the global loading indicator on start, then on a thrown exception
 * hide it, toast and log. Each pipeline also hides the indicator on completion, then maps each
 * DataResult to a failure toast or a success toast plus a caller callback. The guide variants
 * instead call a repo function directly inside a coroutine and then navigate back through route,
 * so route must be assigned before they run.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.custom

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.data.repo.room.RoleBackgroundRepo
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class CustomTraitViewModel @Inject constructor(
    private val repo: RoleBackgroundRepo,
    val sendIMRepo: SendIMMessageRepo
): BaseViewModel() {
    /**
     * Must be set by the owner before updateGuideTrait or learnGuideTrait runs, otherwise reading
     * it throws UninitializedPropertyAccessException inside the coroutine.
     */
    lateinit var route: CustomTraitFragmentRoute

    /**
     * Synchronous pass-through to the repo; no coroutine or loading state is involved.
     */
    fun getRoomInfo(): RoomInfoResp {
        return repo.getRoomInfoModel()
    }

    fun updateTrait(
        oldTrait: TraitModel,
        newName: String,
        newDesc: String,
        successFun: (newTrait: TraitModel) -> Unit
    ) {
        // Prefix for every toast in this method, joined with a success or failure suffix; because
        // it is a non-empty literal, the isEmpty branches below are not taken here.
        val toastMsg = "修改特点"

        // Tied to viewModelScope, so the request is cancelled if the ViewModel is cleared
        // mid-call.
        viewModelScope.launch {
            repo.updateTrait(oldTrait, newName, newDesc)
                .onStart {
                    (App.appContext as App).showLoading()
                }.catch { e: Throwable ->
                    (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty()) {
                        showToast("${toastMsg}失败")
                    }
                    Timber.e("catch: msg:" + e)
                    // Each stack frame is logged as its own Timber entry rather than as one
                    // multi-line message.
                    for(stackTraceElement in e.stackTrace){
                        Timber.e(stackTraceElement.toString())
                    }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest { result ->
                    when (result) {
                        is DataResult.Failure -> {
                            // Failure carries a server or repo message; with a non-empty prefix
                            // and errorMsg "x", the user sees the prefix, the failure suffix, then
                            // ": x".
                            val errorMsg = result.errorMsg
                            if (toastMsg.isEmpty()) {
                                if (errorMsg.isNotEmpty()) {
                                    showToast(errorMsg)
                                }
                            } else {
                                showToast("${toastMsg}失败: ${errorMsg}")
                            }
                            Timber.e("fail: " + errorMsg)
                        }
                        is DataResult.Success -> {
                            if (toastMsg.isNotEmpty()) {
                                showToast("${toastMsg}成功")
                            }
                            // Receives the updated TraitModel from the Success result; it runs
                            // after the success toast and after loading has not yet been hidden,
                            // since onCompletion fires only once collection ends.
                            successFun(result.value)
                        }
                    }
                }
        }
    }

    fun updateGuideTrait(
        newName: String,
        newDesc: String
    ) {
        viewModelScope.launch {
            // Has no loading indicator, toast or catch; an exception here propagates to
            // viewModelScope, and route.back only runs once the suspend call returns normally.
            repo.updateGuideTrait(newName, newDesc)
            route.back()
        }
    }

    fun deleteTrait(
        trait: TraitModel,
        backFun: () -> Unit
    ) {
        // Unlike the other actions, the toast text includes the trait's name, so the user sees
        // which trait the result refers to.
        val toastMsg = "删除${trait.name}"

        viewModelScope.launch {
            // Only the trait's rolTraitId is sent to the repo, not the whole model.
            repo.deleteTrait(trait.rolTraitId)
                .onStart {
                    (App.appContext as App).showLoading()
                }.catch { e: Throwable ->
                    (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty()) {
                        showToast("${toastMsg}失败")
                    }
                    Timber.e("catch: msg:" + e)
                    for(stackTraceElement in e.stackTrace){
                        Timber.e(stackTraceElement.toString())
                    }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest { result ->
                    when (result) {
                        is DataResult.Failure -> {
                            val errorMsg = result.errorMsg
                            if (toastMsg.isEmpty()) {
                                if (errorMsg.isNotEmpty()) {
                                    showToast(errorMsg)
                                }
                            } else {
                                showToast("${toastMsg}失败: ${errorMsg}")
                            }
                            Timber.e("fail: " + errorMsg)
                        }
                        is DataResult.Success -> {
                            if (toastMsg.isNotEmpty()) {
                                showToast("${toastMsg}成功")
                            }
                            // Invoked only on a Success result; on a Failure result or a thrown
                            // exception, the caller stays on the current screen.
                            backFun()
                        }
                    }
                }
        }
    }

    fun deleteGuideTrait(
        trait: TraitModel
    ) {
        viewModelScope.launch {
            // Fire-and-forget: no loading, feedback or navigation follows, unlike deleteTrait.
            repo.deleteGuideTrait(trait)
        }
    }

    fun learnCustomTrait(
        traitName: String,
        traitDesc: String,
        successFun: (customTrait: TraitModel) -> Unit
    ) {
        val toastMsg = "特点新增"

        viewModelScope.launch {
            // The third argument is passed as false; learnCustomTrait and learnGuideTrait are the
            // two add paths, and only this one is wrapped in the loading and toast pipeline.
            repo.addTrait(traitName, traitDesc, false)
                .onStart {
                    (App.appContext as App).showLoading()
                }.catch { e: Throwable ->
                    (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty()) {
                        showToast("${toastMsg}失败")
                    }
                    Timber.e("catch: msg:" + e)
                    for(stackTraceElement in e.stackTrace){
                        Timber.e(stackTraceElement.toString())
                    }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest { result ->
                    when (result) {
                        is DataResult.Failure -> {
                            val errorMsg = result.errorMsg
                            if (toastMsg.isEmpty()) {
                                if (errorMsg.isNotEmpty()) {
                                    showToast(errorMsg)
                                }
                            } else {
                                showToast("${toastMsg}失败: ${errorMsg}")
                            }
                            Timber.e("fail: " + errorMsg)
                        }
                        is DataResult.Success -> {
                            if (toastMsg.isNotEmpty()) {
                                showToast("${toastMsg}成功")
                            }
                            // Gets the newly created TraitModel from the Success value.
                            successFun(result.value)
                        }
                    }
                }
        }
    }

    fun learnGuideTrait(
        traitName: String,
        traitDesc: String
    ) {
        viewModelScope.launch {
            repo.learnGuideTrait(traitName, traitDesc)
            // Same navigation-after-suspend pattern as updateGuideTrait, with no error handling
            // around the repo call.
            route.back()
        }
    }

    fun submitTrait(
        trait: TraitModel,
        imFun: (msg: UnifiedMessage) -> Unit
    ) {
        val toastMsg = "提交审核"

        viewModelScope.launch {
            repo.submitTrait(trait)
                .onStart {
                    (App.appContext as App).showLoading()
                }.catch { e: Throwable ->
                    (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty()) {
                        showToast("${toastMsg}失败")
                    }
                    Timber.e("catch: msg:" + e)
                    for(stackTraceElement in e.stackTrace){
                        Timber.e(stackTraceElement.toString())
                    }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest { result ->
                    when (result) {
                        is DataResult.Failure -> {
                            val errorMsg = result.errorMsg
                            if (toastMsg.isEmpty()) {
                                if (errorMsg.isNotEmpty()) {
                                    showToast(errorMsg)
                                }
                            } else {
                                showToast("${toastMsg}失败: ${errorMsg}")
                            }
                            Timber.e("fail: " + errorMsg)
                        }
                        is DataResult.Success -> {
                            if (toastMsg.isNotEmpty()) {
                                showToast("${toastMsg}成功")
                            }
                            // The submitted trait returned by the repo is turned into a
                            // UnifiedMessage by sendIMRepo, and delivering that message is left to
                            // the caller through imFun.
                            imFun(sendIMRepo.submitTrait(result.value))
                        }
                    }
                }
        }
    }
}
