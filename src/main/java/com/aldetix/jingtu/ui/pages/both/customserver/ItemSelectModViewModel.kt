/*
 * Keeps a fixed list of item-type filter choices and records which one the user picked. Call
 * initList before setSelectedItem, since setSelectedItem indexes into that list and publishes the
 * chosen entry through selectedItem.
 */
package com.aldetix.jingtu.ui.pages.both.customserver

import androidx.lifecycle.MutableLiveData
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.sys.cloud.objectstorage.ObjectStorageRepo
import javax.inject.Inject

class ItemSelectModViewModel @Inject constructor(
    val repo: UserInfoRepo,
    private val objectStorageRepo: ObjectStorageRepo,
) : BaseViewModel() {
    var itemTypeSelections: MutableList<ItemAttrSelection> = arrayListOf()

    private val _selectedItemPosition: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }

    val selectedItem : MutableLiveData<ItemAttrSelection> = MutableLiveData<ItemAttrSelection>()

    fun initList() {
        // Clearing first keeps repeated calls from adding the same three entries again.
        itemTypeSelections.clear()
        itemTypeSelections.add(ItemAttrSelection("0", "全部"))
        itemTypeSelections.add(ItemAttrSelection("BEWIN", "拜温世界"))
        itemTypeSelections.add(ItemAttrSelection("SAS_WZZF", "超自然监管"))
    }

    fun setSelectedItem(position: Int) {
        _selectedItemPosition.value = position
        // The position must be within the list (0 to 2 after initList), or this throws
        // IndexOutOfBoundsException.
        selectedItem.value = itemTypeSelections[position]
    }
}
