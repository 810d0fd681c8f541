/*
 * Holds the skill shown in a role-card skill dialog and sends forget or submit-for-review requests
 * for it through the role ability repository. Each request is a flow passed to
 * runWithToastAndLoading, which shows loading, toasts the result and then runs a success callback.
 * setSkill and route must be set before either action runs, because both actions read skill.value
 * with !! and deleteSkill navigates through route.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.data.repo.room.RoleAbilityRepo
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.UsSkillDialogRoute
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class SkillViewModel @Inject constructor(
    private val repo: RoleAbilityRepo,
    private val sendIMRepo: SendIMMessageRepo,
) : BaseViewModel() {
    private val _skill = MutableLiveData<SkillModel>()
    val skill: LiveData<SkillModel> = _skill

    /**
     * setValue, unlike postValue, must be called on the main thread.
     */
    fun setSkill(skill: SkillModel) = _skill.setValue(skill)

    val roleInfo
        get() = repo.getRoleInfoModel()
    val roomInfo
        get() = repo.getRoomInfoModel()

    lateinit var route: UsSkillDialogRoute

    fun deleteSkill() {
        viewModelScope.launch {
            // The toast text is built from the skill's name, so the toasts read as that name
            // followed by "遗忘" and then the success or failure suffix.
            repo.forgetSKill(skill.value!!).runWithToastAndLoading(
                showLoading = true,
                toastMsg = skill.value!!.name + "遗忘",
                errorShowToast = false,
            ) {
                // Leaves the dialog only after the repository reports success.
                route.back()
            }
        }
    }

    fun submitSkill(imFun: (UnifiedMessage) -> Unit) {
        viewModelScope.launch {
            repo.submitSkill(skill.value!!).runWithToastAndLoading(
                showLoading = true,
                toastMsg = "提交审核",
                errorShowToast = false,
            ) { skillModel ->
                imFun(sendIMRepo.submitSkill(skillModel))
                // Replaces the held skill with the model the server returned, so observers see its
                // submitted state.
                _skill.value = skillModel
            }
        }
    }
}

// Shows the loading view while the flow runs, toasts the outcome and logs failures
private suspend inline fun <T> Flow<DataResult<T>>.runWithToastAndLoading(
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast: Boolean,
    crossinline onSuccess: (T) -> Unit,
) {
    onStart {
        if (showLoading) (App.appContext as App).showLoading()
    }.catch { err ->
        if (showLoading) (App.appContext as App).destroyLoading()
        // A thrown error toasts only toastMsg plus "失败", without any server message.
        if (toastMsg.isNotEmpty() || errorShowToast) showToast(toastMsg + "失败")
        Timber.e("catch: msg:$err")
        err.stackTrace.forEach { Timber.e(it.toString()) }
    }.onCompletion {
        if (showLoading) (App.appContext as App).destroyLoading()
    }.collectLatest { result ->
        if (result is DataResult.Failure) {
            val errorMsg = result.errorMsg
            // With an empty toastMsg, a failure toasts the server's errorMsg alone, or nothing if
            // that is empty too.
            if (toastMsg.isEmpty()) {
                if (errorMsg.isNotEmpty()) showToast(errorMsg)
            } else {
                showToast("${toastMsg}失败: $errorMsg")
            }
            Timber.e("fail: $errorMsg")
        }
        if (result is DataResult.Success) {
            // Both callers pass errorShowToast = false, so each success here shows a "成功" toast.
            if (toastMsg.isNotEmpty() && !errorShowToast) showToast(toastMsg + "成功")
            onSuccess(result.value)
        }
    }
}
