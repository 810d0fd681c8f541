/*
 * Backs a server-selection screen: it publishes the user's nickname, avatar and three
 * feature-entry flags as LiveData and decides when to move on to the main screen.
 * firstRefreshUserInfo and getUserInfoAndEnter run the same repository flow, showing the app-wide
 * loading indicator while it runs and logging any thrown error. enter skips the fetch when the
 * store from getSpUtil() already holds a user info model. setRoute must be called before
 * navigation is reached.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.core.UserInfoModel
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

@HiltViewModel
class SelectServerViewModel @Inject constructor(private val repo: UserInfoRepo) : BaseViewModel() {

    /**
     * Set through setRoute; navigating before that throws UninitializedPropertyAccessException,
     * because the property is lateinit.
     */
    private lateinit var route: SelectServerRoute

    fun setRoute(route: SelectServerRoute) {
        this.route = route
    }

    /**
     * Starts with a fixed label, and nothing in this class changes it afterwards.
     */
    private val _selectedServer = MutableLiveData("选择服务器")
    val selectedServer: LiveData<String> = _selectedServer

    private val _usrNickName = MutableLiveData<String>()
    val usrNickName: LiveData<String> = _usrNickName

    private val _usrHead = MutableLiveData<String>()
    val usrHead: LiveData<String> = _usrHead

    private val _isNetworkSecurityShown = MutableLiveData<Boolean>()
    val isNetworkSecurityShown: LiveData<Boolean> = _isNetworkSecurityShown

    private val _isShopBoxShown = MutableLiveData<Boolean>()
    val isShopBoxShown: LiveData<Boolean> = _isShopBoxShown

    private val _isAiStoryShown = MutableLiveData<Boolean>()
    val isAiStoryShown: LiveData<Boolean> = _isAiStoryShown

    /**
     * Navigates only on DataResult.Success; on Failure the user stays on this screen and at most
     * sees a toast.
     */
    private fun getUserInfoAndEnter() {
        viewModelScope.launch {
            repo.getUserInfo()
                .onStart { (App.appContext as App).showLoading() }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    // The exception is swallowed here, so collectLatest receives no result and no
                    // navigation happens; onCompletion still runs after this block.
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        // An empty failure message shows no toast but is still logged below.
                        if (errorMsg.isNotEmpty()) {
                            showToast(errorMsg)
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        route.toMainFragment()
                    }
                }
        }
    }

    /**
     * Fills the profile LiveData from the first successful result; a failure leaves earlier values
     * untouched.
     */
    fun firstRefreshUserInfo() {
        viewModelScope.launch {
            repo.getUserInfo()
                .onStart { (App.appContext as App).showLoading() }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (errorMsg.isNotEmpty()) {
                            showToast(errorMsg)
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        val model: UserInfoModel = result.value
                        _usrNickName.value = model.nickName
                        _usrHead.value = model.headUri
                        // Entries are only switched on, never hidden again here
                        if (model.hasNetworkSecurityAuth()) {
                            _isNetworkSecurityShown.value = true
                        }
                        if (model.hasShopBoxAuth()) {
                            _isShopBoxShown.value = true
                        }
                        if (model.hasAiStoryAuth()) {
                            _isAiStoryShown.value = true
                        }
                    }
                }
        }
    }

    /**
     * Goes straight to the main screen when a user info model is already stored, with no network
     * call; otherwise it waits for a successful fetch.
     */
    fun enter() {
        if(getSpUtil().getUserInfoModel() == null) {
            getUserInfoAndEnter()
        } else {
            route.toMainFragment()
        }
    }

}
