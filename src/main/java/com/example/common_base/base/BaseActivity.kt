/*
 * Gives every subclass one lowest-priority back handler. The callback added in onCreate fires only
 * when no callback registered later is enabled, and it then calls onActivityBackPressed, which
 * finishes the activity unless it is overridden.
 */
package com.example.common_base.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * 基础库的 Activity 基类：页面（Fragment、导航）都不处理返回键时，交给 onActivityBackPressed。
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Always enabled, so any back press that reaches this callback is consumed here.
     */
    private val activityBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onActivityBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 最先登记，优先级最低：之后登记的 Fragment、导航的返回处理先收到返回键
        onBackPressedDispatcher.addCallback(this, activityBackCallback)
    }

    /** Activity 自己的返回处理，默认关闭页面 */
    open fun onActivityBackPressed() {
        finish()
    }
}
