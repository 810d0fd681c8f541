/*
 * Fragment helpers: one merges key-value pairs into the arguments, the other passes a back press
 * straight to the hosting activity's own handler without going through the dispatcher.
 * activityBackPressed calls BaseActivity directly; for other activities it searches the class
 * chain by reflection and finishes the activity if it finds nothing.
 */
package com.example.common_base.ext

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.example.common_base.base.BaseActivity

/**
 * 以键值对写入 Fragment 的 arguments，已有的 arguments 保留，同名键被覆盖。
 * 值的类型需是 Bundle 能存的（基本类型、String、Parcelable、Serializable 等）。
 */
fun Fragment.setArguments(vararg pairs: Pair<String, Any?>) {
    // Reusing the existing bundle keeps earlier keys; the new pairs overwrite keys of the same
    // name.
    val bundle = arguments ?: Bundle()
    bundle.putAll(bundleOf(*pairs))
    arguments = bundle
}

/**
 * 把返回键交给所在 Activity 自己的返回处理（onActivityBackPressed），
 * 用于页面不再自己处理返回时，例如主页各 tab。
 */
fun Fragment.onActivityBackPressed() {
    // A fragment with no activity does nothing.
    activity?.let { activityBackPressed(it) }
}

@JvmName("onActivityBackPressedOf")
fun onActivityBackPressed(fragment: Fragment) = fragment.onActivityBackPressed()

/**
 * BaseActivity 直接调用；其它 Activity 找它自己声明的 onActivityBackPressed，没有就关闭页面。
 */
internal fun activityBackPressed(activity: Activity) {
    if (activity is BaseActivity) {
        activity.onActivityBackPressed()
        return
    }
    var clazz: Class<*>? = activity.javaClass
    // Walks from the concrete class up to, but not including, Activity, so the nearest declaration
    // wins, private ones included.
    while (clazz != null && clazz != Activity::class.java) {
        val method = clazz.declaredMethods.firstOrNull {
            it.name == "onActivityBackPressed" && it.parameterTypes.isEmpty()
        }
        if (method != null) {
            // Needed to call private or package-private declarations.
            method.isAccessible = true
            method.invoke(activity)
            return
        }
        clazz = clazz.superclass
    }
    // No declaration anywhere in the chain, so the activity finishes.
    activity.finish()
}
