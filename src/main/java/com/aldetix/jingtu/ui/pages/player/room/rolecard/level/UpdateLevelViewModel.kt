/*
 * Tracks a role's level editing as LiveData: the committed level and available experience from
 * repo.levelModel, plus a tentative level and remaining experience that the user changes locally.
 * initData must run first to seed all of these from the repo. After that, addTempLevel and
 * minusTempLevel move the tentative level one step at a time, charging or refunding the cost from
 * repo.expMap. updateLevel sends the tentative experience to the repo and rereads the committed
 * level on success. discardExp lowers experience and suspends until its request finishes. Both
 * requests show a loading indicator around the flow and report the outcome through toasts and
 * Timber logs.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.level

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.UpdateAttrResp
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.repo.room.LevelRepo
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.`catch`
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class UpdateLevelViewModel @Inject constructor(val repo: LevelRepo) : BaseViewModel() {

    private val _nowLevel = MutableLiveData<Int>()
    val nowLevel: LiveData<Int> = _nowLevel

    private val _availableExp = MutableLiveData<Int>()
    val availableExp: LiveData<Int> = _availableExp

    private val _tempLevel = MutableLiveData<Int>()
    val tempLevel: LiveData<Int> = _tempLevel

    private val _tempExp = MutableLiveData<Int>()
    val tempExp: LiveData<Int> = _tempExp

    private val _avatar = MutableLiveData<String>()
    val avatar: LiveData<String> = _avatar

    fun getRoleInfo(): RoleInfoModel = repo.getRoleInfoModel()

    /**
     * Committed and tentative values start out equal. tempExp must be set here before updateLevel,
     * addTempLevel or minusTempLevel run, because each of them reads it with !!.
     */
    fun initData() {
        repo.levelModel.level.let {
            _nowLevel.value = it
            _tempLevel.value = it
        }
        repo.levelModel.availableExp.let {
            _availableExp.value = it
            _tempExp.value = it
        }
        _avatar.value = repo.getRoleInfoModel().avatarUri
    }

    /**
     * 修改等级
     * */
    fun updateLevel(nextLevel: Int) {
        // The request runs in viewModelScope, so it is cancelled if the ViewModel is cleared. The
        // function returns before any result arrives.
        viewModelScope.launch {
            // Prefix for result toasts; errors are not forced to show a toast
            val toastMsg = "等级修改"
            val errorShowToast = false
            repo
                .updateLevel(nextLevel, tempExp.value!!)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch {
                    (App.appContext as App).destroyLoading()
                    // toastMsg is a fixed non-empty prefix, so this condition holds and a thrown
                    // error shows the generic failure toast.
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast("${toastMsg}失败")
                    }
                    Timber.e("catch: msg:$it")
                    it.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        result.errorMsg.let {
                            // With a non-empty prefix the else branch runs, so the server's error
                            // message is appended after the prefix.
                            if (toastMsg.isEmpty()) {
                                if (it.isNotEmpty()) showToast(it)
                            } else {
                                showToast("${toastMsg}失败: $it")
                            }
                        }
                        Timber.e("fail: ${result.errorMsg}")
                    }
                    if (result is DataResult.Success<*>) {
                        val res = result.value
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast("${toastMsg}成功")
                        }
                        res as UpdateAttrResp
                        // The committed level is reread from repo.levelModel rather than taken
                        // from nextLevel or the response. tempLevel is left as the user set it.
                        _nowLevel.value = repo.levelModel.level
                    }
                }
        }
    }

    /**
     * 丢弃经验值
     * */
    suspend fun discardExp(oldExp: Int, discardExp: Int): Boolean {
        var success = false
        // Although discardExp is a suspend function, it launches a child job and joins it. The
        // caller therefore waits until the flow completes, and success, which is written inside
        // the job, is read only after the join.
        val job = viewModelScope.launch {
            // Prefix for result toasts; errors are not forced to show a toast
            val toastMsg = "丢弃经验值"
            val errorShowToast = false
            repo
                .discardExp(oldExp, discardExp)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch {
                    (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast("${toastMsg}失败")
                    }
                    Timber.e("catch: msg:$it")
                    it.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        result.errorMsg.let {
                            if (toastMsg.isEmpty()) {
                                if (it.isNotEmpty()) showToast(it)
                            } else {
                                showToast("${toastMsg}失败: $it")
                            }
                        }
                        Timber.e("fail: ${result.errorMsg}")
                    }
                    if (result is DataResult.Success<*>) {
                        val res = result.value
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast("${toastMsg}成功")
                        }
                        res as UpdateAttrResp
                        // For example, oldExp 120 and discardExp 30 give 90. That value goes to
                        // both tempExp and availableExp, so tentative and committed experience
                        // match again. tempLevel is reset to the repo's level, dropping any
                        // unsaved steps.
                        val newExp = oldExp - discardExp
                        _tempLevel.value = repo.levelModel.level
                        _tempExp.value = newExp
                        _availableExp.value = newExp
                        success = true
                    }
                }
        }
        job.join()
        return success
    }

    /**
     * 临时升级
     * */
    fun addTempLevel() {
        val nl = tempLevel.value ?: 0
        // The upper bound comes from the repo's maxReachableLevel.maxLevel. At or above it the
        // step is refused and a toast is shown.
        if (nl >= repo.levelModel.maxReachableLevel.maxLevel) {
            showToast("当前经验不足")
            return
        }
        _tempLevel.value = nl + 1
        // Going from level nl to nl+1 costs expMap[nl]. For example, at level 3 with expMap[3] =
        // 50 and tempExp 200, the result is level 4 with tempExp 150.
        _tempExp.value = tempExp.value!!.minus(getExpForNextLevel(nl))
    }

    /**
     * 临时降级
     * */
    fun minusTempLevel() {
        val nl = tempLevel.value ?: 0
        // Level 0 is the floor, and the call returns without a toast.
        if (nl <= 0) return
        _tempLevel.value = nl - 1
        // This refunds expMap[nl-1], the same amount addTempLevel charged to reach nl, so stepping
        // up and then down restores tempExp.
        _tempExp.value = tempExp.value!!.plus(getExpForNextLevel(nl - 1))
    }

    /**
     * Levels without an entry in expMap fall back to a cost of 999.
     */
    fun getExpForNextLevel(nowLevel: Int) = repo.expMap[nowLevel] ?: 999
}
