/*
 * Runs a resend countdown for a verification code: startCounting marks counting through a one-shot
 * event, updates the label each second, then restores it and emits false.
 */
package com.aldetix.jingtu.ui.pages.both.login.bindthird

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.LoginRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class InputVercodeViewModel @Inject constructor(
    val repo: LoginRepo
) : BaseViewModel() {

    val verCodeNotifyText = MutableLiveData("获取验证码")

    private val _isVerCodeNotifyCounting = MutableLiveData<LiveEvent<Boolean>>()
    val isVerCodeNotifyCounting = _isVerCodeNotifyCounting

    fun startCounting() {
        viewModelScope.launch {
            _isVerCodeNotifyCounting.value = LiveEvent(true)
            // Text is set before each decrement and the loop continues while time is at least
            // zero, so labels run 60 down to 0, about 61 seconds.
            var time = 60
            do {
                verCodeNotifyText.value = "重新发送($time)"
                delay(1_000)
                time--
            } while (time >= 0)
            verCodeNotifyText.value = "重新发送"
            _isVerCodeNotifyCounting.value = LiveEvent(false)
        }
    }

}
