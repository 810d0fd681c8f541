/*
 * Loads a custom server's keys and key-update countdowns, saves its name and description, and
 * regenerates its keys, publishing results through LiveData. Each repo flow is collected through
 * runWithToastAndLoading, which shows a loading dialog, toasts results and hands successful values
 * to a callback. Two independent CountDownTimers run at once: one drives leavedTime/updateFlag for
 * the key in _key, the other drives leavedTimeShop/updateFlagShop for the key in _shopkey.
 * Starting a countdown cancels that side's previous timer, and closeTime stops both.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.createserver

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.data.repo.CustomServerRepo
import com.aldetix.jingtu.data.repo.gm.GmStoryRepo
import com.aldetix.jingtu.network.data.DataResult
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class ManagerCustomServerViewModel @Inject constructor(val repo: GmStoryRepo, val customServerRepo: CustomServerRepo) : BaseViewModel() {
    
    /**
     * Replaced on every startTimer call after the previous instance is cancelled, so at most one
     * main countdown ticks at a time.
     */
    var timer: CountDownTimer? = null
    var timerShop: CountDownTimer? = null
    /**
     * Remaining whole seconds, decremented once per tick; it alone decides when the update flag
     * turns true.
     */
    var lastSecond = 0
    var lastSecondShop = 0
    private var route: ManagerCustomServerRoute? = null
    /**
     * Matches what getMMSSTimeStr prints for 86400 seconds: 86400000 ms gives 24 hours, 0 minutes,
     * 0 seconds, so "24:00:00".
     */
    private val _leavedTime = MutableLiveData<String>().apply { value = "24:00:00" }
    /**
     * True once the countdown has reached zero, or when it was started with zero or fewer seconds.
     */
    private val _updateFlag = MutableLiveData<Boolean>().apply { value = false }
    private val _key = MutableLiveData<String>()
    
    val leavedTime: LiveData<String> get() = _leavedTime
    val updateFlag: LiveData<Boolean> get() = _updateFlag
    val key: LiveData<String> get() = _key
    
    
    private val _leavedTimeShop = MutableLiveData<String>().apply { value = "24:00:00" }
    private val _updateFlagShop = MutableLiveData<Boolean>().apply { value = false }
    private val _shopkey = MutableLiveData<String>()
    val leavedTimeShop: LiveData<String> get() = _leavedTimeShop
    val updateFlagShop: LiveData<Boolean> get() = _updateFlagShop
    
    val shopkey: LiveData<String> get() = _shopkey
    /**
     * userType 1 fills both sides: the GM key and time go to the main countdown, the user key and
     * time to the shop countdown.
     */
    fun searchCustomServer(csiId: String, userType: Int) {
        viewModelScope.launch {
            val flow = customServerRepo.searchServerInfo(csiId, 2,userType)
            flow.runWithToastAndLoading("") {
                if (userType == 1) {
                    setNeededTimeDate(it.gmUpdateTimeSecond)
                    _key.value = it.csiGmKey
                    startTimerShop(it.usrUpdateTimeSecond)
                    _shopkey.value = it.csiUsrKey
                } else {
                    // Any userType other than 1 or 2, for example 3, puts usrUpdateTimeSecond and
                    // csiUsrKey on the main countdown rather than the shop one.
                    setNeededTimeDate(if (userType == 2) it.gmUpdateTimeSecond else it.usrUpdateTimeSecond)
                    _key.value = if (userType == 2) it.csiGmKey else it.csiUsrKey
                }
            }
            
            
        }
    }
    
    fun updateCustomServerInfo(customServerInfo: CustomServerResp, csiName: String, csiDesc: String, userType: Int, successFun: () -> Unit) {
        viewModelScope.launch {
            // Only the id, name and description are sent in a fresh object, and the caller's
            // object is mutated only after the request succeeds.
            val flow = customServerRepo.updateCustomServerInfo(userType, CustomServerResp(customServerInfo.csiId, csiName = csiName, csiDesc = csiDesc))
            flow.runWithToastAndLoading("") {
                customServerInfo.csiName = csiName
                customServerInfo.csiDesc = csiDesc
                successFun()
            }
            
            
        }
    }
    
    fun updateCustomServerGmKey(customServerInfo: CustomServerResp, userType: Int, openType: Int) {
        viewModelScope.launch {
            val flow = customServerRepo.updateCustomServerKey(userType, CustomServerResp(customServerInfo.csiId))
            // With a non-empty message, success toasts "修改服务器密钥成功" and failure toasts the message
            // with "失败".
            flow.runWithToastAndLoading("修改服务器密钥") {
                if (userType == 2) {
                    _key.value = it.csiGmKey
                    // A regenerated key restarts its countdown at 86400 seconds, that is 24 hours.
                    setNeededTimeDate(86400)
                    
                } else {
                    // For non-GM users, openType 0 selects the main key and countdown; any other
                    // value selects the shop side.
                    if (openType == 0) {
                        _key.value = it.csiUsrKey
                        setNeededTimeDate(86400)
                        
                    } else {
                        _shopkey.value = it.csiUsrKey
                        
                        startTimerShop(86400)
                    }
                    
                    
                    
                }
            }
            
            
        }
    }
    
    /**
     * Collects the flow with a loading dialog while it runs, toasting and logging failures,
     * and passes the value of a successful result to [onSuccess].
     */
    private suspend inline fun <T> Flow<DataResult<T>>.runWithToastAndLoading(
        toastMsg: String,
        showLoading: Boolean = true,
        errorShowToast: Boolean = false,
        crossinline onSuccess: (T) -> Unit
    ) {
        // Runs before the upstream flow starts, so the dialog is visible for the whole request.
        onStart {
            if (showLoading) (App.appContext as App).showLoading()
        }.catch { err ->
            if (showLoading) (App.appContext as App).destroyLoading()
            // The catch operator only sees exceptions from upstream, so an exception thrown inside
            // onSuccess is not caught or toasted here.
            if (toastMsg.isNotEmpty() || errorShowToast) showToast("${toastMsg}失败")
            Timber.e("catch: msg:$err")
            err.stackTrace.forEach { Timber.e(it.toString()) }
        }.onCompletion {
            // Runs after normal completion and also after catch has handled an error, so the
            // dialog is dismissed either way.
            if (showLoading) (App.appContext as App).destroyLoading()
        }.collectLatest { result ->
            if (result is DataResult.Failure) {
                val errorMsg = result.errorMsg
                // With no caller message, a failure shows the server's errorMsg as is, and shows
                // nothing when that text is empty.
                if (toastMsg.isEmpty()) {
                    if (errorMsg.isNotEmpty()) showToast(errorMsg)
                } else {
                    showToast("${toastMsg}失败: $errorMsg")
                }
                Timber.e("fail: $errorMsg")
            }
            if (result is DataResult.Success) {
                // errorShowToast suppresses the success toast, even when a message is given.
                if (toastMsg.isNotEmpty() && !errorShowToast) showToast("${toastMsg}成功")
                onSuccess(result.value)
            }
        }
    }
    
    fun setRoute(route: ManagerCustomServerRoute) {
        this.route = route
        
    }
    
    
    fun setNeededTimeDate(neededTimeDate: Int) {
        startTimer(neededTimeDate)
    }
    
    private fun startTimer(neededTime: Int) {
        lastSecond = neededTime
        // A countdown of zero or less reports as already expired before any tick arrives.
        _updateFlag.value = neededTime <= 0
        // The launch runs on viewModelScope's main dispatcher, where the LiveData value setters
        // inside the ticks are allowed.
        viewModelScope.launch {
            timer?.cancel()
            timer = object : CountDownTimer(neededTime * 1000L, 1000L) {
                // The displayed time comes from this counter, not from the millisecond value
                // passed to onTick. For neededTime 3, the first tick sets it to 2000 and shows
                // "0:00:02", and lastSecond becomes 2.
                var calTime = neededTime * 1000L
                override fun onFinish() {}
                
                override fun onTick(leavedMills: Long) {
                    
                    lastSecond--
                    calTime -= 1000
                    val mmssTimeStr = getMMSSTimeStr(calTime)
                    Timber.d(mmssTimeStr)
                    _leavedTime.value = mmssTimeStr
                    
                    // When lastSecond reaches 0, the flag turns true and the timer cancels itself,
                    // so no further ticks change the text.
                    if (lastSecond <= 0) {
                        _updateFlag.value = true
                        timer?.cancel()
                    } else {
                        _updateFlag.value = false
                    }
                    
                    
                }
            }
            timer?.start()
        }
    }
    
    /**
     * Mirrors startTimer for the shop side, with its own timer, counter and LiveData, so the two
     * countdowns never interfere.
     */
    fun startTimerShop(neededTime: Int) {
        lastSecondShop = neededTime
        _updateFlagShop.value = neededTime <= 0
        viewModelScope.launch {
            timerShop?.cancel()
            timerShop = object : CountDownTimer(neededTime * 1000L, 1000L) {
                var calTime = neededTime * 1000L
                override fun onFinish() {}
                
                override fun onTick(leavedMills: Long) {
                    
                    lastSecondShop--
                    calTime -= 1000
                    val mmssTimeStr = getMMSSTimeStr(calTime)
                    Timber.d(mmssTimeStr)
                    _leavedTimeShop.value = mmssTimeStr
                    
                    
                    if (lastSecondShop <= 0) {
                        
                        _updateFlagShop.value = true
                        timerShop?.cancel()
                        
                    } else {
                        _updateFlagShop.value = false
                        
                    }
                    
                    
                }
            }
            timerShop?.start()
        }
    }
    
    /**
     * 获取 09:08:55 格式的字符串
     * @param time 表示倒计时的毫秒数
     */
    fun getMMSSTimeStr(time: Long): String {
        // Hours are not zero-padded and have no upper bound. Minutes and seconds are padded to two
        // digits, and any sub-second remainder is dropped. For 3661000 ms the result is "1:01:01".
        val hour = 60L * 60L * 1000L
        val minute = 60L * 1000L
        
        
        var times = time
        val hours = times / hour
        
        times -= hour * hours
        val minutes = times / minute
        
        times -= minute * minutes
        val seconds = times / 1000
        
        return (
                when (minutes < 10) {
                    true -> "$hours:0$minutes"
                    else -> "$hours:$minutes"
                }
                ) + when (seconds < 10) {
            true -> ":0$seconds"
            else -> ":$seconds"
        }
    }
    
    /**
     * Counts a Date down from 10000 ms after the epoch in one-second steps and formats each value
     * as HH:mm:ss, which follows the device's default time zone.
     */
    private fun startFakeTimer(neededTimeDate: Date) {
        viewModelScope.launch {
            val date = Date()
            date.time = 10000
            timer = object : CountDownTimer(date.time, 1000L) {
                override fun onFinish() {}
                
                override fun onTick(leavedMills: Long) {
                    date.time -= 1000
                    val format = SimpleDateFormat("HH:mm:ss").format(date)
                    
                    _leavedTime.value = format
                }
            }
            timer?.start()
        }
    }
    
    
    /**
     * Cancelling stops further ticks, while the LiveData keeps the last text and flag it was
     * given.
     */
    fun closeTime() {
        timer?.cancel()
        timerShop?.cancel()
    }
    
    
}
