/*
 * Handles adding, editing and deleting an experience on an editing screen by calling the injected
 * RoleBackgroundRepo and reacting to its results. Three of the actions collect a repository flow
 * through one pipeline. The App-wide loading indicator is shown when collection starts and
 * dismissed in catch and onCompletion. A DataResult.Failure is logged, and a DataResult.Success
 * leads to route.back(). The route field must be assigned by the owning screen first, because
 * every success path navigates through it, and all work runs in viewModelScope, so it is cancelled
 * when the ViewModel is cleared.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.newexperience

import androidx.lifecycle.viewModelScope

import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.model.us.rolecard.RoleExperienceModel
import com.aldetix.jingtu.data.repo.room.RoleBackgroundRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr.CommonDialogFragmentRoute
import com.aldetix.jingtu.utils.SpUtil

import com.example.common_base.ext.showToast

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import timber.log.Timber

class EditExperienceViewModel @Inject constructor(
    val repo: RoleBackgroundRepo,
) : BaseViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before any action reaches its success branch.
     */
    lateinit var route: CommonDialogFragmentRoute
    fun initData(oldAppearance: String) {

    }

    /**
     * Adds an experience built from name and desc. On success it also clears a guide flag in
     * SpUtil before navigating back.
     */
    fun addExperience(name: String, desc: String) {
        viewModelScope.launch {
            repo.addExperience(name, desc)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    if ("经历新增".isNotEmpty()) {
                        showToast("经历新增失败")
                    }
                    // Logs the exception and then each stack frame as its own line. Because catch
                    // swallows the error, the coroutine ends normally. Only upstream failures land
                    // here; an exception thrown inside the collectLatest block is not caught.
                    Timber.e("catch: msg:${e}")
                    e.stackTrace.forEach {
                        Timber.e("${it}")
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    // If the flow emits again before this block finishes, collectLatest cancels
                    // the unfinished block, so only the latest result completes its toast and
                    // navigation.
                    if (it is DataResult.Failure) {
                        val msg = it.errorMsg
                        if ("经历新增".isEmpty()) {
                            if (msg.isNotEmpty()) {
                                showToast(msg)
                            }
                        } else {
                            // Appends the errorMsg carried by the Failure to the toast text.
                            showToast("经历新增" + "失败: $msg")
                        }
                        Timber.e("fail: $msg")
                    }
                    if (it is DataResult.Success) {
                        val result = it.value
                        if ("经历新增".isNotEmpty()) {
                            showToast("经历新增" + "成功")
                        }

                        val resp: RoleInfoResp.Basic = result

                        // This flag is written only on a successful add; the update and delete
                        // paths leave it unchanged.
                        SpUtil.setFirstAppGuideBKGD(false)
                        route.back()
                    }
                }
        }
    }

    /**
     * Passes the existing model along with the new name and value. Loading, error and navigation
     * handling are the same as in addExperience, but no SpUtil flag is touched.
     */
    fun updateExperience(
        oldExperience: RoleExperienceModel,
        newName: String,
        newValue: String
    ) {
        viewModelScope.launch {
            repo.updateExperience(oldExperience, newName, newValue)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    if ("经历新增".isNotEmpty()) {
                        showToast("经历新增失败")
                    }
                    Timber.e("catch: msg:${e}")
                    e.stackTrace.forEach {
                        Timber.e("${it}")
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    if (it is DataResult.Failure) {
                        val msg = it.errorMsg
                        if ("经历新增".isEmpty()) {
                            if (msg.isNotEmpty()) {
                                showToast(msg)
                            }
                        } else {
                            showToast("经历新增" + "失败: $msg")
                        }
                        Timber.e("fail: $msg")
                    }
                    if (it is DataResult.Success) {
                        val result = it.value
                        if ("经历新增".isNotEmpty()) {
                            showToast("经历新增" + "成功")
                        }
                        val resp = result

                        route.back()
                    }
                }
        }
    }

    /**
     * Only the model's rolBscId is sent to the repository; its other fields play no part in the
     * deletion.
     */
    fun deleteExperience(experience: RoleExperienceModel) {
        viewModelScope.launch {
            repo
                .deleteExperience(experience.rolBscId)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    if ("".isNotEmpty()) {
                        showToast("失败")
                    }
                    Timber.e("catch: msg:${e}")
                    e.stackTrace.forEach {
                        Timber.e("${it}")
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    if (it is DataResult.Failure) {
                        val msg = it.errorMsg
                        if ("".isEmpty()) {
                            if (msg.isNotEmpty()) {
                                showToast(msg)
                            }
                        } else {
                            showToast("" + "失败: $msg")
                        }
                        Timber.e("fail: $msg")
                    }
                    if (it is DataResult.Success) {
                        val result = it.value
                        if ("".isNotEmpty()) {
                            showToast("" + "成功")
                        }
                        // The success value is typed as EmptyNetworkResponse, so there is no
                        // payload to read; success only triggers navigation.
                        val resp: EmptyNetworkResponse = result

                        route.back()
                    }
                }
        }
    }

    /**
     * Unlike the other actions, this calls the repository directly, with no loading indicator,
     * result check or catch. route.back() runs only after the call returns, and an exception from
     * it skips navigation and propagates to viewModelScope.
     */
    fun updateGuideExperience(newName: String, newDesc: String) {
        viewModelScope.launch {
            repo.updateGuideExperience(newName, newDesc)
            route.back()
        }
    }
}
