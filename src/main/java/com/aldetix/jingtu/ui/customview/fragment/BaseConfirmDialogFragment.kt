/*
 * A confirm/cancel dialog whose title, content, button labels and listeners are set as plain
 * fields before it is shown, then applied once when the view is created. The content color comes
 * from the "descColor" argument written by getInstance. When setTimeStart(true) is called first,
 * the confirm button is disabled during a countdown run by BaseConfirmDialogViewModel. Two
 * LiveData values from that view model drive the button's text and its enabled look and click
 * handler. Cancel and confirm both stop the timer, then either dismiss or defer to the caller's
 * listener.
 */
package com.aldetix.jingtu.ui.customview.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels

import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogBaseConfirmBinding

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class BaseConfirmDialogFragment : BaseDialogFragment() {

    override val layoutId: Int = R.layout.dialog_base_confirm
    override val dialogType: Int
        get() = 1
    override val dialogWidth: Int = AutoSizeUtils.dp2px(BaseApplication.appContext,288)
    private var descColor: String = "#333333"
    /**
     * Bound lazily from requireView(), so binding and getEditedString only work once the view
     * exists.
     */
    private val binding: DialogBaseConfirmBinding by FragmentBindingDelegate {
        DialogBaseConfirmBinding.bind(requireView())
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Changes the window attributes directly: height wraps the content, width is 265 dp, and
        // the window is centered.
        dialog?.let {
            it.window?.let { window ->
                window.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes.width = AutoSizeUtils.dp2px(BaseApplication.appContext,265)
                window.attributes.gravity = Gravity.CENTER
            }
        }
        return view
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
    }

    private val vm: BaseConfirmDialogViewModel by viewModels()


    var confirm: String? = "确定"
    var cancel: String? = null
    var hint: String? = null
    var title: String? = null
    var content: CharSequence? = null
    var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    /**
     * The default 0 equals Gravity.NO_GRAVITY.
     */
    var textViewGravity: Int = 0
    var contentTextColor: Int? = null
    var contentTextSize: Int? = null


    private fun initView() {
        // A missing "descColor" argument falls back to #333333. The value must be a color string
        // that Color.parseColor accepts.
        descColor = requireArguments().getString("descColor") ?: "#333333"
        binding.tvContent.setTextColor(Color.parseColor(descColor))
        // Only #999999 shrinks the text to 12 dip. A non-null contentTextSize set below still
        // overrides it.
        if (descColor == "#999999") {
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
        }
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance();

        // These fields are read only here, so changing them after the view is created has no
        // effect on the dialog.
        binding.let { binding ->
            binding.layoutTitle.visibility = if (title == null) View.GONE else View.VISIBLE
            binding.tvTitle.text = title
            content?.let {
                binding.tvContent.setText(it)
            }
            this.confirm?.let {
                binding.tvConfirm.text = it
            }
            this.cancel?.let {
                binding.tvCancel.text = it
            }
            binding.tvContent.gravity = textViewGravity
            // An explicit contentTextColor overrides the color taken from descColor.
            this.contentTextColor?.let {
                binding.tvContent.setTextColor(it)
            }
            this.contentTextSize?.let {
                binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.toFloat())
            }
            // This observer must stay registered before the updateFlag one. On attach, leavedTime
            // holds "5", giving "确定5", and the immediate true from updateFlag then resets the text
            // to "确定". During the countdown, text such as "(4)" is appended to the label.
            vm.leavedTime.observe(viewLifecycleOwner) {
                binding.tvConfirm.text = "${confirm}${it}"
            }
            vm.updateFlag.observe(viewLifecycleOwner) {
                if (it) {
                    binding.tvConfirm.text = "${confirm.toString()}"
                    binding.tvConfirm.setBackgroundResource(R.drawable.background_3d4456_r21)
                    binding.tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
                    // Without a confirmListener, the button stops the timer and dismisses. With
                    // one, only the listener runs, and the dialog stays open unless the listener
                    // closes it.
                    binding.tvConfirm.setOnClickListener {
                        if (confirmListener == null) {
                            vm.cancelTimer()
                            dismiss()
                        } else {
                            confirmListener?.invoke()
                        }
                    }
                } else {
                    binding.tvConfirm.setBackgroundResource(R.drawable.background_c5c5c5_21)
                    binding.tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvConfirm.setOnClickListener {
                        // Confirm stays inactive while the countdown runs
                    }
                }
            }
        }
        // Runs after the observers are attached, so the first tick's disabled state reaches the
        // button.
        if (isCountTime)
            vm.startTimer()

    }

    /**
     * Must be set through setTimeStart before the view is created, because it is read only in
     * initView.
     */
    var isCountTime = false
    fun setTimeStart(flag: Boolean) {
        isCountTime = flag
    }

    /**
     * Cancel always stops the timer first. It then either dismisses or hands control to
     * cancelListener, which then owns closing the dialog.
     */
    private fun setClicks() {
        binding.let { binding ->
            binding.tvCancel.setOnClickListener {
                vm.cancelTimer()
                if (cancelListener == null) {
                    dismiss()
                } else
                    cancelListener?.invoke()
            }


        }
    }

    /**
     * The defaults make setText(title, content) produce "确定"/"取消" buttons. A null title hides the
     * whole title layout.
     */
    fun setText(
        title: String?,
        content: CharSequence,
        confirm: String = "确定",
        cancel: String = "取消",
    ) {
        this.title = title
        this.content = content
        this.confirm = confirm
        this.cancel = cancel
    }

    @JvmName("setConfirmListenerFn")
    fun setConfirmListener(unit: () -> Unit) {
        confirmListener = unit
    }

    fun setCancelListener(unit: () -> Unit) {
        cancelListener = unit
    }
    fun getEditedString():String= binding.tvContent.text.toString()

    companion object {
        const val TYPE_NOMARL = 0
        const val TYPE_MAGIC = 1

        // A call with no arguments picks this overload over the defaulted one, giving openType
        // TYPE_NOMARL. Passing a color selects the other overload, with TYPE_MAGIC.
        fun getInstance(): BaseConfirmDialogFragment {
            val fragment = BaseConfirmDialogFragment()
            fragment.setArguments("openType" to TYPE_NOMARL, "descColor" to "#333333")
            return fragment
        }

        fun getInstance(descColor: String = "#333333"): BaseConfirmDialogFragment {
            val fragment = BaseConfirmDialogFragment()
            fragment.setArguments("openType" to TYPE_MAGIC, "descColor" to descColor)
            return fragment
        }
    }
}
