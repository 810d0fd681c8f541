/*
 * Keeps the chosen item type and rarity positions as read-only LiveData backed by private mutable
 * fields, and both start at 0. Each setter stores a position and logs it, and clearSelected resets
 * both to null.
 */
package com.aldetix.jingtu.ui.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldetix.jingtu.common.base.BaseViewModel
import timber.log.Timber

class CreateItemViewModel : BaseViewModel() {

    private val _selectedType = MutableLiveData<Int?>().apply { value = 0 }
    val selectedType: LiveData<Int?> = _selectedType

    private val _selectedRarity = MutableLiveData<Int?>().apply { value = 0 }
    val selectedRarity: LiveData<Int?> = _selectedRarity

    fun setSelectedType(position: Int) {
        _selectedType.value = position
        Timber.d("setSelectedType$position")
    }

    fun setSelectedRarity(position: Int) {
        _selectedRarity.value = position
        Timber.d("setSelectedRarity$position")
    }

    /**
     * Observers must handle null after this call, because otherwise the values are always an Int:
     * 0 at first, or a position from a setter.
     */
    fun clearSelected() {
        _selectedType.value = null
        _selectedRarity.value = null
    }


}
