/*
 * Startup task that, off the main thread, initializes the sensitive-word filter and then the
 * magic-word filter, each through its singleton instance.
 */
package com.aldetix.jingtu.sys.startup

import com.aldetix.jingtu.sys.sensitive.MagicWordFilter
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.aldetix.jingtu.sys.startup.ApplicationTaskCreator.Companion.TASK_SENSITIVE
import com.xj.anchortask.library.AnchorTask

/**
 * 注册敏感词过滤的任务
 */
class SensitiveWordFilterTask : AnchorTask(TASK_SENSITIVE) {

    /**
     * Both calls share this worker thread, so the second init starts only after the first one
     * returns.
     */
    override fun run() {
        // 注册敏感词汇过滤引擎
        SensitiveWordFilter.getInstance().init()
        // 注册魔法词汇过滤引擎
        MagicWordFilter.getInstance().init()
    }

    override fun isRunOnMainThread(): Boolean {
        // 不在主线程中运行
        return false
    }
}
