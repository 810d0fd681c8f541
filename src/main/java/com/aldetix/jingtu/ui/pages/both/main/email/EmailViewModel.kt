/*
 * Backs the email page: it pages through the mailbox, receives attachments one at a time or all at
 * once, changes an email's collect status and deletes received mail. Each action launches in
 * viewModelScope and collects a repository Flow of DataResult. Most actions go through
 * runWithToastAndLoading, which calls its success block only on DataResult.Success. Paging state
 * lives in myRoomPageIndex and _totalNum, and refreshSearchEmails restarts the list at page 1.
 * Bulk receive and bulk delete use that refresh after they succeed. setAdapter must run before any
 * page after the first can fail, because searchEmails then reaches the lateinit adapter.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.ItemResp
import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper
import com.aldetix.jingtu.data.model.both.EmailDetailModel
import com.aldetix.jingtu.data.model.both.EmailInfoModel
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.repo.EmailRepo
import com.aldetix.jingtu.data.repo.EnumRepo
import com.aldetix.jingtu.thirdPart.GsonUtil
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.data.DataResult
import com.example.common_base.ext.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class EmailViewModel @Inject constructor(val roleRepo: EnumRepo, private val repo: EmailRepo, private val itemInfo2ModelMapper: ItemInfo2ModelMapper) :
    BaseViewModel() {

    /**
     * Accessing this before setAdapter throws; searchEmails touches it only when a page after the
     * first fails.
     */
    internal lateinit var adapter: EmailAdapter
    /**
     * These three per-module counters are read by getModFlagNum and ifHasNoRecived; nothing in
     * this class assigns them.
     */
    internal var fanNum: Int = 0
    internal var bewinNum: Int = 0
    internal var ssNum: Int = 0

    internal val _emails = MutableLiveData<MutableList<EmailInfoModel>>()
    val emails: LiveData<MutableList<EmailInfoModel>> get() = _emails
    internal val _isFreshEmails = MutableLiveData<LiveEvent<Boolean>>()
    val isFreshEmails: LiveData<LiveEvent<Boolean>> get() = _isFreshEmails

    /**
     * Cleared when deleteRecivedEmailById brings the total down to zero.
     */
    var isFreshEmailFlag = true

    private val _isReciveEamil = MutableLiveData<LiveEvent<Boolean>>()
    val isReciveEamil: LiveData<LiveEvent<Boolean>> get() = _isReciveEamil
    fun setIsReciveEamil(flag: Boolean) {
        _isReciveEamil.value = LiveEvent(flag)
    }

    private val _stopRefreshing = MutableLiveData<Boolean>()
    val stopRefreshing: LiveData<Boolean> get() = _stopRefreshing

    private val _stopLoading = MutableLiveData<Boolean>()
    val stopLoading: LiveData<Boolean> get() = _stopLoading

    private val _finishedLoading = MutableLiveData<Boolean>()
    val finishedLoading: LiveData<Boolean> get() = _finishedLoading

    internal val _freshEmailGeiId = MutableLiveData<LiveEvent<String>>()
    val freshEmailGeiId: LiveData<LiveEvent<String>> get() = _freshEmailGeiId

    fun getRoleList(): List<RoleInfoModel>{
        return roleRepo.getRoleList()
    }
    /**
     * True as soon as any one of the three counters is above zero.
     */
    fun ifHasNoRecived(): Boolean{
        return fanNum > 0 || bewinNum > 0 || ssNum > 0
    }
    /**
     * Matching is exact: "BEWIN" picks bewinNum, "SAS_WZZF" picks ssNum, and every other flag,
     * including an empty one, falls back to fanNum.
     */
    fun getModFlagNum(modFlag: String): Int {
        return if (modFlag == "BEWIN") bewinNum else if (modFlag == "SAS_WZZF") ssNum else fanNum
    }

    fun setAdapter(adapterTemp: EmailAdapter) {
        adapter = adapterTemp
    }

    /**
     * Holds the last page requested; 0 means none yet, so the next searchEmails asks for page 1.
     */
    val myRoomPageIndex = MutableLiveData<Int>().apply { value = 0 }
    internal val _isFirst = MutableLiveData(true)

    internal val _totalNum = MutableLiveData<Int>()
    val totalNum: LiveData<Int> get() = _totalNum

    val toStopRefresh = MutableLiveData<Boolean>()


    /**
     * Resetting the index to 0 first makes searchEmails request page 1, and the total starts over
     * from 0.
     */
    fun refreshSearchEmails() {
        myRoomPageIndex.value = 0
        searchEmails()
        _totalNum.value = 0
    }

    fun searchEmails() {
        // Page indexes start at 1; each call requests the next page
        val index = (myRoomPageIndex.value ?: 0) + 1
        myRoomPageIndex.value = index
        viewModelScope.launch {
            // The page result (list, counters, paging) goes through handleEmailSearchResult.
            val pageIndex = Ref.IntRef().apply { element = index }
            repo.searchEmailInfos(index)
                .onStart { showSearchEmailsLoading(false) }
                .catch {
                    handleEmailSearchError(false, "", false, it)
                    // Rolls the index back so the next call retries the same page. For example, at
                    // index 2 the call asks for page 3, and a failure resets it to 2. The equality
                    // check keeps a refresh that has already moved the index from being
                    // overwritten.
                    if (myRoomPageIndex.value == index) myRoomPageIndex.value = index - 1
                    // Only load-more pages report to the adapter; a failed first page ends through
                    // toStopRefresh alone.
                    if (index != 1) adapter.loadMoreModule?.loadMoreFail()
                    toStopRefresh.value = true
                }
                .onCompletion { hideEmailSearchLoading(false) }
                .collectLatest {
                    // A DataResult.Failure rolls the index back in the same way as an exception,
                    // before the result is handed on.
                    if (it is DataResult.Failure && myRoomPageIndex.value == index) myRoomPageIndex.value = index - 1
                    handleEmailSearchResult(it, "", false, this@EmailViewModel, pageIndex)
                }
        }
    }
    fun changeJson(geaObjectStr: String): ItemModel {
        // Parses the JSON text as ItemResp with the shared Gson instance, then maps it to an
        // ItemModel.
        return itemInfo2ModelMapper.map(GsonUtil.getGson().fromJson(geaObjectStr, ItemResp::class.java))
    }

    fun reciveEmailEmpty(emailDetailModel: EmailDetailModel, successFunction: () -> Unit) {
        viewModelScope.launch {
            // Receives with type -1 and role "0". Because errorShowToast is true, no success
            // prompt is shown and only failures are announced.
            repo.reciveEmailDetail(emailDetailModel, reciveType = -1, rolId = "0")
                .runWithToastAndLoading("收取附件", true) {
                    successFunction()
                }
        }
    }

    fun reciveEmailAll(modFlag: String, rolId: String, successFunction: () -> Unit) {
        // Empties the list before the request so stale rows disappear. On success,
        // refreshSearchEmails reloads the list from page 1 before the caller's callback runs.
        _emails.value = arrayListOf()
        viewModelScope.launch {
            repo.reciveEmailAll(modFlag = modFlag, rolId = rolId)
                .runWithToastAndLoading("收取附件", true) {
                    refreshSearchEmails()
                    successFunction()
                }
        }
    }

    fun reciveEmailDetail(
        emailInfo: EmailInfoModel,
        emailDetailModel: EmailDetailModel,
        reciveType: Int,
        rolId: String,
        successFunction: () -> Unit
    ) {
        viewModelScope.launch {
            repo.reciveEmailDetail(emailDetailModel, reciveType, rolId)
                .onStart { reciveEmailDetailLoadingStart(this, true) }
                .catch { reciveEmailDetailErrorToast(this, it, true, "收取附件", true) }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { handleReciveEmailDetailResult(it, "收取附件", true, reciveType, emailInfo, emailDetailModel, successFunction) }
        }
    }

    fun updateEmailCollectSts(emailInfo: EmailInfoModel, isCollect: Int, successFunction: () -> Unit) {
        viewModelScope.launch {
            repo.updateEmailCollect(emailInfo, isCollect)
                .handleFlow {
                    // handleFlow passes on only the unwrapped value, so it is wrapped in
                    // DataResult.Success again for the handler.
                    handleEmailCollectSuccess(DataResult.Success(it), "", false, emailInfo, isCollect, this@EmailViewModel, successFunction)
                }
        }
    }

    fun deleteRecivedEmails() {
        _emails.value = arrayListOf()
        viewModelScope.launch {
            // delflag 0 removes every received email
            repo.deleteRecivedEmails(geiId = "0", conType = 0)
                .handleFlow {
                    refreshSearchEmails()
                }
        }
    }

    fun deleteRecivedEmailById(geiId: String) {
        viewModelScope.launch {
            // delflag 1 removes only the email with the given geiId
            repo.deleteRecivedEmails(geiId = geiId, conType = 1)
                .handleFlow {
                    // The deleted mail leaves the list and the total without reloading every page.
                    _totalNum.value = (_totalNum.value ?: 1) - 1
                    // A total of 5 becomes 4 and the flag stays true; a total of 1 becomes 0 and
                    // the flag turns false.
                    isFreshEmailFlag = _totalNum.value != 0
                    deleteEmailByIdSuccess(it, "", false, this@EmailViewModel, geiId)
                }
        }
    }

    /**
     * Collects one repository result with the global loading shown meanwhile. A failure shows the
     * server message (prefixed with toastMsg when given); a success shows "toastMsg成功" unless
     * errorShowToast is set, then hands the value to onSuccess.
     */
    private suspend fun <T> Flow<DataResult<T>>.runWithToastAndLoading(
        toastMsg: String = "",
        errorShowToast: Boolean = false,
        showLoading: Boolean = true,
        onSuccess: (T) -> Unit
    ) {
        onStart {
            if (showLoading) (App.appContext as App).showLoading()
        }.catch { e ->
            if (showLoading) (App.appContext as App).destroyLoading()
            // With toastMsg empty but errorShowToast set, the prompt is only the failure suffix.
            if (toastMsg.isNotEmpty() || errorShowToast) showToast(toastMsg + "失败")
            Timber.e("catch: msg:$e")
        }.onCompletion {
            if (showLoading) (App.appContext as App).destroyLoading()
        }.collectLatest { result ->
            when (result) {
                is DataResult.Failure -> {
                    // Without a prompt text, an empty server message shows nothing at all.
                    if (toastMsg.isEmpty()) {
                        if (result.errorMsg.isNotEmpty()) showToast(result.errorMsg)
                    } else {
                        showToast("${toastMsg}失败: ${result.errorMsg}")
                    }
                    Timber.e("fail: ${result.errorMsg}")
                }
                is DataResult.Success -> {
                    // A Failure never reaches onSuccess, so callers' success blocks run only for
                    // Success values.
                    if (toastMsg.isNotEmpty() && !errorShowToast) showToast(toastMsg + "成功")
                    onSuccess(result.value)
                }
            }
        }
    }

    /** The same without a prompt and without the global loading (quiet list updates). */
    private suspend fun <T> Flow<DataResult<T>>.handleFlow(onSuccess: (T) -> Unit) =
        runWithToastAndLoading(showLoading = false, onSuccess = onSuccess)
}
