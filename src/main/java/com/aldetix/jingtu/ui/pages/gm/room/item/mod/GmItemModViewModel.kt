/*
 * Backs a GM item screen: it feeds mod items into the base class's item list, reads the price
 * limits, and places or privately sends money through the repository. Each money call shows the
 * app loading overlay when its flow starts and hides it when the flow ends. It toasts the outcome
 * and copies the returned price limit into the shared romPriceLimit LiveData. The caller's
 * callback runs only on success. When the search bar is hidden, filtered lists get a money entry
 * at the top.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.mod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.room.GmItemRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.MoneyItem
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmItemModViewModel @Inject constructor(val repo: GmItemRepo) : BaseItemViewModel() {


    //罗姆币最大价格
    var romPriceMax = 0

    //罗姆币价格下限
    private val _romPriceLimit = MutableLiveData<Int>()
    val romPriceLimit: LiveData<Int> = _romPriceLimit

    // Silent query: no loading indicator and no toasts except the server's error message
    fun queryRomPriceLimit() {
        // The catch only logs, so exceptions produce no toast. Only a Failure that carries a
        // message is shown.
        viewModelScope.launch {
            repo.queryRomPriceLimit()
                .catch {
                    Timber.e("catch: msg:" + it.toString())
                    it.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }
                .collectLatest {

                    if (it is DataResult.Failure) {
                        if (it.errorMsg.isNotEmpty()) {
                            showToast(it.errorMsg)
                        }
                        Timber.e("fail: " + it.errorMsg)
                    }

                    if (it is DataResult.Success) {
                        val data = it.value

                        romPriceMax = data.romPriceMax

                        // LiveData.value is assigned directly, which works because viewModelScope
                        // dispatches on the main thread.
                        _romPriceLimit.value = data.romPriceLimit


                    }

                }
        }
    }

    override fun refreshItems() {
        viewModelScope.launch {
            // Only mod items feed the list. Story items are reached only through the name lookups
            // below.
            _originalItems.value = repo.gmItemModel.modItems

        }

    }


    /**
     * Changes the limit locally without a server call. A later money response overwrites it.
     */
    fun setRomPriceLimit(value: Int) {
        _romPriceLimit.value = value
    }


    fun placeMoney(count: Int, successFun: () -> Unit) {
        viewModelScope.launch {
            // The money unit is read from local storage at call time, so the toast text follows
            // the current game.
            val toastMsg = "放置" + GameInfoLocalStorage.moneyUnit
            repo.placeMoney(count)
                .onStart { (App.appContext as App).showLoading() }
                .catch {
                    (App.appContext as App).destroyLoading()
                    showToast(toastMsg + "失败")
                    Timber.e("catch: msg:" + it.toString())
                    it.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest {

                    if (it is DataResult.Failure) {
                        showToast(toastMsg + "失败: " + it.errorMsg)
                        Timber.e("fail: " + it.errorMsg)
                    }

                    if (it is DataResult.Success) {
                        val data = it.value

                        showToast(toastMsg + "成功")


                        // The server reply carries the updated limit, so the UI stays in step
                        // after money is placed.
                        _romPriceLimit.value = data.romPriceLimit

                        // Runs only for Success. Neither a Failure nor a caught exception invokes
                        // the callback.
                        successFun.invoke()
                    }

                }
        }
    }

    /**
     * Follows the same flow as placeMoney but sends to the given roles.
     */
    fun sendMoney(count: Int, roleList: List<RoleInfoResp>, successFun: () -> Unit) {
        viewModelScope.launch {
            val toastMsg = "私发" + GameInfoLocalStorage.moneyUnit
            repo.sendMoney(count, roleList)
                .onStart { (App.appContext as App).showLoading() }
                .catch {
                    (App.appContext as App).destroyLoading()
                    showToast(toastMsg + "失败")
                    Timber.e("catch: msg:" + it.toString())
                    it.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest {

                    if (it is DataResult.Failure) {
                        showToast(toastMsg + "失败: " + it.errorMsg)
                        Timber.e("fail: " + it.errorMsg)
                    }

                    if (it is DataResult.Success) {
                        val data = it.value

                        showToast(toastMsg + "成功")


                        _romPriceLimit.value = data.romPriceLimit

                        successFun.invoke()
                    }

                }
        }
    }

    override fun getUpdateItemsByFilter(originItems: List<ItemModel>): MutableList<Any> {
        val updateItemsByFilter = super.getUpdateItemsByFilter(originItems).toMutableList()
        // A null value counts as hidden because of != true. For example, filtered [a, b] becomes
        // [MoneyItem(0), a, b].
        if (isSearchBarShown.value != true) {
            updateItemsByFilter.add(0, MoneyItem(0))
        }
        return updateItemsByFilter
    }

    /**
     * Returns the first story item whose name matches exactly, or null if none does.
     */
    fun getToShowStroyItem(itemName: String): ItemModel? {
        repo.gmItemModel.storyItems.forEach {
            if (it.name == itemName) {
                return it
            }
        }
        return null
    }


    fun getToShowModItem(itemName: String): ItemModel? {

        // Mod items are checked first, so one wins over a story item with the same name.
        repo.gmItemModel.modItems.forEach {
            if (it.name == itemName) {
                return it
            }
        }
        repo.gmItemModel.storyItems.forEach {
            if (it.name == itemName) {
                return it
            }
        }
        return null
    }


}
