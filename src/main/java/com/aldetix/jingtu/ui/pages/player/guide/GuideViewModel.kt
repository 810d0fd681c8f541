package com.aldetix.jingtu.ui.pages.player.guide

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.data.repo.EmailRepo
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.data.repo.room.GuideCreateRoleRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.sys.cloud.objectstorage.ObjectStorageRepo
import com.aldetix.jingtu.sys.cloud.objectstorage.UploadType
import com.aldetix.jingtu.utils.SpUtil
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Shared by the home page and every page of the new-player guide (activity scope): the mailbox
 * badge and shop name on the home page, the guide's page events, the choices made on the custom
 * path and the final creation of the guide role (USR0238).
 */
class GuideViewModel @Inject constructor(
    private val guideRepo: GuideCreateRoleRepo,
    private val enterRoomRepo: EnterRoomRepo,
    private val emailRepo: EmailRepo,
    private val objectStorageRepo: ObjectStorageRepo
) : BaseViewModel() {

    /**
     * Holds null when the response body or its role list is absent.
     */
    private val _guideRoles = MutableLiveData<List<RoleInfoResp>?>()
    val guideRoles: LiveData<List<RoleInfoResp>?> = _guideRoles

    suspend fun getGuideRoles(modFlag: String):Boolean {
        var isSuccess =false
        val job = viewModelScope.launch {
            guideRepo.searchGuideRoleInfo(GameInfoData.getMod(modFlag)).collectLatest { result ->
                // A failed check leaves the previous guideRoles value untouched.
                if (result is DataResult.Success) {
                    isSuccess =true
                    _guideRoles.setValue(result.value.rolInfoList)
                }
            }
        }
        job.join()
        return isSuccess
    }

    //region 首页：未读邮件、星门（店铺）
    private val _unreadEmailNum = MutableLiveData<Int>()
    val unreadEmailNum: LiveData<Int> = _unreadEmailNum

    private val _msiName = MutableLiveData<String?>()
    val msiName: LiveData<String?> = _msiName

    /** 1 已发布店铺，0 未发布（只隐藏店名），-1 没有店铺（隐藏整个入口） */
    private val _isPublishShop = MutableLiveData<Int>()
    val isPublishShop: LiveData<Int> = _isPublishShop

    /**
     * USR0421: the unread mail count comes back with the player's shop, so one call feeds the
     * badge, the shop name and the shop entry. Failures are only logged.
     */
    fun searchEmailNums() {
        viewModelScope.launch {
            emailRepo.searchUnreadEmailNums()
                .catch { e -> Timber.e("catch: msg:$e") }
                .collectLatest { result ->
                    when (result) {
                        is DataResult.Failure -> Timber.e("fail: ${result.errorMsg}")
                        is DataResult.Success -> {
                            val resp = result.value
                            _unreadEmailNum.value = resp.unreadNum
                            _msiName.value = resp.msiName
                            _isPublishShop.value = resp.isPublicShop
                        }
                    }
                }
        }
    }
    //endregion

    //region 引导的页面事件
    private val _toCompleteGuide = MutableLiveData<LiveEvent<Boolean>>()
    val toCompleteGuide: LiveData<LiveEvent<Boolean>> = _toCompleteGuide

    /** The guide is done: it is not offered again, and the home page shows its closing hint. */
    fun toCompleteGuide() {
        SpUtil.createRoleGuidePassed = true
        _toCompleteGuide.value = LiveEvent(true)
    }

    private val _toShowGuidePublicRooms = MutableLiveData<LiveEvent<Boolean>>()
    val toShowGuidePublicRooms: LiveData<LiveEvent<Boolean>> = _toShowGuidePublicRooms

    fun toShowGuidePublicRooms() {
        _toShowGuidePublicRooms.value = LiveEvent(true)
    }

    private val _toNextPage = MutableLiveData<LiveEvent<Boolean>>()
    val toNextPage: LiveData<LiveEvent<Boolean>> = _toNextPage

    /** Asks the recommended-role pager to move on (or to finish on its last page). */
    fun toNextPage() {
        _toNextPage.value = LiveEvent(true)
    }

    private val _toTabIndex = MutableLiveData<LiveEvent<Int>>()
    val toTabIndex: LiveData<LiveEvent<Int>> = _toTabIndex

    fun toTabIndex(index: Int) {
        _toTabIndex.value = LiveEvent(index)
    }

    /** x of the pointer of the intro bubble, under the selected tab of the recommended pager */
    private val _anglePopupAngleX = MutableLiveData<Float>()
    val anglePopupAngleX: LiveData<Float> = _anglePopupAngleX

    fun setAnglePopupAngleX(x: Float) {
        _anglePopupAngleX.value = x
    }
    //endregion

    //region 自创角色：属性、专精的测试
    /** The role's level on entering the world (from the guide's game info). */
    val level: Int
        get() = guideRepo.getRoleGameInfo().roleAbilityModel.levelModel.level

    /** All four attributes of the guide role. */
    val attrs: List<AttrModel>
        get() = guideRepo.getRoleGameInfo().roleAbilityModel.attrModel.attrs

    /** All specialties of the guide role; the test pages write their levels in place. */
    val pfcs: MutableList<PfcModel>
        get() = guideRepo.getRoleGameInfo().roleAbilityModel.pfcs

    private val _selectedAttrs = MutableLiveData<Set<AttrModel>>()
    val selectedAttrs: LiveData<Set<AttrModel>> = _selectedAttrs

    fun selectAttrs(attrs: Set<AttrModel>) {
        _selectedAttrs.value = attrs.toSet()
    }

    /** The specialties that belong to [attr]. */
    fun getMatchedPfc(attr: AttrModel): List<PfcModel> = attr.getMatchedPfcList(pfcs)

    private val _selectedPfcFirst = MutableLiveData<Set<PfcModel>>()
    val selectedPfcFirst: LiveData<Set<PfcModel>> = _selectedPfcFirst

    fun selectPfcsFirst(pfcs: Set<PfcModel>) {
        _selectedPfcFirst.value = pfcs.toSet()
    }

    private val _selectedPfcSecond = MutableLiveData<PfcModel>()
    val selectedPfcSecond: LiveData<PfcModel> = _selectedPfcSecond

    fun selectPfcsSecond(pfc: PfcModel) {
        _selectedPfcSecond.value = pfc
    }
    //endregion

    //region 基本信息、创建角色
    fun updateBasicInfo(name: String, sex: String, job: String) {
        guideRepo.updateBasicInfo(name, sex, job)
    }

    /**
     * Uploads the chosen avatar first; the basic info is stored with the uploaded file's suffix,
     * then [onSuccess] runs. A failed upload shows its own toast and stops here.
     */
    fun updateBasicInfoWithFile(name: String, sex: String, job: String, uri: Uri, onSuccess: () -> Unit) {
        viewModelScope.launch {
            objectStorageRepo.uploadFile(UploadType.RoleAvatar, uri) { suffix ->
                guideRepo.updateBasicInfo(name, sex, job, suffix)
                onSuccess()
            }
        }
    }

    /**
     * USR0238: creates the guide role from everything gathered on the guide's pages. [onSuccess]
     * runs only when the server accepted it.
     */
    fun createGuideRole(onSuccess: () -> Unit) {
        viewModelScope.launch {
            guideRepo.createGuideRole()
                .onStart { (App.appContext as App).showLoading() }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    showToast("创建角色失败")
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { result ->
                    when (result) {
                        is DataResult.Failure -> {
                            if (result.errorMsg.isNotEmpty()) showToast(result.errorMsg)
                            Timber.e("fail: ${result.errorMsg}")
                        }
                        is DataResult.Success -> {
                            showToast("创建角色成功")
                            onSuccess()
                        }
                    }
                }
        }
    }
    //endregion
}
