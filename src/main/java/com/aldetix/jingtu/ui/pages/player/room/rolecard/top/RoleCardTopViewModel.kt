/*
 * Holds the role card header's data for observers: name, sex, job, avatar fields, level, current
 * and maximum HP, MP and potential, and the buff list. All of it is read from RoleInfoRepo.
 * Nothing updates on its own. getRoleBasicInfo copies the repo's current values into the LiveData
 * fields, and observers see changes only when it runs again. The integer fields start at 0. The
 * string and buff list fields hold no value until the first call.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class RoleCardTopViewModel @Inject constructor(
    private val repo: RoleInfoRepo
) : BaseViewModel() {
    /**
     * This reads the repo model directly at call time, bypassing the LiveData snapshot.
     */
    fun getRoleInfo(): RoleInfoModel = repo.roleInfoModel
    private val _name = MutableLiveData<String>()
    val name: LiveData<String> = _name
    private val _sex = MutableLiveData<String>()
    val sex: LiveData<String> = _sex
    private val _job = MutableLiveData<String>()
    val job: LiveData<String> = _job
    private val _avatarUri = MutableLiveData<String>()
    val avatarUri: LiveData<String> = _avatarUri
    private val _avatarUriAi = MutableLiveData<String>()
    val avatarUriAi: LiveData<String> = _avatarUriAi

    private val _avatarId = MutableLiveData<String>()
    val avatarId: LiveData<String> = _avatarId

    /**
     * 生命值
     */
    private val _hp = MutableLiveData(0)
    val hp: LiveData<Int> = _hp
    /**
     * 最大生命值
     */
    private val _hpMax = MutableLiveData(0)
    val hpMax: LiveData<Int> = _hpMax
    /**
     * 异能值
     */
    private val _mp = MutableLiveData(0)
    val mp: LiveData<Int> = _mp
    /**
     * 最大异能值
     */
    private val _mpMax = MutableLiveData(0)
    val mpMax: LiveData<Int> = _mpMax
    /**
     * 潜能值
     */
    private val _pt = MutableLiveData(0)
    val pt: LiveData<Int> = _pt
    /**
     * 最大潜能值
     */
    private val _ptMax = MutableLiveData(0)
    val ptMax: LiveData<Int> = _ptMax
    /**
     * 等级
     */
    private val _roleLevel = MutableLiveData(0)
    val roleLevel: LiveData<Int> = _roleLevel
    /**
     * 异常状态
     */
    private val _buffList: MutableLiveData<List<RoleInfoResp.Buff>> = MutableLiveData()
    val buffList: LiveData<List<RoleInfoResp.Buff>> = _buffList
    /**
     * viewModelScope runs on the main dispatcher, which setValue requires. Each assignment
     * notifies active observers immediately.
     */
    fun getRoleBasicInfo() {
        viewModelScope.launch {
            val roleInfo = repo.roleInfoModel
            _roleLevel.value = roleInfo.rolLevel
            _name.value = roleInfo.rolName
            _sex.value = roleInfo.sex
            _job.value = roleInfo.job
            _avatarUri.value = roleInfo.avatarUri
            _avatarUriAi.value = roleInfo.avatarAi
            _avatarId.value = roleInfo.avatarId
            // Maximums are set before current values. An observer of hp, mp or pt that reads the
            // matching maximum therefore already sees the new one.
            repo.roleAbility.attrModel.let {
                _hpMax.value = it.maxHp
                _mpMax.value = it.maxMp
                _ptMax.value = it.ptModel.maxValue
                _hp.value = it.nowHp
                _mp.value = it.nowMp
                _pt.value = it.ptModel.nowValue
            }
            // This is assigned last. It holds whatever repo.roleGameInfo.buffs contains when the
            // coroutine runs.
            _buffList.value = repo.roleGameInfo.buffs
        }
    }
}
