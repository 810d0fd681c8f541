/*
 * Startup task that runs IMUtil.init off the main thread when the creator builds it under the im
 * name.
 */
package com.aldetix.jingtu.sys.startup

import com.aldetix.jingtu.sys.startup.ApplicationTaskCreator.Companion.TASK_IM
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.xj.anchortask.library.AnchorTask

/**
 * 注册IM开源库的任务
 */
class IMTask : AnchorTask(TASK_IM) {

    override fun run() {
        // 初始化IM
        IMUtil.init()
    }

    override fun isRunOnMainThread(): Boolean {
        // 不在主线程中运行
        return false
    }
}
