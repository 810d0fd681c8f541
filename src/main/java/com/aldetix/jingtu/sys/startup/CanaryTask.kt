/*
 * Startup task registered under the canary name and flagged to run on the main thread.
 */
package com.aldetix.jingtu.sys.startup

import com.aldetix.jingtu.sys.startup.ApplicationTaskCreator.Companion.TASK_CANARY
import com.xj.anchortask.library.AnchorTask

/**
 * 注册内存泄漏检测库的任务
 */
class CanaryTask : AnchorTask(TASK_CANARY) {

    override fun run() {
    }

    override fun isRunOnMainThread(): Boolean {
        // 在主线程中运行
        return true
    }
}
