/*
 * Holds the big-item page state as pairs of a private MutableLiveData and a read-only LiveData
 * view for observers. initBigItemList fills the list from EnumRepo, the list adapter reports the
 * chosen entry through setSelectItem, and roleInfo reads the current role from EnumRepo on each
 * access.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bigitem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.repo.EnumRepo
import com.aldetix.jingtu.data.repo.PayRepo
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo
import javax.inject.Inject

class RoleBigItemModel @Inject constructor(
    val payRepo: PayRepo,
    val repo: EnumRepo,
    val roleInfoRepo: RoleInfoRepo,
) : BaseViewModel() {

    /**
     * Recomputed on each read; the !! throws NullPointerException when getRoleGameInfo returns
     * null.
     */
    val roleInfo: RoleInfoModel
        get() {
            return repo.getRoleGameInfo()!!.roleInfoModel
        }

    private val _roleBigItemList = MutableLiveData<MutableList<BigitemResp>>()
    val roleBigItemList: LiveData<MutableList<BigitemResp>> = _roleBigItemList

    private val _selectBigItem = MutableLiveData<BigitemResp>()
    val selectBigItem: LiveData<BigitemResp> = _selectBigItem

    fun setSelectItem(item: BigitemResp) {
        // Assigning value directly means this must run on the main thread, as LiveData requires.
        _selectBigItem.value = item
    }

    private val _toResearchStatus =
        MutableLiveData<LiveEvent<Boolean>>()
    /**
     * Unlike the other fields, this is exposed as MutableLiveData, so outside code can set it
     * directly.
     */
    val toResearchStatus: MutableLiveData<LiveEvent<Boolean>> = _toResearchStatus

    /**
     * These holders start at "" or 0, while _puaValue, _puaValueDebris and _price start unset and
     * emit nothing until first assigned.
     */
    private val _replaceGupId = MutableLiveData<String>("")
    val replaceGupId: LiveData<String> = _replaceGupId

    private val _sex = MutableLiveData<Int>(0)
    val sex: LiveData<Int> = _sex


    private val _puaValue = MutableLiveData<Int>()
    val puaValue: LiveData<Int> = _puaValue

    private val _puaValueDebris = MutableLiveData<Int>()
    val puaValueDebris: LiveData<Int> = _puaValueDebris

    private val _imageStt = MutableLiveData(0)
    val imageStt: LiveData<Int> = _imageStt

    private val _toOpenLastResultDialog = MutableLiveData<LiveEvent<Boolean>>()
    val toOpenLastResultDialog: LiveData<LiveEvent<Boolean>> = _toOpenLastResultDialog

    private val _craftNum = MutableLiveData<Int>(0)
    val craftNum: LiveData<Int> = _craftNum

    private val _price = MutableLiveData<Int>()
    val price: LiveData<Int> = _price

    private val _lrpImage = MutableLiveData("")
    val lrpImage: LiveData<String> = _lrpImage

    fun initBigItemList(itmId: String){
        // Keeps only entries whose itmId equals the argument; no match gives an empty list, and
        // each call replaces the previous list with a new one.
        _roleBigItemList.value = repo.getBigitems().filter { it.itmId == itmId }.toMutableList()
    }
}
