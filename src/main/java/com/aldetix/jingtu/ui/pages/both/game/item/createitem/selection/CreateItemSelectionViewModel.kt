/*
 * Tracks the user's picks of item type, rarity, business option, grade and sort index, each
 * exposed as LiveData for observers. The option lists come from GameInfoData, and each setter
 * takes a list index, looks up that entry and publishes it. Setting the sort also stores the index
 * through SpUtil. clearSelected returns type, rarity and business to no selection.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.createitem.selection

import androidx.lifecycle.MutableLiveData
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemAttrSelection
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject
import timber.log.Timber

class CreateItemSelectionViewModel @Inject constructor() : BaseViewModel() {
    var itemTypeSelections = GameInfoData.itemTypeSelections

    var itemRaritySelections = GameInfoData.itemRaritySelections

    var shopOrderBusinessSelections = GameInfoData.shopOrderBusinessSelections

    var shopOrderBusinessSelectionsOnlyOnline = GameInfoData.shopOrderBusinessOnlyOnlineSelections

    private val _selectedTypePosition = MutableLiveData<Int>()

    val selectedType = MutableLiveData<ItemAttrSelection?>()

    private val _selectedRarityPostion = MutableLiveData<Int>()

    val selectedRarity = MutableLiveData<ItemAttrSelection?>()

    val selectedBusiness = MutableLiveData<ItemAttrSelection?>()

    private val _selectedGmGradePosition = MutableLiveData<Int>()

    val selectedGarde = MutableLiveData<ItemAttrSelection?>()

    val selectedSort = MutableLiveData<Int>()

    /**
     * Positions start at 0, while the selected values stay null until a setter runs.
     */
    init {
        _selectedTypePosition.value = 0
        _selectedRarityPostion.value = 0
        _selectedGmGradePosition.value = 0
    }

    fun setSelectedSort(position: Int) {
        SpUtil.setItemSortIndex(position)
        selectedSort.value = position
        Timber.d("setSelectedSort$position")
    }

    fun setSelectedType(position: Int) {
        _selectedTypePosition.value = position
        // The position must lie within the list, or the index lookup throws.
        selectedType.value = itemTypeSelections[position]
        Timber.d("setSelectedType$position")
    }

    fun setSelectedRarity(position: Int) {
        _selectedRarityPostion.value = position
        selectedRarity.value = itemRaritySelections[position]
        Timber.d("setSelectedRarity$position")
    }

    /**
     * Both business setters write to the same selectedBusiness, so whichever ran last wins.
     */
    fun setSelectedBusinessOnlyOnline(position: Int) {
        selectedBusiness.value = shopOrderBusinessSelectionsOnlyOnline[position]
        Timber.d("setSelectedBusiness$position")
    }

    fun setSelectedBusiness(position: Int) {
        selectedBusiness.value = shopOrderBusinessSelections[position]
        Timber.d("setSelectedBusiness$position")
    }

    /**
     * Matches each entry's id string against the decimal text of value, so 3 matches id "3", and
     * takes the first match. It searches only the full list and throws if nothing matches.
     */
    fun getBusinessName(value:Int):String{
        return shopOrderBusinessSelections.filter { it.id == value.toString() }[0].name
    }



    /**
     * Grade position, grade and sort are left as they are.
     */
    fun clearSelected() {
        _selectedTypePosition.value = 0
        _selectedRarityPostion.value = 0
        selectedType.value = null
        selectedRarity.value = null
        selectedBusiness.value = null
    }
}
