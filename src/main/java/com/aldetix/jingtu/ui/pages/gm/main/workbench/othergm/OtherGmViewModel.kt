/*
 * Loads a list of entries from the repository and keeps two copies: an unfiltered one and the one
 * the UI shows, which is narrowed by a stored nickname. initData fills both lists on success.
 * setUserNickName only stores the text, and setGmNameFilter then rebuilds the shown list from the
 * unfiltered copy. The app-wide loading indicator is shown when the flow starts and dismissed on
 * error or completion.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.othergm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class OtherGmViewModel @Inject constructor(val repo: OtherGmRepo) : BaseViewModel() {

    /**
     * Filter text read by setGmNameFilter; null until setUserNickName is first called.
     */
    private val _serchUserNickName = MutableLiveData<String>()
    val serchUserNickName: LiveData<String> = _serchUserNickName

    private val _gmListOriginal = MutableLiveData<List<OtherGmModel>>()   // 原始数据列表，用于筛选
    /**
     * Always replaced as a whole, by a load or a filter, never changed in place.
     */
    private val _gmList = MutableLiveData<List<OtherGmModel>>()
    val gmList: LiveData<List<OtherGmModel>> = _gmList


    /**
     * Starts true and turns false only after a successful load, so a failed load leaves it true.
     */
    private val _isFirst = MutableLiveData<Boolean>(true)
    val isFirst: LiveData<Boolean> = _isFirst

    fun initData() {
        // Runs in viewModelScope, so collection is cancelled when the view model is cleared.
        viewModelScope.launch {
            val toastMsg = ""
            val errorShowToast = false
            repo.searchGmStoryPlanList()
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    // This catch only sees exceptions from the repository flow upstream of it;
                    // exceptions thrown inside collectLatest are not handled here.
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "\u5931\u8d25")
                    }
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        // Without a prefix, the server message is shown alone and only if it is
                        // non-empty; with a prefix, both are shown together.
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                        } else {
                            showToast(toastMsg + "\u5931\u8d25: " + errorMsg)
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "\u6210\u529f")
                        }
                        // Both lists get the same result, so a later empty filter restores the
                        // full list.
                        _gmListOriginal.value = result.value
                        _gmList.value = result.value
                        _isFirst.value = false
                    }
                }
        }
    }

    /**
     * 设置用户筛选字段
     */
    fun setUserNickName(styName: String) {
        // Storing the text does not filter; setGmNameFilter must be called afterwards.
        _serchUserNickName.value = styName
    }

    /**
     * Does nothing until a nickname has been set. An empty nickname lists every entry. Otherwise
     * it keeps entries whose usrNickName contains the text, case-sensitively. If nothing has
     * loaded yet, gmList becomes null.
     */
    fun setGmNameFilter() {
        _serchUserNickName.value?.let {
            _gmList.value = if (StringUtils.isEmpty(it)) {
                _gmListOriginal.value
            } else {
                // indexOf returns 0 for a match at the start, so "> -1" keeps it too; only -1
                // means absent.
                _gmListOriginal.value?.filter { list ->
                    list.usrNickName.indexOf(it) > -1
                }?.toMutableList()
            }
        }
    }

    fun getIsFirst(): Boolean {
        // "== true" turns a null value into false.
        return _isFirst.value == true
    }

}
