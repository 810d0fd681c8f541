/*
 * Supplies the shop sell page with the bag contents, the money and the bag capacity, all read from
 * the repository's roleItemModel. refreshItems loads everything inside viewModelScope.
 * updateBagStatus re-reads only the money and the capacity right away and leaves the item list as
 * it was.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shopsell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.toFormatedMoney
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class UsItemShopSellViewModel @Inject constructor(
    val repo: RoleItemRepo
) : BaseItemViewModel() {
    /**
     * Money is exposed as an already formatted string, so observers can put it straight into text.
     */
    private val _myMoney = MutableLiveData<String>()
    val myMoney: LiveData<String> = _myMoney

    private val _bagCapacityUsed = MutableLiveData<Int>()
    val bagCapacityUsed: LiveData<Int> = _bagCapacityUsed
    private val _bagCapacityMax = MutableLiveData<Int>()
    val bagCapacityMax: LiveData<Int> = _bagCapacityMax

    override fun refreshItems() {
        viewModelScope.launch {
            repo.roleItemModel.apply {
                // Publishes bagItems through _originalItems, which comes from the base view model.
                _originalItems.value = this.bagItems

                _myMoney.value = this.myMoneyAmount.toFormatedMoney()
                _bagCapacityUsed.value = this.bagCapacityUsed
                _bagCapacityMax.value = this.bagCapacityMax
            }
        }
    }

    fun updateBagStatus() {
        _myMoney.value = repo.roleItemModel.myMoneyAmount.toFormatedMoney()
        _bagCapacityUsed.value = repo.roleItemModel.bagCapacityUsed
        _bagCapacityMax.value = repo.roleItemModel.bagCapacityMax
    }
}
