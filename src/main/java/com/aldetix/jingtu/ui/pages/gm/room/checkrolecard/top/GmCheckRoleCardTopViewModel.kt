/*
 * Loads a role's name, sex, job, current and maximum HP, MP and PT values, and buff list from
 * RoleInfoRepo, and exposes each one as read-only LiveData. Nothing is fetched until
 * getRoleBasicInfo is called. Until then the six numeric values read 0, and the text and buff
 * values are unset.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class GmCheckRoleCardTopViewModel @Inject constructor(private val repo: RoleInfoRepo) : BaseViewModel() {

    private val _name = MutableLiveData<String>()
    val name: LiveData<String> get() = _name

    private val _sex = MutableLiveData<String>()
    val sex: LiveData<String> get() = _sex

    private val _job = MutableLiveData<String>()
    val job: LiveData<String> get() = _job

    private val _hp = MutableLiveData<Int>(0)
    val hp: LiveData<Int> get() = _hp
    private val _hpMax = MutableLiveData<Int>(0)
    val hpMax: LiveData<Int> get() = _hpMax

    private val _mp = MutableLiveData<Int>(0)
    val mp: LiveData<Int> get() = _mp
    private val _mpMax = MutableLiveData<Int>(0)
    val mpMax: LiveData<Int> get() = _mpMax

    private val _pt = MutableLiveData<Int>(0)
    val pt: LiveData<Int> get() = _pt
    private val _ptMax = MutableLiveData<Int>(0)
    val ptMax: LiveData<Int> get() = _ptMax

    private val _buffList = MutableLiveData<List<RoleInfoResp.Buff>>()
    val buffList: LiveData<List<RoleInfoResp.Buff>> get() = _buffList

    /**
     * Runs in viewModelScope, which is cancelled with the ViewModel and dispatches on the main
     * thread, so the setValue calls below reach active observers synchronously.
     */
    fun getRoleBasicInfo() {
        viewModelScope.launch {
            val roleInfoModel = repo.roleInfoModel
            _name.value = roleInfoModel.rolName
            _sex.value = roleInfoModel.sex
            _job.value = roleInfoModel.job
            val attrModel = repo.roleAbility.attrModel
            // Maxima are published before current values, so an observer reacting to hp, mp or pt
            // already finds the matching maximum updated.
            _hpMax.value = attrModel.maxHp
            _mpMax.value = attrModel.maxMp
            _ptMax.value = attrModel.ptModel.maxValue

            _hp.value = attrModel.nowHp
            _mp.value = attrModel.nowMp
            _pt.value = attrModel.ptModel.nowValue


            _buffList.value = repo.roleGameInfo.buffs
        }
    }
}
