/*
 * Exposes the current role's attributes and its PfcModel entries with a level above zero as
 * LiveData for the dice screen, filling both from RoleAbilityRepo only when initData is called.
 */
package com.aldetix.jingtu.ui.pages.player.room.dice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.data.repo.room.RoleAbilityRepo
import javax.inject.Inject

class UsDiceViewModel @Inject constructor(
    val repo: RoleAbilityRepo
) : BaseViewModel() {
    private val _attrs = MutableLiveData<List<AttrModel>>()
    val attrs: LiveData<List<AttrModel>> = _attrs
    private val _learnedPfcs = MutableLiveData<List<PfcModel>>()
    val learnedPfcs: LiveData<List<PfcModel>> = _learnedPfcs
    /**
     * Both LiveData stay empty until this runs, and since it uses value it must be called on the
     * main thread.
     */
    fun initData() {
        _attrs.value = repo.getRoleAbilityModel().attrModel.attrs
        // Only entries whose level is above zero are kept, so levels 0, 3 and 1 yield two entries.
        _learnedPfcs.value = repo.getRoleAbilityModel().pfcs.filter { it.level > 0 }.toMutableList()
    }
}
