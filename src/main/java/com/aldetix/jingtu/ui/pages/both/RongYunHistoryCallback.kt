package com.aldetix.jingtu.ui.pages.both

import com.aldetix.jingtu.utils.CreateChatContentUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import timber.log.Timber

class RongYunHistoryCallback(private val activity: RoomActivity) : RongIMClient.ResultCallback<List<Message>>() {
    override fun onSuccess(messages: List<Message>) {
        // This counts only the messages that produced a chat record. The count shifts the scroll
        // position below.
        activity.lastMsgShow = 0
        for (i in messages.indices) {
            val content = messages[i].content
            val ccrItem = CreateChatContentUtil.getColoredChattingRecord("", content, activity, true)
            if (ccrItem != null) {
                activity.lastMsgShow ++
                //将新的消息放在数组的头部
                activity.mItemList.add(0,ccrItem)
            }
        }
        // -1 marks the first query. That query runs the initial display work instead of restoring
        // the scroll position.
        if (activity.rongYunIndex == -1) {
            activity.runOnUiThread(activity.workThead)
        }else {
            activity.runOnUiThread {
                //不是第一次查询需要记录当前聊天信息的下标
                activity.chatLayoutManager!!.findLastVisibleItemPosition()
                val pos: Int = activity.chatLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                activity.chatAdapter!!.notifyDataSetChanged()
                // Older records were inserted above, so the old first visible row moves down by
                // their count. For example, 5 + 30 = 35.
                activity.chatLayoutManager!!.scrollToPositionWithOffset(pos + activity.lastMsgShow, 0)
            }
        }
        activity.lastMsgCount = messages.size
        // The last message's id anchors the next page of older messages. An empty result keeps the
        // old anchor.
        if(messages.isNotEmpty()) activity.rongYunIndex = messages[messages.size-1].messageId
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        Timber.d("RongYun ${errorCode.message}")
    }
}
