/*
 * Builds a confirmation dialog whose confirm button stays inactive until the typed code matches
 * confirmStr. Callers set the public fields, or call setText, and register listeners before the
 * view is created. initView then copies those fields into the layout and hooks up the code input.
 * Each completed entry is compared with confirmStr, and setClicks switches the button's look and
 * tap handler between a toast hint and the confirm action.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.level

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogUpdateLevelNoticeBinding
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class UpdateLevelNoticeDialogFragment : BaseDialogFragment() {

    /**
     * Runs on a tap of the active confirm button in place of the default dismiss; while it is
     * null, that tap just dismisses.
     */
    private var confirmListener: (() -> Unit)? = null

    private var cancelListener: (() -> Unit)? = null

    /**
     * A null title hides the whole title bar rather than showing it empty.
     */
    var title: String? = null

    var content: CharSequence? = null

    var content1: CharSequence? = null

    var content2: CharSequence? = null

    var confirmStr: String? = null

    var hint: String? = null

    // 确定按钮自定义文字
    var confirm: String? = null

    // 取消按钮自定义文字
    var cancel: String? = null

    var contentTextColor: Int? = null

    var contentTextSize: Int? = null
    /**
     * Applied only to tvContent1, and only when initView runs, so later changes are not shown.
     */
    var textViewGravity = Gravity.NO_GRAVITY

    private var descColor = "#333333"

    override val layoutId: Int = R.layout.dialog_update_level_notice

    override val dialogType: Int = TYPE_MAGIC

    override val dialogWidth = (ScreenUtils.getAppScreenWidth() * 0.80).toInt()

    private val binding: DialogUpdateLevelNoticeBinding by FragmentBindingDelegate {
        DialogUpdateLevelNoticeBinding.bind(requireView())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Makes the window 265 dp wide, wrap-content tall and centred; this is skipped when there
        // is no dialog or window yet.
        dialog?.window?.run {
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.width =
                AutoSizeUtils.dp2px(BaseApplication.appContext, 265)
            attributes.gravity = Gravity.CENTER
        }
        return view
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        // Starts in the inactive state, so confirm only acts after a matching code is entered.
        setClicks(false)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {

        binding.tvContent1.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent1.gravity = textViewGravity

        binding.layoutTitle.visibility = if (null == title) View.GONE else View.VISIBLE
        binding.tvTitle.text = title

        // Each text is set only when it is non-null; otherwise the layout's own text stays.
        content1?.let {
            binding.tvContent1.text = it
        }
        content?.let {
            binding.tvContent.text = it
        }
        content2?.let {
            binding.tvContent2.text = it
        }

        // An empty or null content1 or content2 hides its row. setText gives both the same value,
        // so both rows show or hide together.
        if (StringUtils.isEmpty(content1)) {
            binding.layoutContent1.visibility = View.GONE
        }
        if (StringUtils.isEmpty(content2)) {
            binding.layoutContent2.visibility = View.GONE
        }
        if (null != confirm) {
            binding.tvConfirm.text = confirm!!
        }

        contentTextColor?.let {
            binding.tvContent1.setTextColor(it)
        }

        contentTextSize?.let {
            binding.tvContent1.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                it.toFloat()
            )
        }

        // Runs when code entry completes. An exact match, such as typed "1234" against confirmStr
        // "1234", activates confirm and hides the keyboard. Any other entry, including a later
        // re-entry, makes it inactive again. confirmStr is read with !!, so it must be set by
        // then.
        binding.verifyCodeView.setInputCompleteFun {
            if (confirmStr!! == binding.verifyCodeView.editContent) {
                setClicks(true)
                // 隐藏软键盘
                binding.verifyCodeView.hideKeyBoard()
            } else {
                setClicks(false)
            }
        }

    }

    /**
     * Each call replaces the previous click listener, so the latest comparison decides what a tap
     * does. Both states use white text and differ only in background.
     */
    private fun setClicks(checkFlag: Boolean) {
        if (checkFlag) {
            binding.tvConfirm.setBackgroundResource(R.drawable.background_3d4456_21)
            binding.tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvConfirm.setOnClickListener {
                val listener = confirmListener
                if (listener == null) {
                    dismiss()
                } else {
                    listener.invoke()
                }
            }
        } else {
            binding.tvConfirm.setBackgroundResource(R.drawable.background_c5c5c5_21)
            binding.tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvConfirm.setOnClickListener {
                // The toast shows the expected code so the user can retype it.
                showToast("请正确输入:$confirmStr")
            }
        }
    }


    /**
     * Reads tvContent1's current text; the view must exist, because binding uses requireView().
     */
    fun getEditedString() = binding.tvContent1.text.toString()

    /**
     * Sets the title, both content rows and both button texts in one call, and leaves content
     * unchanged. Call it before the view is created, since initView reads these fields only once.
     */
    fun setText(
        title: String?,
        content: CharSequence,
        confirm: String = "确定",
        cancel: String = "取消",
    ) {
        this.title = title
        this.content1 = content
        this.content2 = content
        this.confirm = confirm
        this.cancel = cancel
    }

    fun setConfirmListener(unit: () -> Unit) {
        confirmListener = unit
    }

    fun setCancelListener(unit: () -> Unit) {
        cancelListener = unit
    }

    companion object {
        const val TYPE_NOMARL = 0
        const val TYPE_MAGIC = 1

        fun getInstance(): UpdateLevelNoticeDialogFragment =
            UpdateLevelNoticeDialogFragment().apply {
                // Stores openType as TYPE_NOMARL, with the default colour, in the arguments.
                setArguments(
                    "openType" to TYPE_NOMARL,
                    "descColor" to "#333333"
                )
            }

        fun getInstance(descColor: String = "#333333"): UpdateLevelNoticeDialogFragment =
            UpdateLevelNoticeDialogFragment().apply {
                // Stores openType as TYPE_MAGIC with the given colour, which defaults to the same
                // value as the other factory.
                setArguments(
                    "openType" to TYPE_MAGIC,
                    "descColor" to descColor
                )
            }
    }

}
