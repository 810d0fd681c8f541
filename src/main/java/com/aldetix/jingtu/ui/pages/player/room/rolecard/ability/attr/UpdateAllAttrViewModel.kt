/*
 * Holds an editable list of a role card's attribute models, lets a screen raise or lower each
 * attribute's maximum and current values by one within a point budget and per-attribute caps, then
 * sends the whole list to the repository. initData loads the list and the level-derived point
 * budget from the repository and must run before the other calls, since they read the LiveData
 * values with !! and would throw on null. The steppers change list items in place and then
 * reassign the same list to notify observers, and attrPointUsed re-sums maxValue on each such
 * emission. updateAllAttr shows a loading indicator while the repository flow runs and toasts the
 * result.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.attr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleLevelModel
import com.aldetix.jingtu.data.repo.room.RoleAttrRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.SpUtil

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import timber.log.Timber

class UpdateAllAttrViewModel @Inject constructor(val repo: RoleAttrRepo) : BaseViewModel() {
    private val _copyedAttrs = MutableLiveData<List<AttrModel>>()
    val copyedAttrs: LiveData<List<AttrModel>> get() = _copyedAttrs
    /**
     * Sum of every attribute's maxValue, e.g. maxValues 3, 5 and 2 give 10.
     */
    val attrPointUsed = copyedAttrs.map {
        var res = 0
        it.forEach {
            res += it.maxValue
        }
        res
    }
    private val _attrPointMax = MutableLiveData<Int>()
    val attrPointMax: LiveData<Int> get() = _attrPointMax

    fun initData() {
        _copyedAttrs.value = repo.getAttrModel().copyedAttrs
        _attrPointMax.value = RoleLevelModel.getMaxAttrPoint(repo.getLevel())
    }

    fun getRoleInfo(): RoleInfoModel {
        return repo.getRoleInfoModel()
    }

    /**
     * 增加任一属性,都要判断维度值是否足够,且保证预加载的数与在维度中的数一致
     */
    fun plusAttr(position: Int): Boolean {
        // Refuses when no budget remains: a budget of 40 with 40 already used leaves 0, so false.
        if (attrPointMax.value!! - attrPointUsed.value!! <= 0) {
            return false
        }
        val preLoadModel = copyedAttrs.value!![position]
        // The per-attribute cap is 5 when the stored server type is "O", otherwise 10.
        val valueLimit = if (SpUtil.getServerType() == "O") {
            5
        } else {
            10
        }
        return if (preLoadModel.maxValue >= valueLimit) {
            // 单项属性不能超过当前服务器类型的上限
            false
        } else {
            // Max and current rise together so a newly added point is usable at once.
            preLoadModel.maxValue = preLoadModel.maxValue + 1
            preLoadModel.nowValue = preLoadModel.nowValue + 1
            // Reassigning the same list is what tells observers, and attrPointUsed, that an item
            // changed.
            _copyedAttrs.value = copyedAttrs.value
            true
        }
    }

    /**
     * 只能消减不大于最大值的属性,既最大值不可小于0,当前值也不可小于0,另外保证预加载的数与在维度中的数一致
     */
    fun minusAttr(position: Int): Boolean {
        val preLoadModel = copyedAttrs.value!![position]
        if (preLoadModel.maxValue <= 0) {
            return false
        } else {
            preLoadModel.maxValue = preLoadModel.maxValue - 1
            // nowValue is lowered only while positive, so it never goes below 0 even as the
            // maximum drops.
            if (preLoadModel.nowValue > 0) {
                preLoadModel.nowValue = preLoadModel.nowValue - 1
            }
            _copyedAttrs.value = copyedAttrs.value
            return true
        }
    }

    /**
     * 按照官方等级的消减,最低只可减到1
     */
    fun minusAttrByOfficial(position: Int): Boolean {
        val preLoadModel = copyedAttrs.value!![position]
        // Same steps as minusAttr but with a floor of 1: a value of 1 cannot be lowered.
        return if (preLoadModel.maxValue <= 1) {
            false
        } else {
            preLoadModel.maxValue = preLoadModel.maxValue - 1
            if (preLoadModel.nowValue > 0) {
                preLoadModel.nowValue = preLoadModel.nowValue - 1
            }
            _copyedAttrs.value = copyedAttrs.value
            true
        }
    }

    /**
     * 预加载的属性与实际不一样，实际的等级超过需要提醒
     */
    fun ifAttrless(position: Int): Boolean {
        val v1 = repo.getAttrModel().copyedAttrs[position].maxValue
        val v2 = copyedAttrs.value!![position].maxValue
        // v1 > v2 - 1 means the repository value is at least the edited one; e.g. repository 3 and
        // edited 3 give true, edited 4 gives false, and a repository value of 0 always gives
        // false.
        return (v1 > v2 - 1) && (repo.getAttrModel().copyedAttrs[position].maxValue > 0)
    }

    fun updateAllAttr(successFun: () -> Unit) {
        viewModelScope.launch {
            repo.updateAllAttrs(copyedAttrs.value!!)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { error ->
                    (App.appContext as App).destroyLoading()
                    // destroyLoading is called here and again in onCompletion, which also runs
                    // after an error.
                    showToast("修改属性" + "失败")
                    Timber.e("catch: msg:" + error)
                    error.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { response ->
                    if (response is DataResult.Failure) {
                        // Only Failure and Success are handled, and successFun runs only on
                        // Success.
                        val errorMsg = response.errorMsg
                        showToast("修改属性" + "失败: " + errorMsg)
                        Timber.e("fail: $errorMsg")
                    }
                    if (response is DataResult.Success) {
                        showToast("修改属性" + "成功")
                        successFun()
                    }
                }
        }
    }

}
