/*
 * Shows or hides a rest notice at the bottom of the game container as the room state changes, and
 * shows an online shop notice dialog to GM users. handleRoomState attaches LiveData observers to
 * the fragment's view lifecycle. State 1 removes the notice and re-applies the stored tab. States
 * 2 and 3 go through setRestNotifyView to either a GM layout or a player layout. The inflated view
 * is cached in restBottomView and reused, so whichever layout is inflated first stays for this
 * manager's lifetime.
 */
package com.aldetix.jingtu.ui.pages.both.game.main

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.customview.layout.SimpleXConfirmFragment
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.main.dialog.GmOnlineShopNoticeDialog
import com.aldetix.jingtu.utils.SpUtil
import timber.log.Timber

/**
 * 状态通知管理
 */
class GameStateNotifyManager {

    /**
     * Stays null until the first rest state, then holds one inflated view that is reused from then
     * on.
     */
    var restBottomView: View? = null

    fun handleRoomState(
        fragment: Fragment,
        container: FrameLayout,
        gamePagesVM: GamePagesViewModel,
        gameVM: OldGameViewModel,
        chatVm: RoomChatViewModel
    ) {
        // Each call to handleRoomState registers another observer on both LiveData sources.
        gameVM.roomState.observe(fragment.viewLifecycleOwner){
            Timber.d("roomState: $it")
            when (it) {
                1 -> { //游戏中
                    restBottomView?.let { v ->
                        container.removeView(v)
                    }
                    // Re-applies the tab stored in toTabAt, if there is one, once play resumes.
                    gamePagesVM.toTabAt.value?.peekContent()?.let {
                        gamePagesVM.toTabAt(it)
                    }
                }
                2, 3 -> {
                    setRestNotifyView(container,fragment,gameVM)
                }
            }
        }

        //在线商店
        gameVM.showOnlineNotice.observe(fragment.viewLifecycleOwner){
            // An empty notice is ignored, and the dialog appears only in GM mode.
            if (it.isNotEmpty() && SpUtil.isGmMode()){
                val gmOnlineShopNoticeDialog = GmOnlineShopNoticeDialog.getInstance(it)
                gmOnlineShopNoticeDialog.show(fragment.childFragmentManager)
            }
        }
    }

    /**
     * 按GM或玩家模式显示休息提示
     */
    fun setRestNotifyView(container: ViewGroup, fragment: Fragment, gameVM: OldGameViewModel){
        if (SpUtil.isGmMode()){
            setGMRestNotifyView(container,fragment,gameVM)
        }else{
            setUsRestNotifyView(container,fragment,gameVM)
        }
    }

    fun setUsRestNotifyView(container: ViewGroup, fragment: Fragment, gameVM: OldGameViewModel){
        restBottomView ?: run {
            restBottomView = fragment.layoutInflater.inflate(R.layout.view_room_rest, null)
        }
        // Re-adding a view that already has a parent would throw, so this check also makes
        // repeated rest states harmless.
        if (restBottomView!!.parent == null) {
            container.addView(restBottomView, 0)
        }
    }

    fun setGMRestNotifyView(container: ViewGroup, fragment: Fragment, gameVM: OldGameViewModel) {
        // Super GM mode gets no rest notice.
        if (SpUtil.isSuperGmMode()) return
        restBottomView ?: run {
            restBottomView = fragment.layoutInflater.inflate(R.layout.view_gm_room_rest, null).also {
                it.findViewById<FrameLayout>(R.id.btn_start_game).setOnClickListener {
                    val confirmFragment =  SimpleXConfirmFragment.getInstance()
                    confirmFragment.apply {
                        content = "确认唤醒吗?"
                        setConfirmListener {
                            // Requesting state 1 leads the roomState observer to remove this
                            // notice.
                            gameVM.updateRoomStateByGM(1)
                        }
                    }
                    // On the official server, the dialog opens only through the
                    // isChangeLocationByEnterRoom callback.
                    if (SpUtil.isOfficialServer()){ //官服 才进行切磁区判断
                        gameVM.isChangeLocationByEnterRoom {
                            confirmFragment.show(fragment.childFragmentManager)
                        }
                    }else{
                        confirmFragment.show(fragment.childFragmentManager)
                    }
                }
            }
        }

        if (restBottomView!!.parent == null) {
            container.addView(restBottomView, 0)
        }
    }



}
