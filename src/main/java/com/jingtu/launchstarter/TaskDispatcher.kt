/*
 * Runs queued Task objects on the calling thread in the order they were added. Each task receives
 * the Context given to init, and its duration is logged from uptimeMillis. A failure is logged and
 * the run continues. init must come before createInstance, which the check enforces.
 */
package com.jingtu.launchstarter

import android.content.Context
import android.os.SystemClock
import android.util.Log
import com.jingtu.launchstarter.task.Task

/**
 * 启动任务调度：init 记下 Application，createInstance 得到一个调度器，addTask 依次加入任务，
 * start 在当前线程按加入顺序执行它们；某个任务出错只记日志，不影响后面的任务。
 */
class TaskDispatcher private constructor() {

    private val tasks = mutableListOf<Task>()

    fun addTask(task: Task): TaskDispatcher {
        tasks.add(task)
        return this
    }

    fun start() {
        // A snapshot is taken and the queue cleared first. Tasks added during a run wait for the
        // next start, and a second start does not rerun the same tasks.
        val pending = tasks.toList()
        tasks.clear()
        for (task in pending) {
            val begin = SystemClock.uptimeMillis()
            try {
                task.attach(context)
                task.run()
            } catch (e: Exception) {
                Log.e(TAG, "task ${task.name} failed", e)
            }
            Log.i(TAG, "task ${task.name} cost ${SystemClock.uptimeMillis() - begin} ms")
        }
    }

    companion object {
        private const val TAG = "TaskDispatcher"

        /**
         * This is shared by every dispatcher; calling init again replaces it.
         */
        private var context: Context? = null

        @JvmStatic
        fun init(context: Context) {
            this.context = context
        }

        @JvmStatic
        fun createInstance(): TaskDispatcher {
            check(context != null) { "TaskDispatcher.init must be called first" }
            return TaskDispatcher()
        }
    }
}
