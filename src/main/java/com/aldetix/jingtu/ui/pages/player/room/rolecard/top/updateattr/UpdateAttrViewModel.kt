/*
 * Edits a pair of role-card attribute bars: it copies two attributes from the repository's attr
 * model, lets each bar's now value be stepped between 0 and its max, and sends the pair back for
 * the current role or for the role named by GameInfoData's GM check fields. getCopyedHpAttrs or
 * getCopyedMpAttrs must run before any plus, minus or update call, because those read attr1 and
 * attr2 with !!. nowSum and maxSum follow both bars through MediatorLiveData. On a successful
 * update, the repository's role item model takes the returned bag weight maximum, and route.back()
 * is called.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.data.repo.room.GmCheckRoleRepo
import com.aldetix.jingtu.data.repo.room.RoleAttrRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.`catch`
import kotlinx.coroutines.launch
import timber.log.Timber

class UpdateAttrViewModel @Inject constructor(
    private val repo: RoleAttrRepo,
    private val gmCheckRoleRepo: GmCheckRoleRepo,
) : BaseViewModel() {

    /**
     * Must be assigned before an update succeeds, since each Success branch calls route.back().
     */
    lateinit var route: UpdateAttrFragmentRoute

    /**
     * 当前控制的属性条，0 表示无
     */
    private val _controlType: MutableLiveData<Int> = MutableLiveData()
    val controlType: LiveData<Int> get() = _controlType
    fun changeControlType(type: Int) {
        // Choosing the active type again clears it. With value 2, changeControlType(2) gives 0 and
        // changeControlType(3) gives 3; while the value is still null, any type is stored as
        // given.
        _controlType.value = if (controlType.value == type) 0 else type
    }

    private val _attr1 = MutableLiveData<AttrModel>()
    val attr1: LiveData<AttrModel> get() = _attr1
    private val _attr2 = MutableLiveData<AttrModel>()
    val attr2: LiveData<AttrModel> get() = _attr2


    /**
     * 总属性
     */
    private val _nowSum = MediatorLiveData<Int>()
    val nowSum: LiveData<Int> get() = _nowSum
    private val _maxSum = MediatorLiveData<Int>()
    val maxSum: LiveData<Int> get() = _maxSum


    init {
        // Each source recomputes from the bar that changed plus the other bar's current value, so
        // either bar changing updates the sum. For example, now values 30 and 20 give nowSum 50,
        // and max values 40 and 25 give maxSum 65.
        _nowSum.addSource(attr1) { _nowSum.value = it.nowValue + attr2.value!!.nowValue }
        _nowSum.addSource(attr2) { _nowSum.value = it.nowValue + attr1.value!!.nowValue }
        _maxSum.addSource(attr1) { _maxSum.value = it.maxValue + attr2.value!!.maxValue }
        _maxSum.addSource(attr2) { _maxSum.value = it.maxValue + attr1.value!!.maxValue }
    }

    /**
     * 获取血量属性model
     */
    fun getCopyedHpAttrs() {
        // Indexes 0 and 1 are the HP pair. Copies let plus and minus change the values without
        // touching repo.getAttrModel() until an update is sent.
        _attr1.value = repo.getAttrModel().attrs[0].copy()
        _attr2.value = repo.getAttrModel().attrs[1].copy()
    }

    /**
     * 获取蓝量属性model
     */
    fun getCopyedMpAttrs() {
        // Indexes 2 and 3 are the MP pair, copied for the same reason as the HP pair.
        _attr1.value = repo.getAttrModel().attrs[2].copy()
        _attr2.value = repo.getAttrModel().attrs[3].copy()
    }

    /**
     * 左属性条 减
     */
    fun minusAttr1() {
        val now = attr1.value!!.nowValue
        // At 0 the call returns without setting the LiveData, so observers get no new emission.
        if (now <= 0) return
        // apply changes the copied object in place, and setting it again makes observers and both
        // sums see the change. For example, 5 becomes 4.
        _attr1.value = attr1.value.apply {
            this?.nowValue = now - 1
        }
    }

    /**
     * 左属性条 加
     */
    fun plusAttr1() {
        val now = attr1.value!!.nowValue
        // The cap is this bar's own maxValue. With now 10 and max 10 the call does nothing, while
        // 9 becomes 10.
        if (now >= attr1.value!!.maxValue) return
        _attr1.value = attr1.value.apply {
            this?.nowValue = now + 1
        }
    }

    /**
     * 右属性条 减
     */
    fun minusAttr2() {
        // Same lower bound of 0 as minusAttr1, applied to the right bar.
        val now = attr2.value!!.nowValue
        if (now <= 0) return
        _attr2.value = attr2.value.apply {
            this?.nowValue = now - 1
        }
    }

    /**
     * 右属性条 加
     */
    fun plusAttr2() {
        // Same cap as plusAttr1, using the right bar's maxValue.
        val now = attr2.value!!.nowValue
        if (now >= attr2.value!!.maxValue) return
        _attr2.value = attr2.value.apply {
            this?.nowValue = now + 1
        }
    }

    fun updateHp() {
        // Sends the current pair as shown on screen. catch handles exceptions from the repository
        // flow with a toast and logs each stack frame. A Failure result shows its errorMsg, and a
        // Success result updates the cached role item and leaves the screen.
        viewModelScope.launch {
            repo.updateHp(listOf(attr1.value!!, attr2.value!!))
                .catch { e ->
                    showToast("修改属性失败")
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        showToast("修改属性失败: $errorMsg")
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        showToast("修改属性成功")
                        // Copies bagWeightMax from the response into the role item model held by
                        // repo, so later reads of bagCapacityMax use the server's value.
                        repo.getRoleItemModel().apply { bagCapacityMax = result.value.bagWeightMax }
                        route.back()
                    }
                }
        }
    }

    /**
     * Matches updateHp step for step but calls repo.updateMp.
     */
    fun updateMp() {
        viewModelScope.launch {
            repo.updateMp(listOf(attr1.value!!, attr2.value!!))
                .catch { e ->
                    showToast("修改属性失败")
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        showToast("修改属性失败: $errorMsg")
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        showToast("修改属性成功")
                        repo.getRoleItemModel().apply { bagCapacityMax = result.value.bagWeightMax }
                        route.back()
                    }
                }
        }
    }

    /**
     * 修改血量
     */
    fun updateHpByGm() {
        // Targets the role chosen by GameInfoData's GM check user and role ids. The Success branch
        // still writes bagCapacityMax into repo.getRoleItemModel(), the same object the non-GM
        // path updates.
        viewModelScope.launch {
            gmCheckRoleRepo.updateHp(
                attrList = listOf(attr1.value!!, attr2.value!!),
                usrId = GameInfoData.nowGmCheckRoleUsrId,
                rolId = GameInfoData.nowGmCheckRoleRolId
            ).catch { e ->
                showToast("修改属性失败")
                Timber.e("catch: msg:$e")
                e.stackTrace.forEach { Timber.e(it.toString()) }
            }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        showToast("修改属性失败: $errorMsg")
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        showToast("修改属性成功")
                        repo.getRoleItemModel().apply { bagCapacityMax = result.value.bagWeightMax }
                        route.back()
                    }
                }
        }
    }

    /**
     * 修改蓝量
     */
    fun updateMpByGm() {
        // Matches updateHpByGm but calls gmCheckRoleRepo.updateMp with the same ids.
        viewModelScope.launch {
            gmCheckRoleRepo.updateMp(
                attrList = listOf(attr1.value!!, attr2.value!!),
                usrId = GameInfoData.nowGmCheckRoleUsrId,
                rolId = GameInfoData.nowGmCheckRoleRolId
            ).catch { e ->
                showToast("修改属性失败")
                Timber.e("catch: msg:$e")
                e.stackTrace.forEach { Timber.e(it.toString()) }
            }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        showToast("修改属性失败: $errorMsg")
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        showToast("修改属性成功")
                        repo.getRoleItemModel().apply { bagCapacityMax = result.value.bagWeightMax }
                        route.back()
                    }
                }
        }
    }


}
