/*
 * Holds the filter state (year, month and play-count labels) for a work-order list screen, turns
 * those labels into the integers sent to the repository, and publishes the fetched list. Each
 * selection is a LiveData holding a display label, and each getter looks that label up in its
 * linked map, with a fallback for labels that are not keys. initData reads the current selections
 * at call time, so callers update the selections first and then call initData. A flag records
 * whether any fetch has succeeded yet.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.DateUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmWorkOrderViewModel @Inject constructor(
    val repo: GmWorkOrderRepo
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

    val selectedMonth: MutableLiveData<String> =
        MutableLiveData(
            DateUtils.MONTH_MAP[DateUtils.getCurrentDateYYYYMMDD().substring(4, 6).toInt()].toString()
        )

    fun getSelectedMonthValue(): Int {
        // Any label missing from the map, including one produced from the date lookup above,
        // yields -1.
        return monthFilterSelections[selectedMonth.value] ?: -1
    }

    val selectNums: MutableLiveData<String> = MutableLiveData("")

    fun getPlayNumsValue(): Int {
        // The initial empty label is never a key, so until a count is chosen this returns 0.
        return playNumsSelections[selectNums.value] ?: 0
    }

    val playNumsSelections = linkedMapOf(
        "一次" to 1,
        "两次" to 2,
        "三次" to 3,
    )

    val selectedYear: MutableLiveData<String> =
        MutableLiveData(
            DateUtils.getCurrentDateYYYYMMDD().substring(0, 4)
        )

    fun getSelectedYearRemoteValue(): Int {
        // If the label is not one of the listed years, e.g. "2027", this falls back to the first
        // four characters of the current date string parsed as an int.
        return yearFilterSelections[selectedYear.value] ?: DateUtils.getCurrentDateYYYYMMDD()
            .substring(0, 4).toInt()
    }

    val yearFilterSelections = linkedMapOf(
        "2021" to 2021,
        "2022" to 2022,
        "2023" to 2023,
        "2024" to 2024,
        "2025" to 2025,
        "2026" to 2026
    )

    private val _serchStyName = MutableLiveData<String>()
    val serchStyName: LiveData<String> = _serchStyName

    private val _gmOrderList = MutableLiveData<List<GmWorkOrderModel>>()
    val gmOrderList: LiveData<List<GmWorkOrderModel>> = _gmOrderList

    private val _isFirst = MutableLiveData(true)
    val isFirst: LiveData<Boolean> = _isFirst

    fun initData(userId: String) {
        // Loading is shown on start and hidden in both catch and onCompletion, so a thrown error
        // hides it twice. collectLatest cancels handling of an older emission when a newer one
        // arrives.
        viewModelScope.launch {
            repo.searchGmStoryPlanList(
                userId,
                getSelectedYearRemoteValue(),
                getSelectedMonthValue(),
                getPlayNumsValue()
            )
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    // Only non-empty exception messages reach the user; the full stack trace is
                    // only logged.
                    e.message?.let { if (it.isNotEmpty()) showToast(it) }
                    Timber.e("catch: msg:" + e)
                    e.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        if (result.errorMsg.isNotEmpty()) {
                            showToast(result.errorMsg)
                        }
                        Timber.e("fail: " + result.errorMsg)
                    }
                    if (result is DataResult.Success) {
                        // The flag turns false only after a success, so a failed first fetch
                        // leaves it true.
                        _gmOrderList.value = result.value
                        _isFirst.value = false
                    }
                }
        }
    }

    fun setSerchStyName(styName: String) {
        // Only stores the name; it does not trigger a new fetch.
        _serchStyName.value = styName
    }

    fun getIsFirst(): Boolean {
        return _isFirst.value == true
    }

}
