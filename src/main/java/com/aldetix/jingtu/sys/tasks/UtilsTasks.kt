/*
 * A startup task that initialises the AndroidUtilCode library with the application.
 */
package com.aldetix.jingtu.sys.tasks

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.jingtu.launchstarter.task.Task

/**
 * 启动任务：初始化 AndroidUtilCode（ScreenUtils、NetworkUtils 等都要先 init）。
 */
class UtilsTasks : Task() {
    override fun run() {
        // The cast throws ClassCastException if mContext is not an Application.
        Utils.init(mContext as Application)
    }
}
