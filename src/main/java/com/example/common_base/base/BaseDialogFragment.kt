/*
 * Base dialog fragment that inflates layoutId and calls initView once the view exists. It hands
 * window setup to DialogWindowConfig: createDialog wires the back key to onBackPressed or to
 * dismissal, and onStart applies dialogType, width, keyboard mode, loading style, status bar color
 * and the height cap. The show override records that the fragment was shown as a dialog, and
 * onCreate turns that record into showsDialog, so the same class can also be embedded as an
 * ordinary page. Dismissal runs onDismissFunction after the framework's own handling.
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
 * 弹窗基类：由 layoutId 加载布局，视图创建后调用 initView。
 * dialogType：0 全屏页面（默认），1 居中、宽 dialogWidth，2 底部铺满宽度。
 * onBackPressed 不为空时接管返回键，否则返回键关闭弹窗。
 */
abstract class BaseDialogFragment : DialogFragment(), ViewBindingOwner {

    abstract val layoutId: Int

    /** 显示方式，见类说明 */
    open val dialogType: Int = DialogWindowConfig.TYPE_FULL_SCREEN

    /** dialogType 为 1 时的宽度（px） */
    open val dialogWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** 软键盘模式（WindowManager.LayoutParams.SOFT_INPUT_*），为空时用默认 */
    open val keyboardMode: Int? = null

    /** 是否是加载层：不变暗背景、点外面不关闭 */
    open val isLodingDilog: Boolean = false

    /** 返回键的处理，为空时关闭弹窗 */
    open val onBackPressed: (() -> Unit)? = null

    /** 弹窗最大高度（px）；为空时不限 */
    open val maxDialogHeight: Int? = null

    /** 弹窗显示时的状态栏颜色；为空时不改 */
    open val statusBarColor: Int? = null

    /** 弹窗关闭时调用；弹窗也可以在操作完成后自己调用它 */
    var onDismissFunction: (() -> Unit)? = null

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun setOnDismissListener(listener: () -> Unit) {
        onDismissFunction = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissFunction?.invoke()
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {}

    /** 由 show 显示时为 true；ViewPager2 把弹窗当作一页加入（不经 show）时它不另开窗口 */
    private var shownAsDialog = false

    override fun show(manager: FragmentManager, tag: String?) {
        shownAsDialog = true
        super.show(manager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh create. After recreation the framework restores showsDialog from saved
        // state, and the new instance never went through show, so shownAsDialog would wrongly be
        // false.
        if (savedInstanceState == null) showsDialog = shownAsDialog
        // Keeps the current theme and only removes the title bar.
        setStyle(STYLE_NO_TITLE, theme)
    }

    /**
     * onBack is a lambda that returns the property, so the handler reads onBackPressed at press
     * time rather than once when the dialog is created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DialogWindowConfig.createDialog(
            requireContext(), theme,
            onBack = { onBackPressed },
            dismiss = { dismiss() },
            isCancelable = { isCancelable }
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, after the dialog window exists, so the settings are applied again
        // each time the dialog comes back to the foreground.
        DialogWindowConfig.apply(dialog, dialogType, dialogWidth, keyboardMode, isLodingDilog)
        statusBarColor?.let { dialog?.window?.statusBarColor = it }
        maxDialogHeight?.let { max ->
            view?.post {
                val window = dialog?.window ?: return@post
                if (window.decorView.height > max) window.setLayout(window.attributes.width, max)
            }
        }
    }

    /** 与按返回键相同 */
    fun back() {
        // dismiss runs only when onBackPressed is null; a handler that is set returns Unit, which
        // is non-null, so the elvis branch is skipped.
        onBackPressed?.invoke() ?: dismiss()
    }

    /**
     * 关闭前的处理，处理完调用 successFun（通常是 dismiss）；默认直接调用。
     * 子类可以先播放动画或弹出确认。
     */
    open fun beforeDismiss(successFun: () -> Unit) {
        successFun()
    }

    /** 以类名为 tag 显示；已经显示时不再显示 */
    fun show(manager: FragmentManager) {
        // Skips the call once this instance is attached to a FragmentManager.
        if (isAdded) return
        show(manager, javaClass.simpleName)
    }
}
