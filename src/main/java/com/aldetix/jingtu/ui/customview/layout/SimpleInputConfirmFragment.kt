/*
 * Shows a dialog that collects one line of text and passes it, trimmed, to a listener the caller
 * supplies. Callers set title, emptyDesc and the listener on the instance from getInstance before
 * showing it. initView reads title once, while each confirm click reads emptyDesc and the current
 * listener. The input starts filled with SpUtil.customServerUserKey. Confirming does not dismiss
 * the dialog here; only the close icon does.
 */
package com.aldetix.jingtu.ui.customview.layout

import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.showToast
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogSimpleInputConfirmBinding
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class SimpleInputConfirmFragment : BaseDialogFragment() {
    companion object {
        fun getInstance(): SimpleInputConfirmFragment {
            return SimpleInputConfirmFragment()
        }
    }


    private val binding by viewBinding<DialogSimpleInputConfirmBinding>()
    override val layoutId = R.layout.dialog_simple_input_confirm
    override val dialogType = 1

    override val dialogWidth = AutoSizeUtils.dp2px(BaseApplication.appContext, 265)
    override val keyboardMode = 48

    /**
     * When this is null, the title text from the layout is kept.
     */
    var title: String? = null
    /**
     * If this is null or empty, confirming with empty input does nothing at all.
     */
    var emptyDesc: String? = ""
    /**
     * Holds the last confirmed text after trimming.
     */
    var value: String = ""


    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViews()
        setClicks()
        initKeyBoard()
    }

    private fun initViews() {


        title?.let {
            binding.tvTitle.text = it
        }


    }

    private fun initKeyBoard() {


        binding.edtContent.letterSpacing = 0f;
        binding.edtContent.inputType =
            InputType.TYPE_CLASS_TEXT;
        binding.edtContent.setText(SpUtil.customServerUserKey)
        binding.edtContent.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP, 12.toFloat()
        );

    }

    private fun setClicks() {


        binding.ivClose.setOnClickListener {
            dismiss();

        }

        binding.tvConfirm.setOnClickListener {
            // Emptiness is checked before trimming. An input of "  " therefore passes, stores
            // value as "", and calls the listener with "".
            if (StringUtils.isEmpty(binding.edtContent.text.toString())) {
                if ((!StringUtils.isEmpty(emptyDesc))) {

                    // The !! cannot fail here, because isEmpty returned false and so emptyDesc is
                    // non-null.
                    showToast(emptyDesc!!)
                }
            } else {


                value = binding.edtContent.text.toString().trim()
                confirmListener(value)
            }
        }

    }

    /**
     * The default is a no-op, so confirming without a listener only updates value.
     */
    private var confirmListener: (String) -> Unit = {}
    fun setConfirmListener(unit: (String) -> Unit) {
        confirmListener = unit
    }

}
