package com.aldetix.jingtu.ui.pages.both

import android.os.Handler
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.showToast

class ChatRefreshListener(private val activity: RoomActivity):SwipeRefreshLayout.OnRefreshListener{
    override fun onRefresh() {
        // A full page of 30 means older messages may remain. Any other count means the history is
        // exhausted.
        if (activity.lastMsgCount == 30) {
            activity.getRongYunData(30)
            //延长1秒钟关闭刷新的动画
            Handler().postDelayed({
                activity.findViewById<SwipeRefreshLayout>(R.id.layout_swipe_refresh_chat)?.isRefreshing = false
            }, 1000)
        } else {
            "已加载所有信息".showToast()
            activity.findViewById<SwipeRefreshLayout>(R.id.layout_swipe_refresh_chat)?.isRefreshing = false
        }
    }
}
