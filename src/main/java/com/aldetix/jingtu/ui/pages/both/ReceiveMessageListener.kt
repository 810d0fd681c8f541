package com.aldetix.jingtu.ui.pages.both

import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.utils.CreateChatContentUtil

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

import timber.log.Timber

class ReceiveMessageListener(val activity: RoomActivity) : RongIMClient.OnReceiveMessageListener {
    override fun onReceived(message: Message, left: Int): Boolean {
        Timber.d("RongYun ${message.content}")
        // Messages aimed at another room are dropped before any record is built.
        if (message.targetId != GameInfoData.gameInfo.roomInfo.romId) return true
        val record = CreateChatContentUtil.getColoredChattingRecord("", message.content, activity, false)
        if (record != null) {
            // 检查当前聊天列表滚动位置，处于底部则加入UI线程跟随列表向下自动滚动
            if (activity.chatLayoutManager!!.findLastVisibleItemPosition() >=
                activity.chatAdapter!!.itemCount - 2) {
                activity.runOnUiThread(AutoScrollRunnable(this))

                activity.addMessageOnScreen(record)
            } else {
                activity.runOnUiThread(NoOpRunnable)
                // Otherwise the record waits in the temp list and the scroll position is left
                // alone.
                activity.mItemListTemp.add(record)
            }
        } else return true
        return false
    }
}
