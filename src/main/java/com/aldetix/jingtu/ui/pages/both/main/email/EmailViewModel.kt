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

class EmailViewModel @Inject constructor(val roleRepo: EnumRepo, private val repo: EmailRepo, private val itemInfo2ModelMapper: ItemInfo2ModelMapper) :
    BaseViewModel() {

    private lateinit var adapter: EmailAdapter
    private var fanNum: Int = 0
    private var bewinNum: Int = 0
    private var ssNum: Int = 0

    private val _emails = MutableLiveData<List<EmailInfoModel>>()
    val emails: LiveData<List<EmailInfoModel>> get() = _emails
    private val _isFreshEmails = MutableLiveData<LiveEvent<Boolean>>()
    val isFreshEmails: LiveData<LiveEvent<Boolean>> get() = _isFreshEmails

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

    private val _freshEmailGeiId = MutableLiveData<LiveEvent<String>>()
    val freshEmailGeiId: LiveData<LiveEvent<String>> get() = _freshEmailGeiId

    fun getRoleList(): List<RoleInfoModel>{
        return roleRepo.getRoleList()
    }
    /**
     * This is true when any of the three counters is above zero.
     */
    fun ifHasNoRecived(): Boolean{
        return fanNum > 0 || bewinNum > 0 || ssNum > 0
    }
    /**
     * "BEWIN" maps to bewinNum and "SAS_WZZF" to ssNum. Any other flag, including an unknown one,
     * falls back to fanNum.
     */
    fun getModFlagNum(modFlag: String): Int {
        return if (modFlag == "BEWIN") bewinNum else if (modFlag == "SAS_WZZF") ssNum else fanNum
    }

    fun setAdapter(adapterTemp: EmailAdapter) {
        adapter = adapterTemp
    }

    val myRoomPageIndex = MutableLiveData<Int>().apply { value = 0 }
    private val _isFirst = MutableLiveData(true)

    private val _totalNum = MutableLiveData<Int>()
    val totalNum: LiveData<Int> get() = _totalNum

    val toStopRefresh = MutableLiveData<Boolean>()


    /**
     * Resetting the index to 0 makes searchEmails request page 1, which replaces the list instead
     * of appending to it. The request runs asynchronously, so _totalNum is reset before its result
     * arrives.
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
            repo.searchEmailInfos(index)
                .runWithToastAndLoading("", false) { emailList ->
                    if (index == 1) {
                        _emails.value = emailList
                    } else {
                        // Later pages are appended to what is already loaded. For example, with
                        // pages of 10, a second call leaves 20 emails in the list.
                        _emails.value = (_emails.value ?: emptyList()) + emailList
                    }
                }
        }
    }
    /**
     * The string is parsed as an ItemResp and then mapped. Malformed JSON makes Gson throw here.
     */
    fun changeJson(geaObjectStr: String): ItemModel {
        return itemInfo2ModelMapper.map(GsonUtil.getGson().fromJson(geaObjectStr, ItemResp::class.java))
    }

    fun reciveEmailEmpty(emailDetailModel: EmailDetailModel, successFunction: () -> Unit) {
        viewModelScope.launch {
            // This call passes the fixed values reciveType -1 and rolId "0" instead of
            // caller-supplied ones.
            repo.reciveEmailDetail(emailDetailModel, reciveType = -1, rolId = "0")
                .runWithToastAndLoading("收取附件", true) {
                    successFunction()
                }
        }
    }

    /**
     * The list is cleared at once so stale emails vanish. After success it is reloaded from page
     * 1.
     */
    fun reciveEmailAll(modFlag: String, rolId: String, successFunction: () -> Unit) {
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
                .runWithToastAndLoading("收取附件", true) {
                    _isReciveEamil.value = LiveEvent(true)
                    successFunction()
                }
        }
    }

    fun updateEmailCollectSts(emailInfo: EmailInfoModel, isCollect: Int, successFunction: () -> Unit) {
        viewModelScope.launch {
            repo.updateEmailCollect(emailInfo, isCollect)
                .handleFlow {
                    successFunction()
                }
        }
    }

    /**
     * The list is cleared before the bulk delete, and reloaded from page 1 once the delete
     * succeeds.
     */
    fun deleteRecivedEmails() {
        _emails.value = arrayListOf()
        viewModelScope.launch {
            // delflag 0 removes every received email
            repo.deleteRecivedEmails(geiId = "0", delflag = 0)
                .handleFlow {
                    refreshSearchEmails()
                }
        }
    }

    fun deleteRecivedEmailById(geiId: String) {
        viewModelScope.launch {
            // delflag 1 removes only the email with the given geiId
            repo.deleteRecivedEmails(geiId = geiId, delflag = 1)
                .handleFlow {
                    // Only the deleted id is emitted, so the view can drop that one row without
                    // reloading every page.
                    _freshEmailGeiId.value = LiveEvent(geiId)
                }
        }
    }
}
