package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import android.os.CountDownTimer

// CountDownTimer 的超时时间是以毫秒为单位
class RaffleCountDownTimer(
    private val neededTime: Long,
    private val viewModel: UserRaffleViewModel,
    mSecsInFuture: Long, // 总计时单位为ms
) : CountDownTimer(mSecsInFuture, 1000) {
    private val dayMill: Long = 24 * 60 * 60 * 1000
    private val hourMill: Long = 60 * 60 * 1000
    var calTime: Long = neededTime
    private val totalMill: Long = mSecsInFuture

    override fun onTick(p0: Long) {
        // Counts down from neededTime by the time elapsed, derived from the remaining time
        // passed in.
        calTime = neededTime - (totalMill - p0)
        viewModel._date.value = (calTime / dayMill).toString()
        // For example, 90,000,000 ms gives date "1" and hour "1".
        viewModel._hour.value = (calTime / hourMill % 24).toString()
    }

    // 结束后会触发该函数
    override fun onFinish() {
    }

}
