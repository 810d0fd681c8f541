/*
 * Maps a startup task name to a new task instance for the AnchorTask library. Each name constant
 * in the companion is also the id that the matching task class passes to its AnchorTask
 * constructor, so the name used for lookup and the built task's own name are the same string.
 * Every call builds a fresh instance, and a name with no match yields null.
 */
package com.aldetix.jingtu.sys.startup

import com.xj.anchortask.library.AnchorTask
import com.xj.anchortask.library.IAnchorTaskCreator

/**
 * 启动任务创建器
 */
class ApplicationTaskCreator : IAnchorTaskCreator {

    /**
     * 创建任务实例
     * @param taskName 任务名称
     * @return [AnchorTask]或者null
     */
    override fun createTask(taskName: String): AnchorTask? {
        // Matching is exact and case-sensitive on the constant strings; for example "im" builds an
        // IMTask, while "IM" falls through to the null return.
        when (taskName) {
            // 注册内存泄漏检测开源库任务
            TASK_CANARY -> {
                return CanaryTask()
            }
            // 注册Stetho开源库任务
            TASK_STETHO -> {
                return StethoTask()
            }
            // 注册Feedback开源库任务
            TASK_FEEDBACK -> {
                return FeedbackTask()
            }
            // 注册IM开源库任务
            TASK_IM -> {
                return IMTask()
            }
            // 注册Bugly开源库任务
            TASK_BUGLY -> {
                return BuglyTask()
            }
            // 注册Emoji开源库任务
            TASK_EMOJI -> {
                return EmojiTask()
            }
            // 注册SensitiveWord开源库任务
            TASK_SENSITIVE -> {
                return SensitiveWordFilterTask()
            }
            // 注册Notification开源库任务
            TASK_NOTIFICATION -> {
                return NotificationTask()
            }
        }
        // 无匹配任务就返回null
        return null
    }

    /**
     * These values are both the lookup keys here and the ids the task classes pass to AnchorTask,
     * so changing one string changes both sides at once.
     */
    companion object {
        const val TASK_CANARY: String = "canary"
        const val TASK_STETHO: String = "stetho"
        const val TASK_FEEDBACK: String = "feedback"
        const val TASK_IM: String = "im"
        const val TASK_BUGLY: String = "bugly"
        const val TASK_EMOJI: String = "emoji"
        const val TASK_SENSITIVE: String = "sensitive"
        const val TASK_NOTIFICATION: String = "notification"
    }
}
