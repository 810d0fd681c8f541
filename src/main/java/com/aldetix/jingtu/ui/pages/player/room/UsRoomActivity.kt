/*
 * A role-play room screen built on RoomActivity. After the base view is set up, it loads the
 * shared game info into the view models and reloads role data whenever the page view model signals
 * a refresh. It also turns pushed messages from EventBus into colored chat lines on screen. It
 * subscribes in initView and unsubscribes in onDestroy, so push events reach it only between those
 * two calls.
 */
package com.aldetix.jingtu.ui.pages.player.room

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.thirdPart.rongyun.PushInfoEvent
import com.aldetix.jingtu.ui.pages.both.RoomActivity
import com.aldetix.jingtu.utils.CreateChatContentUtil
import com.aldetix.jingtu.utils.ScreenUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 *@Description : Us角色扮演房间
 **/

class UsRoomActivity : RoomActivity() {

    override fun initInjector() {
        ARouter.getInstance().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ScreenUtil.activityTitle(this)
        EventBus.getDefault().register(this)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
    }

    protected fun initViews() {
        roleInfoVM.initGameInfo(GameInfoData.gameInfo)
        roomPagesVM.toRefreshRole.runOnce(this) {
            // Each refresh re-reads GameInfoData.gameInfo, so roomVM, roleInfoVM and the bag
            // search all work from the same current value.
            roomVM.initGameInfo(GameInfoData.gameInfo)
            roleInfoVM.initGameInfo(GameInfoData.gameInfo)
            roleItemVM.searchRoleBags(GameInfoData.gameInfo.roleInfo)
        }
    }

    /**
     * Runs on the main thread because it hides the bottom popup and appends to the message list,
     * both of which touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PushInfoEvent) {
        Timber.d("EventBus___$event")
        val chattingRecord = CreateChatContentUtil.getColoredChattingRecord(
            "",
            event.messageContent, this, isGM()
        )
        roomPagesVM.toShowBottomPopup(false)
        addMessageOnScreen(chattingRecord)
    }
}
