/*
 * SafeLiveData is a MutableLiveData meant to be observed through safeObserve. Each call drops the
 * observers of the last remembered owner and clears the value, so the new subscriber does not
 * receive that owner's leftover value.
 */
package com.aldetix.jingtu.ui.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference

/**
 * 封装的LiveData，防止订阅者出现粘性事件
 */
class SafeLiveData<T>() : MutableLiveData<T>() {
    private var lastLifecycleOwner: WeakReference<LifecycleOwner>? = null
    fun safeObserve(owner: LifecycleOwner, observer: Observer<T>) {
        // Observers are removed and the value cleared only while the previous owner is still
        // referenced. On the first call, or after that owner has been collected, the current value
        // stays, and the new observer receives it.
        lastLifecycleOwner?.run {
            get()?.let {
                removeObservers(it)
                value = null
            }
        }
        lastLifecycleOwner = WeakReference(owner)
        observe(owner, observer)
    }
}
