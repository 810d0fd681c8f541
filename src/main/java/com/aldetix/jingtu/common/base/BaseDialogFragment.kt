/*
 * Base DialogFragment that picks the window theme, size and gravity from dialogStyle and routes
 * the dialog's back key. The theme is chosen in onCreate, the layout is inflated in onCreateView
 * when layoutId is set, initView runs in onViewCreated, and the window size is applied in onStart,
 * once the dialog and its window exist.
 */
package com.aldetix.jingtu.common.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.ViewBindingOwner
import com.aldetix.jingtu.data.bean.LoginManager
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.utils.SpUtil

/**
 * 弹窗基类。dialogStyle：0 透明全屏页面（默认）；1 居中弹窗，高 height、宽 width；
 * 2 底部弹窗，宽铺满、高 height。layoutId 不为空时由基类加载布局，之后调用 initView；
 * onBackPressed 不为空时返回键交给它，否则关闭弹窗。
 */
abstract class BaseDialogFragment(
    private val dialogStyle: Int = 0,
    private val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    private val width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
) : DialogFragment(), ViewBindingOwner {

    /** true：透明全屏；false：居中弹窗 */
    constructor(isFullScreen: Boolean) : this(if (isFullScreen) 0 else 1)

    /**
     * Null means the base class does not inflate anything and onCreateView falls back to
     * DialogFragment's default.
     */
    open val layoutId: Int? = null

    open val onBackPressed: (() -> Unit)? = null

    val spUtil: SpUtil
        get() = SpUtil.instance

    val loginManager: LoginManager
        get() = ComponentHolder.appComponent.loginManager

    @JvmName("getSpUtilFn")
    fun getSpUtil(): SpUtil = spUtil

    @JvmName("getLoginManagerFn")
    fun getLoginManager(): LoginManager = loginManager

    /**
     * 关闭弹窗；由导航打开的弹窗关闭时导航也随之回退。
     */
    fun back() {
        // dismissAllowingStateLoss does not throw when called after onSaveInstanceState, so back
        // is usable from late callbacks.
        dismissAllowingStateLoss()
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 uses the platform translucent no-title theme; the other styles pass theme 0,
        // which leaves DialogFragment's default dialog theme in place.
        if (dialogStyle == 0) {
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar)
        } else {
            setStyle(STYLE_NO_TITLE, 0)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog uses the theme set in onCreate and overrides onBackPressed, so a back press
        // while the dialog has focus goes to the fragment instead of the Dialog's default cancel.
        return object : Dialog(requireContext(), theme) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                // The label is needed because inside the Dialog subclass a plain onBackPressed
                // would name the Dialog's own method.
                val back = this@BaseDialogFragment.onBackPressed
                if (back != null) back() else this@BaseDialogFragment.back()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without layoutId the DialogFragment default runs, which returns no view unless a
        // subclass overrides onCreateView.
        val id = layoutId ?: return super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(id, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // With no dialog, as when the fragment is shown embedded instead of as a dialog, the
        // window step is skipped.
        val window = dialog?.window ?: return
        // Any value other than 0 and 2 takes the centred branch; for example style 2 with height
        // 400 gives a full-width, 400 px sheet at the bottom, and style 1 with the defaults gives
        // a full-width, wrap-content box in the middle.
        when (dialogStyle) {
            // Style 0 keeps the translucent theme's background and fills the screen.
            0 -> window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            2 -> {
                // The transparent background lets the layout's own shape show instead of the
                // theme's dialog frame; style 1 does the same below.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.BOTTOM)
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
            }
            else -> {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.CENTER)
                window.setLayout(width, height)
            }
        }
    }

    /** 以类名为 tag 显示 */
    fun show(manager: FragmentManager) {
        // Two instances of the same class share this tag, so a lookup by tag finds only one of
        // them.
        show(manager, javaClass.simpleName)
    }
}
