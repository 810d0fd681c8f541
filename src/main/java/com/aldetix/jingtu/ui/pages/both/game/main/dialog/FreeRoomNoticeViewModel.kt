/*
 * Holds a countdown that starts at 3 seconds and publishes each remaining whole second through
 * lastSecond, and passes the repository's room info straight through. startTimer bases a
 * CountDownTimer on the current value, and the timer's callbacks write back into the same
 * LiveData. cancelTimer must only be called after startTimer has run, since the lateinit timer is
 * assigned only there.
 */
package com.aldetix.jingtu.ui.pages.both.game.main.dialog

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.repo.room.GameUIRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class FreeRoomNoticeViewModel @Inject constructor(
    val gameRepo: GameUIRepo
) : BaseViewModel() {

    private val _lastSecond : MutableLiveData<Int> = MutableLiveData()
    val lastSecond : LiveData<Int> = _lastSecond

    private lateinit var timer : CountDownTimer

    init {
        _lastSecond.value = 3
    }

    fun getRoomInfo(): RoomInfoResp = gameRepo.roomInfo

    fun startTimer() {
        viewModelScope.launch {
            // The duration comes from the current value: the initial 3 becomes 3000 ms with 1000
            // ms ticks, while a second call after finishing reads 0 and gives a 0 ms timer.
            timer = object : CountDownTimer(_lastSecond.value!!.toLong() * 1000L, 1000L) {
                override fun onTick(leavedMills: Long) {
                    // Each tick shows the remaining whole seconds, rounded up. The init block
                    // always sets the value before this runs.
                    _lastSecond.value = ((leavedMills + 999L) / 1000L).toInt()
                }

                override fun onFinish() {
                    // The final zero is set here, because onTick is not relied on to report the
                    // last second.
                    _lastSecond.value = 0
                }

            }.start()
        }
    }

    /**
     * Throws if the timer launched by startTimer has not yet been assigned.
     */
    fun cancelTimer() {
        timer.cancel()
    }
}
