/*
 * Keeps two skill lists for display: skills loaded through the repository and book skills supplied
 * by the caller, each with an unfiltered source copy. serchSkillData collects the repository flow,
 * shows loading while it runs, and on success publishes the result to both skill lists and to
 * local game info. filterList narrows the skills by text, then narrows the book list to the type
 * keys of those matches, so setBookSkiilList must run first for book results to appear.
 */
package com.aldetix.jingtu.ui.pages.both.data.skill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.data.DataRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class DataModSkillViewModel @Inject constructor(
    val repo: DataRepo,
    private val local: GameInfoLocalStorage
) : BaseViewModel() {
    /**
     * Unfiltered result of the last successful load, read by refreshList and filterList.
     */
    private val _originalList = MutableLiveData<List<SkillModel>>()
    private val _dataSkillList = MutableLiveData<List<SkillModel>>()
    val dataSkillList: LiveData<List<SkillModel>> = _dataSkillList
    /**
     * Unfiltered book source; filtering narrows only _bookSkillList, so this copy stays whole.
     */
    private val _originaBooklList = MutableLiveData<List<SkillModel>>()

    private val _bookSkillList = MutableLiveData<List<SkillModel>>()
    val bookSkillList: LiveData<List<SkillModel>> = _bookSkillList
    fun setBookSkiilList(list: List<SkillModel>){
        _originaBooklList.value = list
        _bookSkillList.value = list
    }

    fun serchSkillData(datType:String){
        // These fixed locals set the behaviour: loading is always shown, and with an empty
        // toastMsg and a false errorShowToast no success or generic failure toast appears.
        val showLoading = true
        val toastMsg = ""
        val errorShowToast = false
        viewModelScope.launch{
            repo.searchSkillDataList(datType)
                .onStart {
                    if(showLoading)
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    if(showLoading)
                    (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty()||errorShowToast) showToast("${toastMsg}失败")
                    Timber.e("catch: msg:$e")
                    // Logs each stack frame on its own line.
                    for (i in e.stackTrace) {
                        Timber.e(i.toString())
                    }
                }
                .onCompletion {
                    if(showLoading)
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        // With an empty toastMsg, a failure shows the server message alone, and
                        // only if it is non-empty.
                        if (toastMsg.isEmpty()) {
                            if(errorMsg.isNotEmpty())
                            showToast(errorMsg)
                        } else {
                            showToast("${toastMsg}失败: ${errorMsg}")
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        val value = result.value
                        if (toastMsg.isNotEmpty()&&!errorShowToast)showToast("${toastMsg}成功")
                        // Both the displayed list and the source list are set, so later filters
                        // start from the full result; local storage gets its own mutable list.
                        _dataSkillList.value = value
                        _originalList.value = value
                        local.gameInfoModel.officialSkills = value.toMutableList()
                    }
                }
        }
    }

    /**
     * 重置数据
     */
    fun refreshList() {
        // Restores only the skill list; the book list keeps its last filtered value.
        _dataSkillList.value = _originalList.value
    }


    fun filterList(queryStr: String = "") {
        //如果传入的条件是空的话，则直接调用下面这个方法，所以not null
        if (queryStr == "") {
            refreshList()
            return
        }

        //从原始的值中过滤
        var dataSkillList = ArrayList<SkillModel>()
        // Case-sensitive substring match on five fields; for example, "fire" matches a skill whose
        // desc contains "fire".
        _originalList.value?.let { dataSkillList.addAll(it.filter { it.name.contains(queryStr) or it.skoExplain.contains(queryStr) or it.desc.contains(queryStr) or it.typeKey.contains(queryStr) or it.typeName.contains(queryStr) }) }
        // Keeps the first skill per type key: matches with keys A, A, B give A, B.
        var dataBookList=dataSkillList.toMutableList().distinctBy { listOf(it.typeKey) }
        var matchedBookSkillList = ArrayList<SkillModel>()
        for (i in dataBookList){
            // Matching uses equality, so each book is added only for its own type key.
            _originaBooklList.value?.filter { it.typeKey == i.typeKey }?.toMutableList()?.let { matchedBookSkillList.addAll(it) }
        }
        // Book entries come out grouped by key, in order of each key's first match, and the result
        // can be empty.
        _bookSkillList.value = matchedBookSkillList
    }
}
