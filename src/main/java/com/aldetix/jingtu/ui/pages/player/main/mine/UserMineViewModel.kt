/*
 * Runs the requests behind the user's "mine" page, each as a repository flow collected in
 * viewModelScope, and sends every result to a handleResult overload chosen by its response type.
 * Those overloads differ only in DataResult's type argument, which erases to the same JVM
 * signature, so @JvmName keeps them apart. When a request shows the App loading dialog in onStart,
 * it passes true to hideLoading from both catch and onCompletion so the dialog is dismissed.
 * Results either fill the order, followed and fans LiveData or run a callback from the caller.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.CustomServerRepo
import com.aldetix.jingtu.data.repo.PayRepo
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.data.dto.response.CardMyListResp
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.data.dto.response.EmailByCodeResp
import com.aldetix.jingtu.data.dto.response.UserChangeAssetResp
import com.aldetix.jingtu.data.dto.response.UserOrderListResp
import com.aldetix.jingtu.network.data.DataResult
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class UserMineViewModel @Inject constructor(
    private val userInfoRepo: UserInfoRepo,
    val customServerRepo: CustomServerRepo,
    private val payRepo: PayRepo
) : BaseViewModel() {

    /**
     * Starts at 0, so the non-null assertion in the changeNum getter holds before the first
     * setChangeNum call.
     */
    private val _changeNum = MutableLiveData(0)
    // The amount being exchanged; getChangeNum() gives it as LiveData to observe
    val changeNum: Int
        get() = _changeNum.value!!

    fun setChangeNum(num:Int){
        // Assigns value directly, so this must be called on the main thread.
        _changeNum.value = num
    }

    // Separate JVM name so it does not clash with the getter of the changeNum property
    @JvmName("getChangeNum_2")
    fun getChangeNum(): LiveData<Int> {
        return _changeNum
    }

    /**
     * This is the only request that passes errorShowToast = true, so a thrown error still shows a
     * toast. Because toastMsg is empty, that toast is the failure suffix alone.
     */
    fun suipianChangeJingchen(conValue:Int, successFunction: () -> Unit) {
        viewModelScope.launch {
            payRepo.changeAsset(SpUtil.suipian,SpUtil.jingchen,conValue,0)
                .onStart { (App.appContext as App).showLoading() }
                .catch { toastOnError(true, errorShowToast = true)}
                .onCompletion { hideLoading(true)}
                .collectLatest { handleResult(it, suc = successFunction)  }
        }
    }

    private val _orderNum = MutableLiveData<Int>()
    val orderNum: LiveData<Int> = _orderNum

    private val _followedNum = MutableLiveData<Int>()
    val followedNum: LiveData<Int> = _followedNum

    private val _fansNum = MutableLiveData<Int>()
    val fansNum: LiveData<Int> = _fansNum

    fun getUserOrderNum() {
        viewModelScope.launch {
            // Runs in the background: onStart shows nothing, and hideLoading(false) and
            // toastOnError(false) never touch the dialog. A thrown error shows no toast either.
            userInfoRepo.searchUserOrderNum(3)
                // no loading indicator for this request
                .onStart { }
                .catch { toastOnError(false) }
                .onCompletion { hideLoading(false) }
                .collectLatest {
                    // Matches the UserOrderListResp overload, which fills the three count
                    // LiveData.
                    handleResult(it)
                }
        }
    }



    /**
     * sunFunction runs only on DataResult.Success. A thrown exception hides the loading dialog
     * without a toast.
     */
    fun searchCustomAuth( sunFunction: () -> Unit) {
        viewModelScope.launch {
            customServerRepo.searchServerAuth(3)
                .onStart { (App.appContext as App).showLoading() }
                .catch { toastOnError(true) }
                .onCompletion { hideLoading(true) }
                .collectLatest { handleResult(it, suc = sunFunction) }
        }
    }

    fun cleanUserShop( sunFunction: () -> Unit) {
        viewModelScope.launch {
            // The result goes to CleanUserShopResultHandler, which receives sunFunction.
            payRepo.cleanUserShop()
                .onStart { (App.appContext as App).showLoading() }
                .catch { toastOnError(true) }
                .onCompletion { hideLoading(true) }
                .collectLatest { handleResult(it, suc = sunFunction) }
        }
    }

    fun emailByCode(
        mecValue: String
    ) {
        viewModelScope.launch {
            // No callback is taken. The outcome is reported only through EmailByCodeResultHandler.
            userInfoRepo.emailByCode( mecValue)
                .onStart { (App.appContext as App).showLoading() }
                .catch { toastOnError(true) }
                .onCompletion { hideLoading(true) }
                .collectLatest { handleResult(it) }
        }
    }

    /**
     * 剧本码换卡：主持人输入剧本码，卡片与兑换码一样经邮件发放（同一个按码取邮件接口 USR0356）。
     */
    fun emailCardByPartCode(partCode: String) {
        // Shares the request, loading dialog and result handling of emailByCode. A part code is
        // sent exactly as a redeem code would be.
        emailByCode(partCode)
    }

    // 以下是上面几个请求共用的结果处理（不提示前缀、出错不额外提示，与其它页面的默认一致）

    /** 请求抛出异常：收起 loading；有提示语或要求出错提示时才提示 */
    private fun toastOnError(showLoading: Boolean, toastMsg: String = "", errorShowToast: Boolean = false) {
        // onCompletion runs after catch as well, so on a thrown error destroyLoading is reached
        // from both paths.
        hideLoading(showLoading)
        // With the defaults (empty message, false), a thrown error is silent.
        if (toastMsg.isNotEmpty() || errorShowToast) {
            showToast(toastMsg + "失败")
        }
    }

    /** 请求结束（成功、失败或异常后）收起 loading */
    private fun hideLoading(showLoading: Boolean) {
        // The flag should match whether the request showed the dialog in onStart.
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
    }

    /** 碎片换镜尘：成功后记下新的碎片与镜尘数再回调 */
    @JvmName("handleChangeAssetResult")
    private fun handleResult(result: DataResult<UserChangeAssetResp>, suc: () -> Unit) {
        // Forwards with an empty prefix and false, the same two values the other handlers below
        // receive.
        userMineSuipianChangeResult(result, "", false, suc)
    }

    /** 兑换码：提示兑换成功或错误次数 */
    @JvmName("handleEmailByCodeResult")
    private suspend fun handleResult(result: DataResult<EmailByCodeResp>) {
        // A new handler is built for each result and invoked right away.
        EmailByCodeResultHandler("", false)(result)
    }

    /** 清除常驻商店：清掉本地记录的商店再回调 */
    @JvmName("handleCleanUserShopResult")
    private suspend fun handleResult(result: DataResult<CardMyListResp>, suc: () -> Unit) {
        CleanUserShopResultHandler("", false, suc)(result)
    }

    /** 故事工坊权限：有权限才回调 */
    @JvmName("handleServerAuthResult")
    private fun handleResult(result: DataResult<CustomServerResp>, suc: () -> Unit) {
        // A failure with an empty errorMsg is dropped without any message.
        when (result) {
            is DataResult.Failure -> if (result.errorMsg.isNotEmpty()) showToast(result.errorMsg)
            is DataResult.Success -> suc()
        }
    }

    /** 场次、关注与粉丝数 */
    @JvmName("handleOrderNumResult")
    private fun handleResult(result: DataResult<UserOrderListResp>) {
        when (result) {
            is DataResult.Failure -> if (result.errorMsg.isNotEmpty()) showToast(result.errorMsg)
            is DataResult.Success -> {
                // Each assignment notifies observers on its own, so observers can briefly see a
                // new order count beside the old followed and fans counts.
                _orderNum.value = result.value.userOrderNum
                _followedNum.value = result.value.followedNum
                _fansNum.value = result.value.fansNum
            }
        }
    }
}
