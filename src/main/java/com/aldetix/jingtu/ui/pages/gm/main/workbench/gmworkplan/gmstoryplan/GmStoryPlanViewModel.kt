/*
 * A ViewModel that loads a GM story plan list through GmStoryPlanRepo, filters it by mod, level
 * and story name, and sends status updates for one story. initData collects the repo's search flow
 * while the app-wide loading overlay is shown, and on success publishes repo.getGmWorkShopList()
 * into gmShopList. setGmStyListFilter filters the list from that same repo call. selectedMod and
 * selectedLevel hold display labels, and the two getSelected…RemoteValue methods map those labels
 * to the values each story is compared against.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.GmStoryPlanListResp
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmStoryPlanViewModel @Inject constructor(val repo: GmStoryPlanRepo) : BaseViewModel() {

    /**
     * Insertion-ordered map from label to mod flag, with "全部" first mapping to "*", which the
     * filter treats as match-any. Only mods with modLevel 1 are added, once, when the ViewModel is
     * built; a repeated modName overwrites the earlier flag but keeps its first position.
     */
    val modFilterSelections = linkedMapOf<String, String>().apply {
        put("全部", "*")
        GameInfoData.modList.filter { it.modLevel == 1 }
            .forEach {
                put(it.modName, it.modFlag)
            }
    }
    val selectedMod = MutableLiveData("全部")
    /**
     * Maps each label to the exact styLevel a story must equal, with -1 matching any level. The
     * comparison is by equality, so "Lv.5-Lv.6" keeps only stories whose styLevel is 5.
     */
    val levelFilterSelections = linkedMapOf<String, Int>().apply {
        put("全部", -1)
        put("Lv.4（导入本）", 0)
        put("无等级要求", 1)
        put("Lv.5-Lv.6", 5)
        put("Lv.7-Lv.8", 7)
        put("Lv.9-Lv.18", 9)
    }
    val selectedLevel = MutableLiveData("全部")

    private val _serchStyName = MutableLiveData<String>()
    val serchStyName: LiveData<String> = _serchStyName

    private val _isEdit: MutableLiveData<Boolean> = MutableLiveData(false)
    val isEdit: LiveData<Boolean> = _isEdit

    private val _gmShopList = MutableLiveData<List<GmStoryPlanModel>>()
    val gmShopList: LiveData<List<GmStoryPlanModel>> = _gmShopList

    // Filters the cached list by selected mod, level and (if set) story name
    fun setGmStyListFilter() {
        // A story passes only when all three tests hold, and an empty or null search name skips
        // the name test. For example, mod "全部", level "无等级要求" and search "" keep every story with
        // styLevel 1. The name match is a plain substring check.
        _gmShopList.value = repo.getGmWorkShopList().filter {
            (it.modFlag == getSelectedModRemoteValue() || getSelectedModRemoteValue() == "*") && (it.styLevel == getSelectedLevelRemoteValue() || getSelectedLevelRemoteValue() == -1) && (if (StringUtils.isEmpty(
                    serchStyName.value
                )
            ) true else it.styName.contains(serchStyName.value ?: ""))
        }.toMutableList()
    }

    fun setSerchStyName(styName: String) {
        _serchStyName.value = styName
    }

    fun getSelectedModRemoteValue(): String {
        // A null selection or a label missing from the map falls back to "*", so every mod is
        // shown.
        return modFilterSelections[selectedMod.value] ?: "*"
    }

    fun getSelectedLevelRemoteValue(): Int {
        // A null or unknown label falls back to -1, so every level is shown.
        return levelFilterSelections[selectedLevel.value] ?: -1
    }

    fun setEdited(edit: Boolean) {
        this._isEdit.value = edit
    }

    fun initData(queryType: Int, msiId: String) {
        viewModelScope.launch {
            val showLoading = true
            // toastMsg stays empty and errorShowToast stays false, so no success or catch toast is
            // shown. A Failure shows only the server's errorMsg, and only if it is non-empty.
            var toastMsg = ""
            var errorShowToast = false
            repo.searchGmStoryPlanList(queryType, msiId)
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch { e ->
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    // catch handles only exceptions thrown upstream, by the repo flow or onStart;
                    // exceptions inside collectLatest are not caught here. On this path
                    // destroyLoading runs here and again in onCompletion.
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:" + e)
                    e.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }
                .onCompletion {
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest { result: DataResult<GmStoryPlanListResp> ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (toastMsg.isEmpty()) {
                            errorMsg.takeIf { it.isNotEmpty() }?.let {
                                showToast(errorMsg)
                            }
                        } else {
                            showToast(toastMsg + "失败" + ": " + errorMsg)
                        }
                        Timber.e("fail: " + errorMsg)
                    }
                    if (result is DataResult.Success) {
                        val resp = result.value
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "成功")
                        }
                        // Publishes the repo's full list unfiltered, so a filter chosen earlier is
                        // not reapplied until setGmStyListFilter is called.
                        _gmShopList.value = repo.getGmWorkShopList()
                        setEdited(true)
                    }
                }
        }
    }

    /**
     * For each emitted result, a Failure runs failFun and a Success runs successFun; an exception
     * also runs failFun. isEdit is reset to false on all three paths.
     */
    fun updateGmStoryPlan(
        msiId: String,
        story: GmStoryPlanModel,
        conType: Int,
        successFun: () -> Unit,
        failFun: () -> Unit
    ) {
        viewModelScope.launch {
            val showLoading = true
            var errorShowToast = false
            // Because this message is never empty, every outcome shows a toast. For a story named
            // X, the toasts are "【X】状态更新成功", "【X】状态更新失败: <errorMsg>" or, on an exception,
            // "【X】状态更新失败".
            val toastMsg = "【${story.styName}】状态更新"
            repo.updateGmStoryPlan(msiId, story, conType)
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch { e ->
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:" + e)
                    e.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                    setEdited(false)
                    failFun.invoke()
                }
                .onCompletion {
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest { result: DataResult<EmptyNetworkResponse> ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (toastMsg.isEmpty()) {
                            errorMsg.takeIf { it.isNotEmpty() }?.let {
                                showToast(errorMsg)
                            }
                        } else {
                            showToast(toastMsg + "失败" + ": " + errorMsg)
                        }
                        setEdited(false)
                        failFun.invoke()
                        Timber.e("fail: " + errorMsg)
                    }
                    if (result is DataResult.Success) {
                        val resp = result.value
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "成功")
                        }
                        setEdited(false)
                        successFun.invoke()
                    }
                }
        }
    }
}
