/*
 * Base page that inflates layoutId and calls initView after the view exists. While the page is
 * resumed and onBackPressed is set, it places a back callback on top of the activity's dispatcher.
 * The callback is added in onResume and removed in onPause, so only the foreground page intercepts
 * back, and a page resumed later comes ahead of it. isBeenResumed records the first resume, and
 * getPersistentView lets a subclass keep one root view across view recreation.
 */
package com.example.common_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.ViewBindingOwner
import com.example.common_base.ext.showToast

/**
 * 页面基类：由 layoutId 加载布局，视图创建后调用 initView。
 * onBackPressed 不为空时，页面在前台期间由它接管返回键。
 */
abstract class BaseFragment : Fragment(), ViewBindingOwner {

    abstract val layoutId: Int

    /** 页面在前台时的状态栏颜色，为空时不改 */
    open val statusBarColor: Int? = null

    /** 返回键的处理，为空时按系统默认返回 */
    open val onBackPressed: (() -> Unit)? = null

    /** 是否已经 onResume 过一次（第一次 onResume 结束时置为 true），用于返回本页时不重复加载 */
    @get:JvmName("getBeenResumedFlag")
    @set:JvmName("setBeenResumedFlag")
    var isBeenResumed: Boolean = false

    /**
     * Java-facing getter; the JvmName on the property frees the isBeenResumed() name for this
     * function.
     */
    fun isBeenResumed(): Boolean = isBeenResumed

    /** getPersistentView 保留的根视图已经初始化过 */
    var hasInitializedRootView: Boolean = false

    /**
     * Holds the root view beyond onDestroyView; only getPersistentView sets it.
     */
    private var persistentView: View? = null

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val back = onBackPressed
            if (back != null) {
                back()
            } else {
                // 没有自己的处理时交回给下一层
                remove()
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        statusBarColor?.let { color -> activity?.window?.statusBarColor = color }
        // 每次回到前台重新登记，使当前页面（以及之后恢复的子页面）排在返回处理的最前面
        backCallback.remove()
        if (onBackPressed != null) {
            // Added without a lifecycle owner, so onPause has to remove it explicitly.
            requireActivity().onBackPressedDispatcher.addCallback(backCallback)
        }
        // Set last, so subclass code that runs before super.onResume sees false on the first
        // resume.
        isBeenResumed = true
    }

    override fun onPause() {
        backCallback.remove()
        super.onPause()
    }

    /** 与按返回键相同 */
    fun back() {
        val back = onBackPressed
        if (back != null) back() else activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * 返回同一个根视图：第一次加载 layout，之后视图重建时复用（从旧的父布局上取下），
     * 配合 hasInitializedRootView 只做一次初始化。
     */
    fun getPersistentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        layout: Int
    ): View? {
        // The first call inflates and caches the view. Later calls ignore inflater and layout and
        // return the cached view.
        val view = persistentView ?: inflater.inflate(layout, container, false).also {
            persistentView = it
        }
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }

    fun showComingSoonToast() {
        showToast("敬请期待")
    }
}
