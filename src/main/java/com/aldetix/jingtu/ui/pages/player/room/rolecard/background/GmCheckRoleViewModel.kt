/*
 * Sends a game master's pass or reject decision on a player's trait or skill through
 * GmCheckRoleRepo and reports the result on screen. Both audit methods take the same path: choose
 * the user id, collect the repo flow in viewModelScope, and show the app-wide loading indicator
 * while it runs. A Success calls the caller's callback, and a Failure shows and logs the error.
 * roomInfo is read from the repo on every access.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.data.repo.room.GmCheckRoleRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmCheckRoleViewModel @Inject constructor(
    val repo: GmCheckRoleRepo
) : BaseViewModel() {
    /**
     * Nothing is cached here, so each read returns whatever the repo holds at that moment.
     */
    val roomInfo: RoomInfoResp
        get() = repo.roomInfo
    /**
     * The trait's usrId is used when it has non-whitespace text; a blank one such as " " falls
     * back to GameInfoData.nowGmCheckRoleUsrId, so that shared value must be set first. position
     * is passed through to the repo unchanged.
     */
    fun auditTrait(trait: TraitModel, isPassed: Boolean, position: Int, successFun: () -> Unit) {
        viewModelScope.launch {
            repo.auditTrait(
                trait, 
                isPassed, 
                if(trait.usrId.isNotBlank()) trait.usrId else GameInfoData.nowGmCheckRoleUsrId,
                position
            ).onStart {
                (App.appContext as App).showLoading()
            }.catch {
                (App.appContext as App).destroyLoading()
                if ("".isNotEmpty()) showToast("" + "失败")
                // catch handles the exception, so nothing is rethrown and successFun is not
                // called; the message is logged, then each stack frame on its own line.
                Timber.e("catch: msg:$it")
                it.stackTrace.forEach {
                    Timber.e(it.toString())
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest {
                when (it) {
                    is DataResult.Success -> {
                        if (""?.isNotEmpty() == true) {
                            showToast("" + "成功")
                        }
                        // This runs once for each Success the flow emits, in the viewModelScope
                        // collector.
                        successFun()
                    }
                    is DataResult.Failure -> {
                        if ("" == "") {
                            // An empty errorMsg shows no toast, but the failure is still logged
                            // below.
                            if (it.errorMsg.isNotEmpty()) showToast(it.errorMsg)
                        } else showToast("" + "失败: ${it.errorMsg}")
                        Timber.e("fail: ${it.errorMsg}")
                    }
                }
            }
        }
    }
    /**
     * This mirrors auditTrait for a SkillModel, with the same usrId fallback, loading handling and
     * result handling.
     */
    fun auditSkill(skill: SkillModel, isPassed: Boolean, position: Int, successFun: () -> Unit) {
        viewModelScope.launch {
            repo.auditSkill(
                skill, 
                isPassed, 
                if(skill.usrId.isNotBlank()) skill.usrId else GameInfoData.nowGmCheckRoleUsrId,
                position
            ).onStart {
                (App.appContext as App).showLoading()
            }.catch {
                (App.appContext as App).destroyLoading()
                if ("".isNotEmpty()) showToast("" + "失败")
                Timber.e("catch: msg:$it")
                it.stackTrace.forEach {
                    Timber.e(it.toString())
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest {
                when (it) {
                    is DataResult.Success -> {
                        if (""?.isNotEmpty() == true) {
                            showToast("" + "成功")
                        }
                        successFun()
                    }
                    is DataResult.Failure -> {
                        if ("" == "") {
                            // As in auditTrait, a failure shows a toast only when its message is
                            // non-empty.
                            if (it.errorMsg.isNotEmpty()) showToast(it.errorMsg)
                        } else showToast("" + "失败: ${it.errorMsg}")
                        Timber.e("fail: ${it.errorMsg}")
                    }
                }
            }
        }
    }
}
