/*
 * Startup task registered under the stetho name and flagged to run off the main thread.
 */
package com.aldetix.jingtu.sys.startup

import com.aldetix.jingtu.sys.startup.ApplicationTaskCreator.Companion.TASK_STETHO
import com.xj.anchortask.library.AnchorTask

/**
 * Stetho的启动任务
 */
class StethoTask : AnchorTask(TASK_STETHO) {

    override fun run() {

    }

    override fun isRunOnMainThread(): Boolean {
        // 不在主线程中运行
        return false
    }
}
