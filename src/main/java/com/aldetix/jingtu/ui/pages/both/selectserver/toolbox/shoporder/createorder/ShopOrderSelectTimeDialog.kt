/*
 * Shows a 24-hour time picker seeded from a four-digit "time" argument and keeps the picked hour
 * and minute in public fields. Pressing OK closes the dialog and then calls the confirm callback.
 * Callers build it through getInstance and register setConfirmListener. They then read the choice
 * with getTime or getTimeShow, usually inside that callback.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.base.BaseSimpleDialogFragment
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.viewBinding
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogShopOrderSelectTimeBinding
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.utils.DateUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShopOrderSelectTimeDialog : BaseSimpleDialogFragment() {

    private val layoutId: Int = R.layout.dialog_shop_order_select_time

    private val binding: DialogShopOrderSelectTimeBinding by viewBinding()

    private val dialogType = 1

    private var confirmListener: (() -> Unit)? = null

    /**
     * The time-changed listener keeps these in step with the picker, so they hold the last
     * selection shown.
     */
    var hour: Int = 0
    var minute: Int = 0

    override fun getLayoutId(): Int = layoutId

    override fun getDialogType(): Int = dialogType

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setBindings()
        setClicks()
    }

    private fun initData() {
        // The default is used only when the key is absent or null; an empty string falls through
        // to the "0900" fallback below.
        var time = requireArguments().getString("time", DateUtils.getCurrentDateYYYYMMDD())
        if (StringUtils.isEmpty(time)) {
            time = "0900"
        }
        // The value must start with four digits, HHmm: "1430" gives hour 14 and minute 30, while a
        // shorter or non-numeric value throws here.
        hour = time!!.substring(0, 2).toInt()
        minute = time!!.substring(2, 4).toInt()
        binding.dpTime.currentHour = time!!.substring(0, 2).toInt()
        binding.dpTime.currentMinute = time!!.substring(2, 4).toInt()
    }

    private fun initView() {
        binding.dpTime.setIs24HourView(true)
    }

    private fun setClicks() {
        binding.dpTime.setOnTimeChangedListener { _, hourOfDay, minuteOfHour ->
            hour = hourOfDay
            minute = minuteOfHour
        }

        binding.tvOk.setOnClickListener(object : View.OnClickListener {
            @SingleClick
            override fun onClick(view: View?) {
                // The callback runs after dismissal; hour and minute are plain fields, so they can
                // still be read there.
                dismiss()
                confirmListener?.invoke()
            }
        })

    }

    /**
     * 返回时间，精确到秒
     */
    fun getTime(): String {
        // Pads each part to two digits and appends a fixed "00" for seconds, so 9:05 becomes
        // "090500".
        val stringBuilder = StringBuilder()
        stringBuilder.append(
            if (hour < 10) {
                "0$hour"
            } else {
                hour.toString()
            }
        )
        stringBuilder.append(
            if (minute < 10) {
                "0$minute"
            } else {
                minute.toString()
            }
        )
        stringBuilder.append("00")
        return stringBuilder.toString()
    }

    /**
     * 返回用于显示的时间，精确到分
     */
    fun getTimeShow(): String {
        // Uses the same padding as getTime but adds a colon and no seconds, so 9:05 becomes
        // "09:05".
        val stringBuilder = StringBuilder()
        stringBuilder.append(
            if (hour < 10) {
                "0$hour"
            } else {
                hour.toString()
            }
        )
        stringBuilder.append(":")
        stringBuilder.append(
            if (minute < 10) {
                "0$minute"
            } else {
                minute.toString()
            }
        )
        return stringBuilder.toString()
    }

    fun setConfirmListener(unit: () -> Unit) {
        confirmListener = unit
    }

    private fun setBindings() {
    }

    companion object {

        /**
         * Stores the value under the "time" key that initData reads; pass HHmm, such as "0900".
         */
        fun getInstance(time: String): ShopOrderSelectTimeDialog {
            val dialog = ShopOrderSelectTimeDialog()

            dialog.setArguments(
                "time" to time
            )
            return dialog
        }
    }
}
