/*
 * Counts down in one-second ticks and publishes the remaining time to the view model.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import android.os.CountDownTimer

/**
 * 倒计时定时器，每秒更新剩余时间
 */
internal class ItemCountdownTimer(
    private val viewModel: CustomServerItemInfoViewModel,
    millisInFuture: Long
) : CountDownTimer(
    millisInFuture,
    1000
) {
    /**
     * lastSecond drops by one on each tick, but the label is built from millisUntilFinished, e.g.
     * 4999 ms gives "(4)". Once lastSecond is 1 or less, the label clears and updateFlag turns
     * true.
     */
    override fun onTick(millisUntilFinished: Long) {
        viewModel.lastSecond--
        if (viewModel.lastSecond > 1) {
            viewModel._leavedTime.value = "(${millisUntilFinished / 1000})"
            viewModel._updateFlag.value = false
        } else {
            viewModel._leavedTime.value = ""
            viewModel._updateFlag.value = true
        }
    }

    override fun onFinish() {

    }
}
