/*
 * Startup task registered under the notification name and flagged to run off the main thread.
 */
package com.aldetix.jingtu.sys.startup

import com.aldetix.jingtu.sys.startup.ApplicationTaskCreator.Companion.TASK_NOTIFICATION
import com.xj.anchortask.library.AnchorTask

/**
 * 通知的启动任务
 */
class NotificationTask : AnchorTask(TASK_NOTIFICATION) {

    override fun run() {
    }

    override fun isRunOnMainThread(): Boolean {
        // 不在主线程中运行
        return false
    }
}
