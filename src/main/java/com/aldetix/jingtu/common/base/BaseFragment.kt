/*
 * Base Fragment handling optional layout inflation, the view-model list, back handling and the
 * soft-input mode. onViewCreated fills viewModels, registers the back callback and only then calls
 * initView, so subclasses can rely on both there. back first tries the Navigation component and
 * falls back to finishing the host Activity.
 */
package com.aldetix.jingtu.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.ViewBindingOwner
import com.aldetix.jingtu.data.bean.LoginManager
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.utils.SpUtil

/**
 * 页面基类：layoutId 不为空时由基类加载布局，之后调用 initView；
 * onBackPressed 不为空时接管返回键。
 */
abstract class BaseFragment : Fragment(), ViewBindingOwner {

    /** 布局；为空时由子类自己 onCreateView */
    open val layoutId: Int? = null

    /** 返回键的处理；为空时按系统默认返回 */
    open val onBackPressed: (() -> Unit)? = null

    /** 页面在前台时窗口的软键盘模式（WindowManager.LayoutParams.SOFT_INPUT_*），为空时不改 */
    open val keyboardMode: Int? = null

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

    open fun setViewModels(): ArrayList<BaseViewModel>? = null

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /** 由 viewBinding 委托在视图销毁时回调 */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {}

    /**
     * 返回上一页：导航页面回到上一个目的地，不在导航里时关闭所在的 Activity。
     */
    fun back() {
        // findNavController throws IllegalStateException when the fragment is not inside a
        // NavHost, and that case is treated like a failed pop.
        val popped = try {
            findNavController().navigateUp()
        } catch (e: IllegalStateException) {
            false
        }
        // navigateUp returns false at the graph's start destination, so leaving the first page of
        // a graph closes its Activity.
        if (!popped) activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val id = layoutId ?: return super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(id, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null from setViewModels becomes an empty list, so viewModels is never null.
        viewModels = setViewModels() ?: arrayListOf()
        if (onBackPressed != null) {
            // Tied to viewLifecycleOwner, the callback is removed when the view is destroyed and
            // added again on the next onViewCreated, so returning from the back stack does not
            // stack duplicates; being added after BaseActivity's callback, it runs first.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // The property is read again at press time; if it has become null the
                        // press is still consumed and nothing happens.
                        onBackPressed?.invoke()
                    }
                })
        }
        initView(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The mode is applied each time the page resumes and stays on the window after the page
        // leaves, until another page sets its own.
        keyboardMode?.let { activity?.window?.setSoftInputMode(it) }
    }
}
