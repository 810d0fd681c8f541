/*
 * Backs a screen that edits the levels of a role's PfcModel entries before they are saved.
 * initData must run first. It fills _copyedPfcs from the repository's ability model and
 * _pfcPointMax from the role level, and plusAttr, minusAttr and ifPfcless dereference that list
 * with !!. The step methods change a level in place, then reassign the same list so observers of
 * copyedPfcs and the derived pfcPointUsed are notified. updatePfcList sends the edited list
 * through the repository flow, wraps it in the app-wide loading indicator and reports the outcome
 * by toast.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.updatepfc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleLevelModel
import com.aldetix.jingtu.data.repo.room.RoleAbilityRepo
import com.aldetix.jingtu.network.data.DataResult

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import timber.log.Timber

class UpdateAllPfcViewModel @Inject constructor(val repo: RoleAbilityRepo) :
    BaseViewModel() {
    /**
     * Working list edited by the step methods; it stays null until initData runs.
     */
    private val _copyedPfcs: MutableLiveData<List<PfcModel>> = MutableLiveData()
    val copyedPfcs: LiveData<List<PfcModel>> = _copyedPfcs


    private val _pfcPointMax: MutableLiveData<Int> = MutableLiveData()
    val pfcPointMax: LiveData<Int> = _pfcPointMax

    fun getAttrs(): List<AttrModel> {
        return repo.getRoleAbilityModel().attrModel.attrs
    }


    /**
     * Recomputed on every assignment of _copyedPfcs; for example, levels 2, 0 and 3 give 5.
     */
    val pfcPointUsed: LiveData<Int> = copyedPfcs.map { dto ->
        dto.sumBy { it.level }
    }

    /**
     * Sums the repository's list at call time instead of reading the LiveData.
     */
    fun getPfcPointUsed(): Int {
        return repo.getRoleAbilityModel().getCopyedPfcs().sumBy { it.level }
    }

    fun getPfcPointMax(): Int {
        return RoleLevelModel.getMaxPfcPoint(repo.getLevel())
    }

    fun getRoleInfo(): RoleInfoModel {
        return repo.getRoleInfoModel()
    }

    fun getCopyedPfcs(): List<PfcModel> {
        return repo.getRoleAbilityModel().getCopyedPfcs()
    }

    /**
     * True when the edited level is at most the repository's level for the same pfoId. With
     * repository 2 and edited 2, 2 > 1 is true; with edited 3, 2 > 2 is false. Throws if either
     * list lacks that pfoId or initData has not run.
     */
    fun ifPfcless(pfc: PfcModel): Boolean {
        return repo.getRoleAbilityModel().getCopyedPfcs().find { it.pfoId == pfc.pfoId }!!.level > _copyedPfcs.value!!.find { it.pfoId == pfc.pfoId }!!.level - 1

    }

    fun minusAttr(pfc: PfcModel) {

        val tempPFC = _copyedPfcs.value!!.find { it.pfoId == pfc.pfoId }!!
        // A level of zero is left unchanged, so this method never takes a level below zero.
        if (tempPFC.level <= 0) {
        } else {
            tempPFC.level = tempPFC.level - 1
            // Reassigning the same list is what makes LiveData notify observers, because only a
            // field inside an element changed, not the list reference.
            _copyedPfcs.value = _copyedPfcs.value
        }
    }

    fun plusAttr(pfc: PfcModel) {
        val tempPFC = _copyedPfcs.value!!.find { it.pfoId == pfc.pfoId }!!

        tempPFC.level = tempPFC.level + 1
        _copyedPfcs.value = _copyedPfcs.value
    }


    fun initData() {
        _copyedPfcs.value = repo.getRoleAbilityModel().getCopyedPfcs()
        _pfcPointMax.value = RoleLevelModel.getMaxPfcPoint(repo.getLevel())
    }

    fun updatePfcList(
        newPfcResp: List<PfcModel>,
        successFun: () -> Unit,
    ) {
        // The flow is collected in viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            repo.updatePfcList(newPfcResp)
                .onStart {
                    (App.appContext as App).showLoading()
                }.catch { e ->
                    (App.appContext as App).destroyLoading()

                    // Reached only when the repository flow throws. It dismisses the loading
                    // indicator, shows a failure toast and logs the exception and each stack
                    // frame.
                    val pointName = "专精修改"
                    if (pointName.isNotEmpty() || pointName.isNotBlank()) {
                        showToast("${pointName}失败")
                    }
                    Timber.e("catch: msg:${e}")
                    for (element in e.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()

                }
                .collectLatest { result ->
                    val pointName = "专精修改"
                    // 处理失败
                    if (result is DataResult.Failure) {
                        // A Failure result shows the error message after the fixed prefix, logs it
                        // and does not call successFun.
                        val errorMsg = result.errorMsg
                        // 确保错误信息展示
                        if (pointName.isEmpty() || pointName.isBlank()) {
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                        } else {
                            showToast("${pointName}失败: $errorMsg")
                        }

                        Timber.e("fail: $errorMsg")
                    }
                    // 处理成功并判断有无消息展现
                    if (result is DataResult.Success) {
                        val dataObj = result.value

                        if (pointName.isNotEmpty() || pointName.isNotBlank()) {
                            showToast("${pointName}成功")
                        }
                        // Runs only for a Success result, after its toast.
                        successFun.invoke()

                    }


                }
        }
    }

}
