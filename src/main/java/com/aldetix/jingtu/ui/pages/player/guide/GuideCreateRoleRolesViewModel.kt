/*
 * Fetches a guide role list and per-role game info from the repository, showing the app-wide
 * loading indicator and reporting results through toasts and Timber logs. Each loader launches in
 * viewModelScope, shows loading when the flow starts, hides it on an exception and again on
 * completion, and then branches on DataResult. A successful role search is published to LiveData
 * that callers read through the no-argument getGuideRoles. A successful game-info lookup navigates
 * through route, so route has to be assigned before searchGameInfo can succeed.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.GameInfoResp
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.dto.response.SearchRecRolesResp
import com.aldetix.jingtu.data.model.both.ModModel
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.data.repo.room.GuideCreateRoleRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GuideCreateRoleRolesViewModel @Inject constructor(
    val repo: GuideCreateRoleRepo,
    val enterRoomRepo: EnterRoomRepo
) : BaseViewModel() {
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException,
     * which happens on the first successful game-info result.
     */
    lateinit var route: GuideCreateRoleRolesFragmentRoute
    private val _guideRoles: MutableLiveData<List<RoleInfoResp>> = MutableLiveData()
    /**
     * Read-only view of the list, so only this class can change it.
     */
    private val guideRoles: LiveData<List<RoleInfoResp>> = _guideRoles

    fun getGuideRoles() = guideRoles
    /**
     * Starts a role search for the given mod and replaces the published list on success; observers
     * see nothing on failure.
     */
    fun getGuideRoles(modModel: ModModel) {
        viewModelScope.launch {
            repo.searchGuideRoleInfo(modModel).onStart {
                (App.appContext as App).showLoading()
            }.catch { e ->
                (App.appContext as App).destroyLoading()
                if ("".isNotEmpty() || false) {
                    showToast("${""}失败")
                }
                // Logs the exception first and then each stack frame as its own error line.
                Timber.e("catch: msg:$e")
                e.stackTrace.forEach { stackTraceElement ->
                    Timber.e(stackTraceElement.toString())
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest {
                val loadingTip = ""
                when (it) {
                    is DataResult.Failure -> {
                        if (loadingTip.isEmpty()) {
                            // A failure with an empty message shows no toast but is still logged
                            // below.
                            if (it.errorMsg.isNotEmpty()) {
                                showToast("${it.errorMsg}")
                            }
                        } else {
                            showToast("${loadingTip}失败: ${it.errorMsg}")
                        }
                        Timber.e("fail: ${it.errorMsg}")
                    }
                    is DataResult.Success -> {
                        if (loadingTip.isNotEmpty() && !false) {
                            showToast("${loadingTip}成功")
                        }
                        val resp = (it.value as SearchRecRolesResp)
                        // Assigning value directly is fine because viewModelScope runs on the main
                        // dispatcher, and it replaces the whole list rather than appending to it.
                        _guideRoles.value = resp.rolInfoList
                    }
                }
            }
        }
    }
    /**
     * Looks up game info for the role identified by rolId and rolBelong, and on success chooses
     * the next screen from rolId alone.
     */
    fun searchGameInfo(rolId:String,rolBelong:Int,modModel: ModModel){
        viewModelScope.launch {
            repo.searchGuideGameInfo(rolId,rolBelong,modModel).onStart {
                (App.appContext as App).showLoading()
            }.catch { e ->
                (App.appContext as App).destroyLoading()
                if ("".isNotEmpty() || false) {
                    showToast("${""}失败")
                }
                Timber.e("catch: msg:$e")
                e.stackTrace.forEach { stackTraceElement ->
                    Timber.e(stackTraceElement.toString())
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest {
                val loadingTip = ""
                when (it) {
                    is DataResult.Failure -> {
                        if (loadingTip.isEmpty()) {
                            if (it.errorMsg.isNotEmpty()) {
                                // Only failures that carry a message reach the user, for example a
                                // backend error text; others appear only in the log.
                                showToast("${it.errorMsg}")
                            }
                        } else {
                            showToast("${loadingTip}失败: ${it.errorMsg}")
                        }
                        Timber.e("fail: ${it.errorMsg}")
                    }
                    is DataResult.Success -> {
                        if (loadingTip.isNotEmpty() && !false) {
                            showToast("${loadingTip}成功")
                        }
                        val gameInfoResp = (it.value as GameInfoResp)
                        // role id "0" leads to the custom role page, any other to the recommended one
                        when(rolId){
                            "0" ->{
                                route.toCustomRoute()
                            }else ->{
                            route.toRecRoute()
                        }
                        }

                    }
                }
            }
        }
    }
}
