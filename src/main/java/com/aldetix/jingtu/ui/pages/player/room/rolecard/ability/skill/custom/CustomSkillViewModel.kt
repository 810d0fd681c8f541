/*
 * Runs three skill actions (learning a custom skill, editing one and submitting one for review),
 * each by launching a coroutine in viewModelScope and collecting a flow from RoleAbilityRepo.
 * Every flow shows the app-wide loading view on start, hides it on error and on completion, and
 * turns each DataResult into a toast. On success, learn and update pass the returned SkillModel to
 * the caller's callback. Submit instead asks SendIMMessageRepo for an IM message and passes that
 * on. Errors are also logged through Timber with the full stack trace.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.data.repo.room.RoleAbilityRepo
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class CustomSkillViewModel @Inject constructor(
    private val repo: RoleAbilityRepo,
    private val sendIMRepo: SendIMMessageRepo
) : BaseViewModel() {

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var route: CustomSkillFragmentRoute

    /**
     * successFun runs on the main thread after the success toast, since viewModelScope dispatches
     * on Main.
     */
    fun learnCustomSkill(
        name: String, desc: String, explain: String,
        successFun: (skillResponse: SkillModel) -> Unit
    ) {
        viewModelScope.launch {
            // Prefix shared by every toast below, so the skill name appears in both the success
            // and the failure message.
            val toastMsg = "${name}学习"
            repo.learnCustomSkill(name, desc, explain)
                .onStart { (App.appContext as App).showLoading() }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    // catch sees only exceptions from the repo flow and onStart; one thrown inside
                    // collectLatest or the callback is not handled here and ends the coroutine.
                    showToast("${toastMsg}失败")
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { resp: DataResult<SkillModel> ->
                    if (resp is DataResult.Failure) {
                        val errorMsg = resp.errorMsg
                        showToast("${toastMsg}失败: $errorMsg")
                        Timber.e("fail: $errorMsg")
                    }
                    // The two checks are independent: a result that is neither Failure nor Success
                    // gives no toast and no callback.
                    if (resp is DataResult.Success) {
                        showToast("${toastMsg}成功")
                        //调用impl
                        successFun(resp.value)
                    }
                }
        }
    }

    fun updateSkill(
        newName: String,
        newDesc: String,
        newExplain: String,
        skillVM: SkillViewModel,
        successFun: (skillResponse: SkillModel) -> Unit
    ) {
        viewModelScope.launch {
            val toastMsg = "修改技能"
            // Precondition: skillVM.skill must already hold a value, or the !! throws before any
            // loading view appears.
            repo.updateSkill(skillVM.skill.value!!, newName, newDesc, newExplain)
                .onStart { (App.appContext as App).showLoading() }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    showToast("${toastMsg}失败")
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { resp: DataResult<SkillModel> ->
                    if (resp is DataResult.Failure) {
                        val errorMsg = resp.errorMsg
                        showToast("${toastMsg}失败: $errorMsg")
                        Timber.e("fail: $errorMsg")
                    }
                    if (resp is DataResult.Success) {
                        showToast("${toastMsg}成功")
                        //调用impl
                        successFun(resp.value)
                    }
                }
        }
    }

    /**
     * Unlike the other two, the callback receives a UnifiedMessage rather than a SkillModel.
     */
    fun submitSkill(skill: SkillModel, imFun: (imMsg: UnifiedMessage) -> Unit) {
        viewModelScope.launch {
            val toastMsg = "提交审核"
            repo.submitSkill(skill)
                .onStart { (App.appContext as App).showLoading() }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    showToast("${toastMsg}失败")
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { resp: DataResult<SkillModel> ->
                    if (resp is DataResult.Failure) {
                        val errorMsg = resp.errorMsg
                        showToast("${toastMsg}失败: $errorMsg")
                        Timber.e("fail: $errorMsg")
                    }
                    if (resp is DataResult.Success) {
                        showToast("${toastMsg}成功")
                        //调用impl
                        imFun(sendIMRepo.submitSkill(skill))
                    }
                }
        }
    }

}
