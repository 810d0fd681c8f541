package com.aldetix.jingtu.ui.pages.player.main.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.CustomServerRepo
import com.aldetix.jingtu.data.repo.PayRepo
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Every request is launched in viewModelScope, so it is cancelled when this ViewModel is cleared.
 */
class UserMineViewModel @Inject constructor(
    private val userInfoRepo: UserInfoRepo,
    val customServerRepo: CustomServerRepo,
    private val payRepo: PayRepo
) : BaseViewModel() {

    private val _changeNum = MutableLiveData(0)
    val changeNum: LiveData<Int> = _changeNum

    /**
     * LiveData.value must be assigned on the main thread, so callers on other threads would fail
     * here.
     */
    fun setChangeNum(num:Int){
        _changeNum.value = num
    }

    // Separate JVM name so it does not clash with the getter of the changeNum property
    @JvmName("getChangeNum_2")
    fun getChangeNum(): Int {
        // _changeNum starts at 0 and setChangeNum only accepts a non-null Int, so value is never
        // null here.
        return changeNum.value!!
    }

    fun suipianChangeJingchen(conValue:Int, successFunction: () -> Unit) {
        viewModelScope.launch {
            // onCompletion runs after both a normal finish and an error that catch has handled, so
            // the loading indicator is hidden either way.
            payRepo.changeAsset(SpUtil.suipian,SpUtil.jingchen,conValue,0)
                .onStart { (App.appContext as App).showLoading() }
                .catch { toastOnError(true)}
                .onCompletion { hideLoading(true)}
                .collectLatest { handleResult(suc = successFunction)  }
        }
    }

    /**
     * These have no initial value, so observers receive nothing until one is set.
     */
    private val _orderNum = MutableLiveData<Int>()
    val orderNum: LiveData<Int> = _orderNum

    private val _followedNum = MutableLiveData<Int>()
    val followedNum: LiveData<Int> = _followedNum

    private val _fansNum = MutableLiveData<Int>()
    val fansNum: LiveData<Int> = _fansNum

    fun getUserOrderNum() {
        viewModelScope.launch {
            userInfoRepo.searchUserOrderNum(3)
                // no loading indicator for this request
                .onStart { }
                .catch { toastOnError(false) }
                .onCompletion { hideLoading(false) }
                .collectLatest {
                    handleResult(it)
                }
        }
    }



    fun searchCustomAuth( sunFunction: () -> Unit) {
        viewModelScope.launch {
            // The cast throws if App.appContext is not an App instance.
            customServerRepo.searchServerAuth(3)
                .onStart { (App.appContext as App).showLoading() }
                .catch { toastOnError(true) }
                .onCompletion { hideLoading(true) }
                .collectLatest { handleResult(suc = sunFunction) }
        }
    }

    fun cleanUserShop( sunFunction: () -> Unit) {
        viewModelScope.launch {
            payRepo.cleanUserShop()
                .onStart { (App.appContext as App).showLoading() }
                .catch { toastOnError(true) }
                .onCompletion { hideLoading(true) }
                .collectLatest { handleResult(suc = sunFunction) }
        }
    }

    fun emailByCode(
        mecValue: String
    ) {
        viewModelScope.launch {
            userInfoRepo.emailByCode( mecValue)
                .onStart { (App.appContext as App).showLoading() }
                .catch { toastOnError(true) }
                .onCompletion { hideLoading(true) }
                .collectLatest { handleResult() }
        }
    }
}
