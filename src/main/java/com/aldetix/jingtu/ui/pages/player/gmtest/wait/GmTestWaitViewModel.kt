/*
 * Turns a duration in seconds into a ticking H:MM:SS label. setNeededTimeDate starts a
 * CountDownTimer with a one-second interval. Each tick formats the remaining milliseconds into
 * _leavedTime, which the layout observes. The timer is cancelled before a replacement is created
 * and when the view model is cleared.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.wait

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.us.GmTestRepo
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class GmTestWaitViewModel @Inject constructor(val repo: GmTestRepo) : BaseViewModel() {
    /**
     * Shown until the first tick replaces it.
     */
    private val _leavedTime = MutableLiveData<String>().apply { value = "24:00:00" }
    val leavedTime: LiveData<String> = _leavedTime

    private lateinit var timer: CountDownTimer

    override fun onCleared() {
        // The check is needed because the view model can be cleared before any timer was created.
        if (::timer.isInitialized) timer.cancel()
        super.onCleared()
    }

    fun setNeededTimeDate(neededTimeDate: Int) {
        startTimer(neededTimeDate)
    }

    private fun startTimer(neededTime: Int) {
        // viewModelScope runs on the main thread. The timer is therefore created there, its
        // callbacks arrive there, and setting value directly is allowed.
        viewModelScope.launch {
            // Cancelling first keeps a second call from leaving two timers writing to the same
            // label.
            if (::timer.isInitialized) timer.cancel()
            // Multiplying by 1000L does the math in Long, so 86400 seconds becomes 86,400,000 ms
            // without Int overflow.
            timer = object : CountDownTimer(neededTime * 1000L, 1000L) {
                var calTime = neededTime * 1000L

                override fun onTick(leavedMills: Long) {
                    // The tick takes the remaining time from leavedMills, so the label follows
                    // the real deadline even when ticks arrive late or are skipped.
                    calTime = leavedMills
                    val timeStr = getMMSSTimeStr(calTime)
                    Timber.d(timeStr)
                    _leavedTime.value = timeStr
                }

                // Nothing happens at the end; the label keeps whatever the last tick wrote.
                override fun onFinish() {

                }
            }
            timer.start()
        }

    }

    /**
     * Example: 3,725,000 ms gives hh 1, then mm (3,725,000 − 3,600,000) / 60,000 = 2, then ss
     * 5,000 / 1,000 = 5, producing "1:02:05".
     */
    fun getMMSSTimeStr(time: Long): String {
        //时 分 秒
        val hh = time / (60 * 60 * 1000)
        val mm: Long = (time - hh * 60 * 60 * 1000) / (60 * 1000)
        val ss: Long = (time - hh * 60 * 60 * 1000 - mm * 60 * 1000) / (1000)

        // Hours are not zero-padded, so they can have one digit or several; minutes and seconds
        // always get two.
        var timeStr = "$hh"
        timeStr += if (mm < 10) ":0$mm" else ":$mm"
        timeStr += if (ss < 10) ":0$ss" else ":$ss"
        return timeStr
    }


    /**
     * Counts down a fixed 10-second date, shown as HH:mm:ss.
     */
    private fun startFakeTimer(neededTimeDate: Date) {
        viewModelScope.launch {
            val fakeDate: Date = Date().apply {
                time = 10000L
            }

            timer = object : CountDownTimer(fakeDate.time, 1000L) {
                override fun onTick(leavedMills: Long) {
                    fakeDate.apply {
                        // Each tick subtracts one second from the date itself instead of reading
                        // leavedMills.
                        time -= 1000
                    }
                    val timeStr = SimpleDateFormat("HH:mm:ss").format(fakeDate)//返回格式化后的值
                    _leavedTime.value = timeStr
                }

                override fun onFinish() {

                }
            }
            timer.start()
        }


    }
}
