/*
 * Dialog for picking a date range. The starting range comes from the arguments set by getInstance
 * and falls back to DateUtils' current date when a key is absent. The calendar's selection
 * callback keeps startDate and endDate current. Confirm only succeeds when the calendar reports a
 * complete selection; it then runs the listener and dismisses. Callers should read getDate and
 * getDateEnd inside that listener, because the lateinit fields throw if read before initView runs.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder

import android.os.Bundle
import android.view.View
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogShopOrderSelectCalendarBinding
import com.aldetix.jingtu.utils.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

/**
 *    desc   : 门店预定-日期选择
 */
@AndroidEntryPoint
class ShopOrderSelectCalendarDialog : BaseDialogFragment() {

    private val binding: DialogShopOrderSelectCalendarBinding by FragmentBindingDelegate {
        DialogShopOrderSelectCalendarBinding.bind(requireView())
    }

    // 开始时间
    private lateinit var sDate: String

    // 结束时间
    private lateinit var eDate: String

    // 选择的时间
    private lateinit var startDate: String
    private lateinit var endDate: String
    private var confirmListener: (() -> Unit) ? = null

    override val layoutId: Int
        get() = R.layout.dialog_shop_order_select_calendar

    override val dialogType: Int
        get() = 1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()
        setBindings()
        setClicks()
    }
    private fun initData() {
        sDate = requireArguments().getString("sDate", DateUtils.getCurrentDateYYYYMMDD())
        eDate = requireArguments().getString("eDate", DateUtils.getCurrentDateYYYYMMDD())
        // Seeding from the initial range lets the getters return a value even if the user never
        // changes the selection.
        startDate = sDate
        endDate = eDate
    }

    private fun initView() {

        // These lambda parameters shadow the fields, so only startDate and endDate change. sDate
        // and eDate keep the original range.
        binding.calendarList.setOnDateSelected{sDate, eDate->
            startDate = sDate
            endDate = eDate
        }

        binding.calendarList.setSelectDate(sDate, eDate)
    }

    private fun setClicks() {
        binding.tvConfirm.setOnClickListener {
            val isNext = binding.calendarList.getSelectState()
            if (isNext) {
                // The listener runs before dismiss, so the caller can still read the chosen dates.
                confirmListener?.invoke()
                dismiss()

            }else{
                showToast("请选择起始日期")
            }
        }
    }

    fun getDate(): String {
        return startDate
    }
    fun getDateEnd(): String {
        return endDate
    }

    /**
     * If no listener is set, confirm only closes the dialog.
     */
    fun setConfirmListener(unit :() -> Unit){
        confirmListener = unit
    }
    private fun setBindings() {
    }

    companion object {
        fun getInstance(sDate: String, eDate: String): ShopOrderSelectCalendarDialog {
            return ShopOrderSelectCalendarDialog().apply {
                // These keys must match the ones read in initData. Otherwise today's date is used
                // instead.
                setArguments(
                    "sDate" to sDate,
                    "eDate" to eDate
                )
            }
        }
    }
}
