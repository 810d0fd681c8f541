/*
 * A dialog fragment for editing a whole-number count within a minimum and maximum. getInstance
 * packs the settings into fragment arguments, initData copies them into fields, initView shows
 * them and installs a filter on the text field, and setClicks wires the stepper and confirm
 * buttons. The confirm callbacks receive no value, so a caller registers them with the setters and
 * reads the number back through getValue while the view still exists.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.mod

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.getTrimedString
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.PopupGmGiveMoneyEditCountBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.example.common_base.base.BaseSimpleDialogFragment

@AndroidEntryPoint(BaseSimpleDialogFragment::class)
class GmGiveMoneyEditCountDialog : Hilt_GmGiveMoneyEditCountDialog() {

    private val layoutId = R.layout.popup_gm_give_money_edit_count
    /**
     * Bound lazily from requireView(), so it may only be read once the fragment's view exists;
     * requireView() throws before then.
     */
    private val binding: PopupGmGiveMoneyEditCountBinding by FragmentBindingDelegate {
        PopupGmGiveMoneyEditCountBinding.bind(
            requireView()
        )
    }
    private val dialogType = 1
    /**
     * Computed once when the instance is constructed, from 265 dp converted with the application
     * context.
     */
    private val dialogWidth =
        AutoSizeUtils.dp2px(BaseApplication.appContext, 265)
    private var isEditable = true // 是否可以输入
    private lateinit var title: String
    private var currentValue = 0
    private var minValue = 0
    private var maxValue = 0
    private var maxToast = ""
    /**
     * Invoked only after the confirm handler's checks pass, and with no arguments, so the caller
     * must read getValue itself.
     */
    private var confirmFunction: (() -> Unit)? = null
    private var confirmSecondFunction: (() -> Unit)? = null

    override fun getLayoutId(): Int = layoutId

    override fun getDialogType(): Int = dialogType

    override fun getDialogWidth(): Int = dialogWidth

    /**
     * initData must run before initView, because initView displays title and currentValue from the
     * fields it fills.
     */
    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun initData() {
        // The keys must match those written in getInstance; a missing int reads as 0 and a missing
        // string as "".
        isEditable = requireArguments().getBoolean("isEditable")
        title = requireArguments().getString("title", "")
        currentValue = requireArguments().getInt("currentValue")
        minValue = requireArguments().getInt("minValue")
        maxValue = requireArguments().getInt("maxValue")
        maxToast = requireArguments().getString("maxToast", "")
    }

    private fun initView() {
        // 不允许特殊符号输入
        binding.edtCurrentValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Strips spaces, minus signs, dots and commas, so "1,2-3" becomes "123"; setText
            // re-enters this callback, but the second pass finds nothing to strip, so it stops
            // there.
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                // 特殊符号
                val spaceStr = " "
                val addStr = "-"
                val pointStr = "."
                val mmStr = ","
                val resultStr = str.replace(spaceStr, "")
                    .replace(addStr, "")
                    .replace(pointStr, "")
                    .replace(mmStr, "")
                // Rewriting only when something was removed avoids an endless setText loop; the
                // cursor is then moved to the end of the cleaned text.
                if (resultStr != str) {
                    binding.edtCurrentValue.setText(resultStr)
                    binding.edtCurrentValue.setSelection(resultStr.length)
                }
            }
        })

        binding.tvTitle.text = title
        // The filter is already installed, so the initial value also passes through it.
        binding.edtCurrentValue.setText(currentValue.toString())
        // Non-editable mode only removes the underline background and hides both stepper buttons.
        if (isEditable) {
            binding.edtCurrentValue.setBackgroundResource(R.drawable.background_edittext_downline_e8e8e8)
        } else {
            binding.edtCurrentValue.background = null
            binding.btnReduce.visibility = View.GONE
            binding.btnIncrease.visibility = View.GONE
        }
        updateButton()
    }

    private fun setClicks() {
        binding.btnReduce.setOnClickListener {
            binding.edtCurrentValue.clearFocus()
            val resultStr = binding.edtCurrentValue.text.toString()
            // An empty field leaves the value as it is.
            if (resultStr.isEmpty()) {
                return@setOnClickListener
            }
            val value = resultStr.toInt()
            // The value stops at the lower limit: with minValue 1, a 1 stays 1 and a 5 becomes 4.
            val newValue = when {
                value <= minValue -> value
                else -> value - 1
            }
            binding.edtCurrentValue.setText(newValue.toString())
            updateButton()
        }
        binding.btnIncrease.setOnClickListener {
            binding.edtCurrentValue.clearFocus()
            val resultStr = binding.edtCurrentValue.text.toString()
            if (resultStr.isEmpty()) {
                return@setOnClickListener
            }
            val value = resultStr.toInt()
            // At or above maxValue the value is left unchanged and maxToast is shown unless it is
            // blank; for example 99999 stays 99999 under the default limit.
            val newValue = when {
                value >= maxValue -> {
                    if (!StringUtils.isTrimEmpty(maxToast)) {
                        showToast(maxToast)
                    }
                    value
                }
                else -> value + 1
            }
            binding.edtCurrentValue.setText(newValue.toString())
            updateButton()
        }
        binding.tvConfirm.setOnClickListener {
            val resultStr = binding.edtCurrentValue.getTrimedString()
            // An empty field, zero or text that is not a number is rejected here; a value outside
            // minValue..maxValue is set back to the nearest limit instead of reaching the callback.
            val value = resultStr.toIntOrNull()
            // Zero is refused even when minValue is 0.
            if (value == null || value == 0) {
                showToast("数值不能为空")
                return@setOnClickListener
            }
            // Out-of-range input is clamped rather than accepted: with maxValue 99999, typing
            // 120000 resets the field to 99999 without calling the callback, so the user must
            // confirm again.
            if (value > maxValue) {
                if (!StringUtils.isTrimEmpty(maxToast)) {
                    showToast(maxToast)
                }
                binding.edtCurrentValue.setText(maxValue.toString())
                updateButton()
                return@setOnClickListener
            }
            if (value < minValue) {
                binding.edtCurrentValue.setText(minValue.toString())
                updateButton()
                return@setOnClickListener
            }
            confirmFunction?.invoke()
        }
        // The second button runs its callback without any of the range checks above.
        binding.tvConfirmSecond.setOnClickListener {
            confirmSecondFunction?.invoke()
        }
    }

    private fun setBindings() {
    }

    private fun updateButton() {
    }

    /**
     * Parses whatever text the field holds at call time, so it matches the checked value only when
     * read from inside the confirm callback.
     */
    fun getValue(): Int = binding.edtCurrentValue.text.toString().toInt()

    fun setConfirmListener(confirmFunction: () -> Unit) {
        this.confirmFunction = confirmFunction
    }

    /**
     * Stores the given function into the second-button slot, despite the parameter's name.
     */
    fun setConfirmSecondListener(confirmFunction: () -> Unit) {
        this.confirmSecondFunction = confirmFunction
    }

    companion object {
        /**
         * With the defaults, the title is "修改", the value starts at 1, the range is 1..99999 and
         * no toast is shown at the maximum.
         */
        fun getInstance(
            isEditable: Boolean, // 是否可以输入
            title: String = "修改",
            currentValue: Int = 1,
            minValue: Int = 1,
            maxValue: Int = 99999,
            maxToast: String = "" // 超出最大值提示，空字符串不提示
        ): GmGiveMoneyEditCountDialog {
            val fragment = GmGiveMoneyEditCountDialog()
            fragment.setArguments(
                "isEditable" to isEditable,
                "title" to title,
                "currentValue" to currentValue,
                "minValue" to minValue,
                "maxValue" to maxValue,
                "maxToast" to maxToast
            )
            return fragment
        }
    }

}
