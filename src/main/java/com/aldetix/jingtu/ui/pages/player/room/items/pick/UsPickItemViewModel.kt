/*
 * Backs a screen for picking up items and money. refreshItems collects a repository flow once at a
 * time, showing the app-wide loading indicator while it runs. On success it publishes the pickable
 * money, the unfiltered item list held by BaseItemViewModel, and the bag capacity. pickMoney sends
 * a money pick request, reports the outcome with toasts, and closes the given dialog on success.
 * refreshMoney lets callers overwrite the displayed amount directly.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.pick

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.both.core.RoomItemsModel
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class UsPickItemViewModel @Inject constructor(
    val repo: RoleItemRepo,
) :
    BaseItemViewModel() {
    /**
     * Set before the coroutine starts and cleared on success or on completion, so overlapping
     * refreshItems calls are dropped rather than queued.
     */
    private var isRefresh = false
    /**
     * Starts at 0, so observers see an amount before the first load finishes.
     */
    private val _pickMoney = MutableLiveData<Int>(0)
    val pickMoney: LiveData<Int> = _pickMoney


    /**
     * Has no initial value; observers of the capacity fields receive nothing until a refresh
     * succeeds.
     */
    private val _bagCapacityUsed = MutableLiveData<Int>()
    val bagCapacityUsed: LiveData<Int> = _bagCapacityUsed

    private val _bagCapacityMax = MutableLiveData<Int>()
    val bagCapacityMax: LiveData<Int> = _bagCapacityMax
    /**
     * A second call while a load is in flight returns without effect; for example, two rapid taps
     * cause one repository search.
     */
    override fun refreshItems() {
        if (!isRefresh) {
            isRefresh = true
            viewModelScope.launch {
                repo.searchPickItemsByUser()
                    .onStart {
                        (App.appContext as App).showLoading()
                    }
                    .catch { e: Throwable ->
                        (App.appContext as App).destroyLoading()
                        // Exceptions are only logged with their stack frames and never toasted,
                        // unlike Failure results below.
                        Timber.e("catch: msg:$e")
                        e.stackTrace.forEach {
                            Timber.e(it.toString())
                        }
                    }
                    .onCompletion {
                        (App.appContext as App).destroyLoading()
                        isRefresh = false
                    }
                    .collectLatest { result: DataResult<RoomItemsModel> ->
                        if (result is DataResult.Failure) {
                            // A Failure with an empty message shows no toast and is only logged.
                            with(result.errorMsg) {
                                if (isNotEmpty()) {
                                    showToast(this)
                                }
                            }
                            Timber.e("fail: ${result.errorMsg}")
                        }
                        if (result is DataResult.Success) {
                            val model = result.value
                            _pickMoney.value = model.pickMoneyAmount
                            // Writes the unfiltered list kept by BaseItemViewModel rather than a
                            // filtered view.
                            _originalItems.value = model.pickItems


                            // Capacity is read from repo.roleItemModel instead of the search
                            // result, so it reflects whatever the repository holds once this
                            // result arrives.
                            _bagCapacityUsed.value = repo.roleItemModel.bagCapacityUsed
                            _bagCapacityMax.value = repo.roleItemModel.bagCapacityMax

                            isRefresh = false
                        }
                    }
            }
        }
    }

    /**
     * Updates the displayed amount locally without any repository call.
     */
    fun refreshMoney(money: Int) {
        _pickMoney.value = money
    }

    /**
     * The dialog is dismissed only on Success; on a Failure or an exception it stays open.
     */
    fun pickMoney(
        count: Int,
        dialog: DialogFragment,
    ) {
        viewModelScope.launch {
            // A fixed prefix plus a non-empty-or-empty unit string is always non-empty, so every
            // failure and success path below shows a toast.
            val actionText: String = "拾取" + GameInfoLocalStorage.moneyUnit
            repo.pickMoney(count)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e: Throwable ->
                    (App.appContext as App).destroyLoading()
                    if (actionText.isNotEmpty()) {
                        // The toast omits the exception text, which goes only to the log.
                        showToast("${actionText}失败")
                    }
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { result: DataResult<Int> ->
                    if (result is DataResult.Failure) {
                        with(result.errorMsg) {
                            if (actionText.isEmpty()) {
                                if (isNotEmpty()) {
                                    showToast(this)
                                }
                            } else {
                                // With an error message such as "timeout", the toast reads the
                                // action text, the failure suffix, a colon, then "timeout".
                                showToast("${actionText}失败: $this")
                            }
                        }
                        Timber.e("fail: ${result.errorMsg}")
                    }
                    if (result is DataResult.Success) {
                        result.value as Int

                        if (actionText.isNotEmpty()) {
                            showToast("${actionText}成功")
                        }
                        dialog.dismiss()
                    }
                }
        }
    }

    /**
     * Returns exactly what the base class computes from originItems.
     */
    override fun getUpdateItemsByFilter(originItems: List<ItemModel>): List<Any> {
        val updateItemsByFilter = super.getUpdateItemsByFilter(originItems)
        // the search bar state does not change the filtered result
        if (isSearchBarShown.value == true) {
        }
        return updateItemsByFilter
    }
}
