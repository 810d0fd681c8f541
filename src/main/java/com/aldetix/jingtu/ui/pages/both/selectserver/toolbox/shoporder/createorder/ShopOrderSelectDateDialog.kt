/*
 * Shows a date picker dialog whose selectable range is computed from today. getInstance stores the
 * initial date and the start, end and type values as fragment arguments. When the view is created,
 * initData reads them back, presets the picker and sets its minimum and maximum dates. Tapping OK
 * dismisses the dialog and then runs the confirm listener, which can read the chosen day through
 * getDate in yyyyMMdd form or getDateShow in yyyy-MM-dd form.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogShopOrderSelectDateBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.utils.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import com.example.common_base.base.BaseSimpleDialogFragment

@AndroidEntryPoint
class ShopOrderSelectDateDialog : BaseSimpleDialogFragment() {

    /**
     * Bound lazily from requireView, so reading the binding or calling getDate before the view
     * exists throws.
     */
    private val binding by FragmentBindingDelegate { DialogShopOrderSelectDateBinding.bind(requireView()) }
    override fun getLayoutId(): Int = R.layout.dialog_shop_order_select_date
    override fun getDialogType(): Int = 1

    /**
     * Optional: if no listener is set, OK only dismisses.
     */
    private var confirmListener: (() -> Unit)? = null
    fun setConfirmListener(unit: () -> Unit) {
        confirmListener = unit
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun initView() {

    }

    private fun setBindings() {

    }

    private fun initData() {
        // These fallbacks match the getInstance defaults, so arguments set without these keys
        // behave the same.
        val start = requireArguments().getInt("start", 30)
        val end = requireArguments().getInt("end", 60)
        val type = requireArguments().getInt("type", 6)
        // The default covers a missing key, and the let covers an empty string, since both would
        // break the substring parsing below.
        val date = requireArguments().getString("date", DateUtils.getCurrentDateYYYYMMDD()).let {
            if (StringUtils.isEmpty(it)) DateUtils.getCurrentDateYYYYMMDD() else it
        }
        // date is in yyyyMMdd form; DatePicker months are zero-based
        binding.dpDate.updateDate(
            date.substring(0, 4).toInt(),
            date.substring(4, 6).toInt()-1,
            date.substring(6, 8).toInt()
        )
        // Both bounds are taken from the current time, not from the preset date, with start and
        // end each combined with type by DateUtils.
        binding.dpDate.minDate = DateUtils.minDateByTypeForDate(Date(), start, type).time
        binding.dpDate.maxDate = DateUtils.addDateByTypeForDate(Date(), end, type).time
    }

    private fun setClicks() {
        binding.tvOk.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(v: View) {
                // Dismisses first, then notifies.
                dismiss()
                confirmListener?.invoke()
            }
        })
    }

    fun getDate(): String {
        // Converts the picker's zero-based month back and pads it to two digits, so month index 2
        // becomes 3 and is written as 03.
        val month = binding.dpDate.month+1
        val day = binding.dpDate.dayOfMonth
        return StringBuilder().append(binding.dpDate.year)
            .append(if (month < 10) "0$month" else "$month")
            .append(if (day < 10) "0$day" else "$day").toString()
    }

    /**
     * Builds the same fields as getDate but joins them with hyphens for display.
     */
    fun getDateShow(): String {
        val month = binding.dpDate.month+1
        val day = binding.dpDate.dayOfMonth
        return StringBuilder().append(binding.dpDate.year)
            .append("-")
            .append(if (month < 10) "0$month" else "$month")
            .append("-")
            .append(if (day < 10) "0$day" else "$day").toString()
    }

    companion object {
        fun getInstance(
            date: String,
            start: Int = 30,
            end: Int = 60,
            type: Int = 6,
        ): ShopOrderSelectDateDialog {
            val dialog = ShopOrderSelectDateDialog()
            dialog.setArguments("date" to date, "start" to start, "end" to end, "type" to type)
            return dialog
        }
    }
}
