/*
 * Wraps a value so that it is taken only once. The first getContentIfNotHandled call sets
 * hasBeenHandled and returns the value, later calls return null, and peekContent ignores the flag.
 */
package com.example.common_base.ext

/**
 * 一次性事件的包装：放进 LiveData 后，getContentIfNotHandled 只交出一次内容，
 * 页面重建或再次订阅时不会重复处理；peekContent 不论是否处理过都返回内容。
 */
open class LiveEvent<out T>(private val data: T) {

    /** 内容是否已经被取走过 */
    var hasBeenHandled = false
        private set

    /** 第一次调用返回内容并记为已处理，之后返回 null */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            data
        }
    }

    /** 不改变处理状态，直接返回内容 */
    fun peekContent(): T = data

    override fun toString(): String = "LiveEvent(data=$data, handled=$hasBeenHandled)"
}
