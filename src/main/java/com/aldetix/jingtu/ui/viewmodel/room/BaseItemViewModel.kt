/*
 * Holds shared state for item screens: the room price, a picked-item list, a shop-item list and a
 * popup flag. Subclasses and same-module code write the internal mutable fields, while observers
 * read the read-only LiveData views.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.data.repo.RoleItemRepo

open class BaseItemViewModel(val roleItemRepo: RoleItemRepo) :
    BaseViewModel() {

    /**
     * Seeded once at construction from the global game info, so later changes there are not seen
     * unless it is set again.
     */
    internal val _roomMoney = MutableLiveData<Int>().apply {
        value = GameInfoData.gameInfo.roomInfo.romPrice
    }
    val roomMoney: LiveData<Int> = _roomMoney

    internal val _pickItems = MutableLiveData<MutableList<Item>>()
    val pickItems: LiveData<MutableList<Item>> = _pickItems

    internal val _shopItems = MutableLiveData<MutableList<Item>>()
    val shopItems: LiveData<MutableList<Item>> = _shopItems
    val showFunctionPopup: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun closeItemInfoPopup(){
        showFunctionPopup.value=false
    }
}
