/*
 * A view model that runs a per-second countdown for the confirm dialog. It exposes the
 * remaining-time label and an enable flag as LiveData. Both start in the enabled state, "5" and
 * true, until startTimer's first tick disables the button.
 */
package com.aldetix.jingtu.ui.customview.fragment

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.repo.room.LevelRepo
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

open class BaseConfirmDialogViewModel @Inject constructor(val levelRepo: LevelRepo):BaseItemInfoViewModel() {




    override fun selectBigItem(bigItem: BigitemResp, colseFun: () -> Unit) {
        TODO("Not yet implemented")
    }
    private val _updateFlag: MutableLiveData<Boolean> = MutableLiveData(true)
    private val _leavedTime: MutableLiveData<String> = MutableLiveData("5")
    val updateFlag: LiveData<Boolean> = _updateFlag
    val leavedTime: LiveData<String> = _leavedTime
    /**
     * Decremented on every tick and never reset, so a later startTimer counts only from what is
     * left.
     */
    var lastSecond = 5
    private var timer:CountDownTimer? = null
    fun startTimer(){
        viewModelScope.launch {
            timer = object :CountDownTimer(lastSecond * 1000L,1000L){
                // The decrement happens before the check. Starting from 5, the ticks take
                // lastSecond to 4, 3 and 2, keeping the flag false while the label shows the
                // remaining whole seconds. The tick that brings it to 1 clears the label and
                // re-enables the button, before onFinish runs.
                override fun onTick(leavedMills: Long) {
                    lastSecond--
                    if(lastSecond > 1){
                        _leavedTime.value = "("+ leavedMills/1000 + ")"
                        _updateFlag.value = false
                    }

                    else
                    {
                        _leavedTime.value = ""
                        _updateFlag.value = true
                    }
                }

                override fun onFinish() {

                }

            }.apply {
                start()
            }
        }
    }

    /**
     * Does nothing if startTimer was never called.
     */
    fun cancelTimer(){
        timer?.cancel()
    }

}
