/*
 * Backs a GM dialog that adds chosen items to a room's shop. checkIsShopOpen copies the shop-open
 * flag from the repository's room item model into LiveData. addShopGoods maps the current filter
 * label to a category number, sends the item ids through the repository's flow with app-wide
 * loading shown, toasts the result and dismisses the hosting dialog on success. refreshItems
 * publishes a sorted copy of the repository list matching the same label.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.addshopgoods

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.ext.copyItems
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.room.GmItemRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmItemShopAddGoodsViewModel @Inject constructor(val repo: GmItemRepo) :
    BaseItemViewModel() {
    // 定义是否可以添加商品，当有商店对象
    private val _isShopOpen = MutableLiveData<Boolean>()
    val isShopOpen: LiveData<Boolean> = _isShopOpen

    /**
     * Reads the flag only when called, so later changes in the repository show up only after
     * another call.
     */
    fun checkIsShopOpen() {
        _isShopOpen.value = repo.roomItemModel.isShopOpen
    }

    /**
     * 添加商品
     */
    fun addShopGoods(itemIdList: List<String>, parentFragment: Fragment?) {
        viewModelScope.launch {
            // An unknown or null label falls back to 0, so it adds goods the same way as the first
            // label.
            repo.addShopGoods(itemIdList, when (filterGmMode.value) {
                "世界设定物品"->0
                "剧本物品"->1
                "自定义物品"->2
                else -> 0
            })
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    showToast("添加商品" + "失败")
                    Timber.e("catch: msg:" + e)
                    // Logs each stack frame on its own line; the exception is not rethrown, so the
                    // flow ends quietly after this.
                    e.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        showToast("添加商品" + "失败: " + errorMsg)
                        Timber.e("fail: " + errorMsg)
                    }
                    // Failure and Success are checked separately, so any other result type shows
                    // no toast and leaves the dialog open.
                    if (result is DataResult.Success) {
                        showToast("添加商品" + "成功")
                        // 操作成功时关闭对话框
                        if (parentFragment is DialogFragment) {
                            parentFragment.dismiss()
                        }
                    }
                }
        }
    }

    override fun refreshItems() {
        viewModelScope.launch {
            var list: List<ItemModel> = mutableListOf()
            // If the label matches none of the three cases, list stays empty and the view receives
            // no items.
            when (filterGmMode.value) {
                "世界设定物品" -> list = repo.gmItemModel.modItems
                "剧本物品" -> list = repo.gmItemModel.storyItems
                "自定义物品" -> list = repo.gmItemModel.customItems
            }
            _originalItems.value =
                list.copyItems()
                    .sortedBy { // 0代表可贩卖物品，1代表不可贩卖物品
                        // sortedBy is stable, so order within each group is kept: [A unsellable, B
                        // sellable, C sellable] becomes [B, C, A].
                        if (it.isSellable) 0 else 1
                    }.toMutableList()
        }
    }
}
