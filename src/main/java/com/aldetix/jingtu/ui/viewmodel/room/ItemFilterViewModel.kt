/*
 * Holds an item filter's chosen labels, rarities and GM mode, each with a matching position field,
 * as LiveData, and tests items against them.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import androidx.lifecycle.MutableLiveData
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.bean.game.Item
import java.util.HashSet

class ItemFilterViewModel: BaseViewModel() {
    val itemFilterGmMode : MutableLiveData<String> = MutableLiveData()
    val itemFilterGmModePosition : MutableLiveData<Int> = MutableLiveData()
    val itemFilterLabel : MutableLiveData<HashSet<String>> = MutableLiveData()
    val itemFilterLabelPosition : MutableLiveData<HashSet<Int>> = MutableLiveData()
    val itemFilterRarity : MutableLiveData<HashSet<String>> = MutableLiveData()
    val itemFilterRarityPosition : MutableLiveData<HashSet<Int>> = MutableLiveData()

    /**物品是否符合过滤条件*/
    fun isInFilter(item: Item): Boolean {
        // A null or empty set means no constraint, so this check passes for every item.
        val itemTyp = itemFilterLabel.value == null
                || itemFilterLabel.value!!.size == 0
                || itemFilterLabel.value!!.contains(item.type)
        val itemRarity =itemFilterRarity.value == null
                || itemFilterRarity.value!!.size == 0
                || itemFilterRarity.value!!.contains(item.rarity)
        // Both checks must pass: with labels {A} and no rarities, an item of type A passes and one
        // of type B fails.
        return itemTyp and itemRarity
    }
}
