/*
 * Keeps the filter state for the custom service order page. The chosen year, month and play count
 * are held in LiveData as display labels. The getters turn those labels back into numbers through
 * the linked maps and fall back to a default when a label is not found. The order list, search
 * name and first-load flag are written only through private MutableLiveData.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.serverorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.CustomServerRepo
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderModel
import com.aldetix.jingtu.utils.DateUtils
import javax.inject.Inject

// 定制服务订单
class CustomServerOrderViewModel @Inject constructor(
    val repo: CustomServerRepo
) : BaseViewModel() {


    val monthFilterSelections = linkedMapOf(
        "一月" to 1,
        "二月" to 2,
        "三月" to 3,
        "四月" to 4,
        "五月" to 5,
        "六月" to 6,
        "七月" to 7,
        "八月" to 8,
        "九月" to 9,
        "十月" to 10,
        "十一月" to 11,
        "十二月" to 12,
    )


    //显示选中的月份号
    val selectedMonth = MutableLiveData(
        DateUtils.MONTH_MAP[DateUtils.getCurrentDateYYYYMMDD().substring(4, 6).toInt()]
            .toString()
    )

    //显示选中的年
    val selectedYear = MutableLiveData(
        DateUtils.getCurrentDateYYYYMMDD()
            .substring(0, 4)
    )

    /**
     * Starts empty, so getPlayNumsValue returns 0 until a label such as "两次" is set, which gives
     * 2.
     */
    val selectNums = MutableLiveData("")


    /**
     * Only these years resolve; any other selection falls back to the current year.
     */
    val yearFilterSelections = linkedMapOf(
        "2021" to 2021,
        "2022" to 2022,
        "2023" to 2023,
        "2024" to 2024,
        "2025" to 2025,
        "2026" to 2026,
    )

    val playNumsSelections = linkedMapOf(
        "一次" to 1,
        "两次" to 2,
        "三次" to 3
    )


    private val _serchStyName: MutableLiveData<String> = MutableLiveData()
    val serchStyName: LiveData<String> = _serchStyName

    private val _gmOrderList: MutableLiveData<List<GmWorkOrderModel>?> =
        MutableLiveData()
    val gmOrderList: LiveData<List<GmWorkOrderModel>?> = _gmOrderList


    private val _isFirst: MutableLiveData<Boolean> = MutableLiveData(true)
    val isFirst: LiveData<Boolean> = _isFirst

    /**
     * "三月" gives 3; a null or unknown label gives -1.
     */
    fun getSelectedMonthValue(): Int {
        return monthFilterSelections[selectedMonth.value] ?: -1
    }


    fun getPlayNumsValue(): Int {
        return playNumsSelections[selectNums.value] ?: 0
    }

    /**
     * The fallback is the first four characters of the YYYYMMDD date, so a selection of "2030"
     * returns the current year.
     */
    fun getSelectedYearRemoteValue(): Int {
        val year = DateUtils.getCurrentDateYYYYMMDD().substring(0, 4).toInt()
        return yearFilterSelections[selectedYear.value] ?: year
    }

    fun setSerchStyName(styName: String) {
        _serchStyName.value = styName
    }

    /**
     * A null value counts as false.
     */
    fun getIsFirst(): Boolean {
        return _isFirst.value == true
    }

    fun initData(
        csiId: String,
        userId: String
    ) {
    }


}
