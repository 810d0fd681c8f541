/*
 * Keeps a recurring heartbeat running for a room and sets up the bottom bar, on top of the shared
 * BothGameHelper behaviour. When the ON_CREATE event arrives, a Timer starts HeartBeatTimeTask.
 * The task fires at once and then every minute on the Timer's own thread, and it sends a beat only
 * while the room is playing. When the ON_DESTROY event arrives, both the task and the Timer are
 * cancelled. The bottom bar listener opens the popup at the chosen tab or closes it when the tab
 * is deselected, and it refuses tab 1 while the room is empty.
 */
package com.aldetix.jingtu.ui.pages.both.game.main

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.customview.views.NewGameBottomBar
import com.aldetix.jingtu.utils.SpUtil
import java.util.Timer
import java.util.TimerTask

class GmGameHelper(
    gameUIVM: GameUIViewModel,
) : BothGameHelper(gameUIVM) {

    /**
     * Stays null until startHeartBeatTimeTask runs in onCreate, so the safe call in
     * stopHeartBeatTimeTask handles a destroy that comes without a create.
     */
    private var heartBeatTimer: Timer? = null
    /**
     * The task is created lazily, on its first use in onCreate, so it reads gameVM after the base
     * class has been set up. The one instance is reused for the life of this helper.
     */
    private val heartBeatTimeTask by lazy { HeartBeatTimeTask(gameVM) }

    companion object {

        // GM房间心跳
        class HeartBeatTimeTask(
            private val gameVM: OldGameViewModel,
        ) : TimerTask() {
            override fun run() {
                // This runs on the Timer's background thread and sends a beat only while roomState
                // is ROOM_STATE_PLAYING. Any other value, including null, skips the tick.
                gameVM.roomState.value.let { roomState ->
                    if (roomState != OldGameViewModel.ROOM_STATE_PLAYING) return@let
                    gameVM.pushGMHeartBeat()
                }
            }
        }

    }

    override fun setBindings() {
        super.setBindings()

        // Observing with the view's lifecycle owner ends delivery when the fragment view is
        // destroyed.
        gamePagesVM.toShowItemInfo.observe(
            gameFragment.viewLifecycleOwner,
            ::onToShowItemInfo
        )

    }

    private fun onToShowItemInfo(event: LiveEvent<*>) {
    }

    override fun setBottomBar() {
        gameFragment.view?.findViewById<NewGameBottomBar>(R.id.game_bottom_bar)?.let { bar ->

            bar.setMode(SpUtil.getGameUIMode())
            // The listener gets the tapped index and whether that tab is now selected.
            bar.setSingleItemClickListener { index, isSelected ->
                if (isSelected) {
                    // 房间内没有玩家时取消选中
                    if (index == 1 && gameVM.isRoomEmpty()) {
                        showToast("该房间内目前没有玩家")
                        // The deselect is posted to the main looper, so it runs only after this
                        // listener has returned. The bar therefore finishes handling the current
                        // selection before it is undone.
                        Handler(Looper.getMainLooper()).apply {
                            postDelayed({ bar.unSelected() }, 16)
                        }
                        // Returning here skips opening the popup for an empty room.
                        return@setSingleItemClickListener
                    }

                    // The popup is shown first, and then the tab is switched inside it.
                    gamePagesVM.toShowBottomPopup(true)
                    gamePagesVM.toTabAt(index)
                } else {
                    gamePagesVM.toShowBottomPopup(false)
                }
            }
        }
    }

    /**
     * Runs on ON_CREATE once this helper is registered as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate() {
        super.onCreate()

        // Starts the heartbeat before the mic is handled, so the heartbeat runs in every mode,
        // including super GM mode.
        startHeartBeatTimeTask()
        if (SpUtil.isSuperGmMode) {
            voiceUtil.closeMic()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()

        stopHeartBeatTimeTask()
    }

    private fun startHeartBeatTimeTask() {
        // A delay of 0 sends the first beat right away. The period of 60 * 1000 = 60000 ms repeats
        // it every minute.
        heartBeatTimer = Timer().apply { schedule(heartBeatTimeTask, 0, 60 * 1000) }
    }

    private fun stopHeartBeatTimeTask() {
        // Cancelling the task stops any further runs, and cancelling the Timer ends its background
        // thread.
        heartBeatTimeTask.cancel()
        heartBeatTimer?.cancel()
    }

}
