/*
 * Lifecycle helpers for LiveData: runOnce hands each LiveEvent to its block once even across
 * re-subscription, and setPostValue chooses between setting and posting by the calling thread.
 */
package com.aldetix.jingtu.common.base

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.common_base.ext.LiveEvent

/**
 * 观察一次性事件：每个 LiveEvent 只交给 block 一次，再次订阅（例如返回页面）时不会重放。
 */
fun <T> LiveData<LiveEvent<T>>.runOnce(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner) { event ->
        if (event != null && !event.hasBeenHandled) {
            // The returned content is discarded; block receives the value through peekContent
            // instead.
            event.getContentIfNotHandled()
            block(event.peekContent())
        }
    }
}

@JvmName("runOnceOf")
fun <T> runOnce(liveData: LiveData<LiveEvent<T>>, owner: LifecycleOwner, block: (T) -> Unit) =
    liveData.runOnce(owner, block)

/**
 * 主线程直接赋值，其他线程用 postValue。
 */
fun <T> MutableLiveData<T>.setPostValue(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        // On the main thread the value is set at once, so active observers are notified before
        // this returns.
        this.value = value
    } else {
        // postValue delivers on the main thread later, and if several posts arrive before it runs
        // only the last value is delivered.
        postValue(value)
    }
}

@JvmName("setPostValueOf")
fun <T> setPostValue(liveData: MutableLiveData<T>, value: T) = liveData.setPostValue(value)
