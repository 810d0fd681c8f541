/*
 * Base for one startup job. Subclasses implement run and read mContext, which the dispatcher sets
 * through attach just before run.
 */
package com.jingtu.launchstarter.task

import android.content.Context

/**
 * 启动时要做的一件初始化工作；TaskDispatcher 在执行前填好 mContext（Application）。
 */
abstract class Task {

    @JvmField
    protected var mContext: Context? = null

    internal fun attach(context: Context?) {
        mContext = context
    }

    /** 任务名，用于耗时日志 */
    open val name: String
        get() = javaClass.simpleName

    abstract fun run()
}
