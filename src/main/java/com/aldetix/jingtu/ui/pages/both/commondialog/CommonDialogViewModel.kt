/*
 * Runs a per-second countdown for a dialog's confirm button. startTimer builds an Android
 * CountDownTimer from the current lastSecond value, and each tick lowers that value by one for
 * observers to read. setLastSecond presets or skips the count, and cancelTimer stops it.
 */
package com.aldetix.jingtu.ui.pages.both.commondialog

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.data.repo.gm.GmRoomsRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class CommonDialogViewModel @Inject constructor(
    private val repo: GmRoomsRepo,
    private val enterRoomRepo: EnterRoomRepo,
) : BaseViewModel(){

    private var timer: CountDownTimer? = null

    private var viewModelType: Int = 0

    private val _lastSecond: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = 5
    }
    val lastSecond: LiveData<Int> = _lastSecond

    fun setViewModelType(type: Int){
        viewModelType = type
    }

    fun startTimer(){
        viewModelScope.launch {
            // Stops any earlier timer so two never lower the count together.
            timer?.cancel()
            // Duration comes from the current count, so 5 gives 5000 ms with a tick each 1000 ms.
            // The !! cannot fail because the value starts at 5 and is only ever set to an Int.
            timer = object : CountDownTimer(_lastSecond.value!! * 1000L, 1000) {

                override fun onTick(leavedMills: Long) {
                    _lastSecond.value = _lastSecond.value!!.minus(1)
                }

                override fun onFinish() {
                }

            }
            timer?.start()
        }

    }

    fun setLastSecond(second: Int){
        _lastSecond.value = second
    }

    fun cancelTimer(){
        timer?.cancel()
    }


}
