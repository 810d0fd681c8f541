/*
 * Base Activity that wires shared services and one back-press path for subclasses. onCreate
 * records the Activity in App.currentActivity, registers the back callback, then calls
 * initInjector, setViewModels and initView in that order, so injected fields exist before view
 * models and views are built. onResume records it again, so the most recently resumed Activity is
 * the current one.
 */
package com.aldetix.jingtu.common.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.bean.LoginManager
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.utils.SpUtil
import java.lang.ref.WeakReference

/**
 * Activity 基类：onCreate 里依次 initInjector、initView；前台时登记为 App 的当前 Activity
 * （全局 loading 弹在它上面）；返回键交给 onActivityBackPressed。
 */
abstract class BaseActivity : AppCompatActivity() {

    val spUtil: SpUtil
        get() = SpUtil.instance

    val loginManager: LoginManager
        get() = ComponentHolder.appComponent.loginManager

    @JvmName("getSpUtilFn")
    fun getSpUtil(): SpUtil = spUtil

    @JvmName("getLoginManagerFn")
    fun getLoginManager(): LoginManager = loginManager

    /** 页面用到的 ViewModel */
    var viewModels: ArrayList<BaseViewModel> = arrayListOf()
        private set

    open fun setViewModels(): ArrayList<BaseViewModel> = arrayListOf()

    /** 依赖注入 */
    open fun initInjector() {}

    /** 设置布局、初始化界面 */
    open fun initView(savedInstanceState: Bundle?) {}

    /** 返回键；默认按系统返回（关闭页面） */
    open fun onActivityBackPressed() {
        // Reached again through a page's own back handler while dispatching: close the page
        if (!backCallback.isEnabled) return finish()
        // Disabling this callback before dispatching lets the press reach the next enabled handler
        // or the system default, which finishes the Activity; it is re-enabled afterwards so the
        // next press comes back here.
        backCallback.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
        backCallback.isEnabled = true
    }

    /**
     * The property is initialised with the instance, before onCreate runs, so it exists when
     * onCreate registers it.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onActivityBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as? App)?.currentActivity = WeakReference(this)
        // Registered with this Activity as lifecycle owner, so it is removed on destroy; callbacks
        // added later, such as a fragment's, run before it.
        onBackPressedDispatcher.addCallback(this, backCallback)
        initInjector()
        viewModels = setViewModels()
        initView(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        (application as? App)?.currentActivity = WeakReference(this)
    }
}
