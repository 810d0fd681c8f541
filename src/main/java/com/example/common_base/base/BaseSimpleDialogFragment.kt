/*
 * Method-based counterpart of BaseDialogFragment. The same DialogWindowConfig calls build the
 * dialog and apply dialogType, width, keyboard mode and loading style in onStart. There is no
 * shownAsDialog, status bar or height-cap handling. Layout and settings come from overridable
 * functions that are read at each use, so an override may return different values later.
 */
package com.example.common_base.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.example.common_base.ext.ViewBindingOwner

/**
 * 以方法给出布局和显示方式的简单弹窗：getLayoutId() 加载布局，getDialogType() 同
 * BaseDialogFragment.dialogType（0 全屏，1 居中，2 底部），视图创建后调用 initView。
 * 返回键关闭弹窗。
 */
abstract class BaseSimpleDialogFragment : DialogFragment(), ViewBindingOwner {

    abstract fun getLayoutId(): Int

    /**
     * 0 is full screen, 1 is centered and 2 is bottom; any other value falls through to full
     * screen in DialogWindowConfig.apply.
     */
    open fun getDialogType(): Int = DialogWindowConfig.TYPE_FULL_SCREEN

    /** 居中显示时的宽度（px） */
    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** 加载层：不变暗背景，点外面不关闭 */
    open fun isLodingDilog(): Boolean = false

    /**
     * A WindowManager.LayoutParams soft-input mode; null leaves the window's mode unchanged.
     */
    open fun getKeyboardMode(): Int? = null

    /** 返回键的处理；为空时关闭弹窗 */
    open fun getOnBackPressed(): (() -> Unit)? = null

    /** 弹窗关闭时调用 */
    var onDismissFunction: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissFunction = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissFunction?.invoke()
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onCreateDialog, so the style is in place when the dialog is
        // built.
        setStyle(STYLE_NO_TITLE, theme)
    }

    /**
     * getOnBackPressed is called on each press, not once at creation.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DialogWindowConfig.createDialog(
            requireContext(), theme,
            onBack = { getOnBackPressed() },
            dismiss = { dismiss() },
            isCancelable = { isCancelable }
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Applied on every onStart, because the window exists only once the dialog has been
        // created.
        DialogWindowConfig.apply(
            dialog, getDialogType(), getDialogWidth(), getKeyboardMode(), isLodingDilog()
        )
    }

    /** 与按返回键相同 */
    fun back() {
        // dismiss runs only when getOnBackPressed returns null.
        getOnBackPressed()?.invoke() ?: dismiss()
    }

    /** 以类名为 tag 显示；已经显示时不再显示 */
    fun show(manager: FragmentManager) {
        // Skips the call once this instance is attached to a FragmentManager.
        if (isAdded) return
        show(manager, javaClass.simpleName)
    }
}
