/*
 * Loads the official trait list from the repository's game info and lets the UI add an official
 * trait or learn a guide trait. initData must run before traits holds any list. Each learn method
 * launches its work in viewModelScope, joins it, and then returns whether it succeeded. The
 * suspending caller therefore waits for the request to finish, but cancelling the caller does not
 * cancel the launched job.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.official

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.data.repo.room.RoleBackgroundRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class OfficialTraitViewModel @Inject constructor(
    val repo: RoleBackgroundRepo
) : BaseViewModel() {

    private val _traits = MutableLiveData<List<TraitModel>>()
    val traits: LiveData<List<TraitModel>>
        get() = _traits

    /** 初始化 */
    fun initData() {
        // Uses setValue, so this must be called on the main thread. The list comes from the
        // repository's game info, not from a request.
        _traits.value = repo.getGameInfo().officialTraits
    }

    /** 学习正式特点 */
    suspend fun learnOfficialTrait(traitName: String, traitDesc: String): Boolean {
        // Only the launched coroutine writes this, and it is read after join, so it stays false
        // unless a Success item is collected.
        var result = false
        val toastMsg = "特点新增"
        viewModelScope.launch {
            // 请求期间显示加载框，并按结果弹出提示
            repo.addTrait(traitName, traitDesc, true)
                .onStart { (App.appContext as App).showLoading() }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty()) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { dataResult ->
                    if (dataResult is DataResult.Failure) {
                        val errorMsg = dataResult.errorMsg
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                        } else {
                            showToast(toastMsg + "失败: " + errorMsg)
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (dataResult is DataResult.Success) {
                        if (toastMsg.isNotEmpty()) {
                            showToast(toastMsg + "成功")
                        }
                        // Any Success item sets this, and a later Failure item does not set it
                        // back to false.
                        result = true
                    }
                }
        }.join()
        return result
    }

    /** 学习引导特点 */
    suspend fun learnGuideTrait(traitName: String, traitDesc: String): Boolean {
        var result = false
        viewModelScope.launch {
            try {
                repo.learnGuideTrait(traitName, traitDesc)
                // Reached only if the repository call returns without throwing.
                result = true
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than logged as a failure, so result stays false
                // and the job ends cancelled.
                throw e
            } catch (e: Exception) {
                Timber.e("learnGuideTrait: $e")
            }
        }.join()
        return result
    }

}
