/*
 * ViewModel for a role's AI image screen that keeps the crystal-dust and fragment balances, the
 * chosen sex, the target gupId, the generation status and several image lists as LiveData. Each
 * server action launches in viewModelScope, calls PayRepo, and on success updates that LiveData
 * and then runs the caller's callback. queryAiImageList loads the balances, lists and status from
 * the server. createAiImage stamps the current lrpImage, replaceGupId and sex onto its request, so
 * those values should be set first. createRoLeImageInfo holds a pending create request across
 * calls until one succeeds.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.example.common_base.ext.runWithToastAndLoading
import com.aldetix.jingtu.common.base.runWithToastAndLoading
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.constants.PayConstant
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.repo.EnumRepo
import com.aldetix.jingtu.data.repo.PayRepo
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo
import com.aldetix.jingtu.ui.pages.both.data.DataRepo
import com.aldetix.jingtu.utils.SpUtil
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.launch

class RoleAiImageViewModel @Inject constructor(
    val payRepo: PayRepo,
    val repo: EnumRepo,
    val roleRepo: RoleInfoRepo,
    val dateRepo: DataRepo,
) : BaseViewModel() {

    /**
     * Replaced with userImageList on every queryType 0 query. deleteAiImage publishes a filtered
     * copy instead of changing this list, so entries deleted afterwards stay here.
     */
    var originRoleItemList = mutableListOf<RoleAiImageModel>()
    val emptySlelectList: MutableList<RoleAiImageModel> = arrayListOf(
        RoleAiImageModel(),
        RoleAiImageModel(),
        RoleAiImageModel(),
        RoleAiImageModel(),
    )


    /**
     * Pending create request. It is set on the first createAiImage call and cleared only on
     * success, so after an error the next call resends it and ignores its new aiImage argument.
     */
    private var createRoLeImageInfo: RoleAiImageModel? = null

    fun getCreateRoLeImageInfo(): RoleAiImageModel? {
        return createRoLeImageInfo
    }

    fun setCreateRoLeImageInfo(info: RoleAiImageModel?) {
        createRoLeImageInfo = info
    }

    /**
     * 去研究结晶
     */
    private val _toResearchStatus: MutableLiveData<LiveEvent<Boolean>> = MutableLiveData()
    val toResearchStatus: MutableLiveData<LiveEvent<Boolean>> = _toResearchStatus
    fun researchStatus() {
        _toResearchStatus.value = LiveEvent(true)
    }


    /**
     * 改变的 gupId
     */
    val _replaceGupId: MutableLiveData<String> = MutableLiveData("")
    private val replaceGupId: LiveData<String> = _replaceGupId
    fun getReplaceGupId(): LiveData<String> {
        return replaceGupId
    }

    fun setReplaceGupId(gupId: String, gupType: Int) {
        _replaceGupId.value = gupId

    }

    /**
     * 角色信息
     */
    fun getRoleInfo(): RoleInfoModel {
        // The !! throws if EnumRepo has no role game info, so every caller of this method can
        // throw.
        return repo.getRoleGameInfo()!!.roleInfoModel
    }

    private val _sex: MutableLiveData<Int> = MutableLiveData(0)
    private val sex: LiveData<Int> = _sex
    fun getSex(): LiveData<Int> {
        return sex
    }

    fun setSex(sex: Int) {
        _sex.value = sex
    }

    /**
     * 晶尘
     */
    val _puaValue: MutableLiveData<Int> = MutableLiveData()
    val puaValue: LiveData<Int> = _puaValue

    /**
     * 碎片
     */
    val _puaValueDebris: MutableLiveData<Int> = MutableLiveData()
    val puaValueDebris: LiveData<Int> = _puaValueDebris


    /**
     * Generation status. createAiImage sets 3 while a request is pending and 0 on error;
     * queryAiImageList copies the server's gptStt here, where 3 means still generating and 1 means
     * a result is ready.
     */
    val _imageStt: MutableLiveData<Int> = MutableLiveData(0)
    private val imageStt: LiveData<Int> = _imageStt
    fun getImageStt(): LiveData<Int> {
        return imageStt
    }

    /**
     * 打开结果集对话框
     */
    private val _toOpenLastResultDialog: MutableLiveData<LiveEvent<Boolean>> = MutableLiveData()
    val toOpenLastResultDialog: LiveData<LiveEvent<Boolean>> = _toOpenLastResultDialog
    fun openResultDialog() {
        _toOpenLastResultDialog.value = LiveEvent(true)
    }

    /**
     * 制作次数
     */
    private val _craftNum: MutableLiveData<Int> = MutableLiveData(0)
    val craftNum: LiveData<Int> = _craftNum

    /**
     * 消耗的数量
     */
    private val _price: MutableLiveData<Int> = MutableLiveData()
    val price: LiveData<Int> = _price

    /**
     * 形象形象图
     */
    private val _lrpImage: MutableLiveData<String> = MutableLiveData("")
    private val lrpImage: LiveData<String> = _lrpImage
    fun getLrpImage(): LiveData<String> {
        return lrpImage
    }

    fun setLrpImage(image: String) {
        _lrpImage.value = image
    }

    /**
     * 图像形象列表
     */
    val _roleIamgeList: MutableLiveData<MutableList<RoleAiImageModel>> = MutableLiveData()
    val roleIamgeList: LiveData<MutableList<RoleAiImageModel>> = _roleIamgeList

    /**
     * 图像形象列表
     */
    val _returnIamgeList: MutableLiveData<MutableList<RoleAiImageModel>> = MutableLiveData()
    val returnIamgeList: LiveData<MutableList<RoleAiImageModel>> = _returnIamgeList


    /**
     * 图像最后列表
     */
    val _lastIamgeList: MutableLiveData<MutableList<RoleAiImageModel>> = MutableLiveData()
    val lastIamgeList: LiveData<MutableList<RoleAiImageModel>> = _lastIamgeList


    private val _selectRoleImage: MutableLiveData<RoleAiImageModel> = MutableLiveData()
    val selectRoleImage: LiveData<RoleAiImageModel> = _selectRoleImage

    private val _selectRoleImageTemp: MutableLiveData<RoleAiImageModel> = MutableLiveData()
    val selectRoleImageTemp: LiveData<RoleAiImageModel> = _selectRoleImageTemp

    fun setSelectItem(item: RoleAiImageModel) {
        _selectRoleImage.value = item
    }

    fun setSelectItemTemp(item: RoleAiImageModel) {
        _selectRoleImageTemp.value = item
    }

    /**
     * 重置钱量
     */
    fun resetAsset() {
        // Restores the balances from SpUtil, which queryAiImageList and createAiImage keep up to
        // date.
        _puaValue.value = SpUtil.jingchen
        _puaValueDebris.value = SpUtil.suipian
    }

    /**
     * 创建ai
     */
    fun createAiImage(
        aiImage: RoleAiImageModel,
        successFun: () -> Unit,
        errorFun: () -> Unit,
    ) {
        // Set before the coroutine starts so observers see the generating state at once, before
        // the network call.
        _imageStt.value = 3
        viewModelScope.launch {
            var createAiImage = aiImage
            // The passed aiImage object itself is modified and kept as the pending request, so the
            // caller's instance is changed too.
            if (createRoLeImageInfo == null) {
                // A null or empty lrpImage is sent as an empty string. The !! on gupId and sex do
                // not throw in practice, because both LiveData start with values ("" and 0).
                if (!StringUtils.isEmpty(lrpImage.value)) {
                    createAiImage.lrpImage = lrpImage.value!!
                } else {
                    createAiImage.lrpImage = ""
                }
                createAiImage.gupId = replaceGupId.value!!
                createAiImage.lrpSex = sex.value!!
                createRoLeImageInfo = createAiImage
            } else {
                // a previous attempt is retried with its saved settings
                createAiImage = createRoLeImageInfo!!
            }
            // The cost is taken from the stored balance and published before the request goes out.
            // For example, a stored 100 with a cost of 20 leaves 80 in both SpUtil and puaValue.
            // The error path does not restore it.
            SpUtil.jingchen = SpUtil.jingchen - PayConstant.ROLE_AI_IMAGE_COST
            _puaValue.value = SpUtil.jingchen
            // On error the status goes back to 0 and createRoLeImageInfo is kept for a retry.
            payRepo
                .aiImageCreate(
                    getRoleInfo(),
                    createAiImage
                )
                .runWithToastAndLoading(
                    false,
                    onError = {
                        _imageStt.value = 0
                        errorFun()
                    },
                ) {
                    // Clearing the pending request lets the next call build a fresh one from the
                    // current settings.
                    createRoLeImageInfo = null
                    successFun()
                }
        }
    }

    /**
     * 选中AI形象
     */
    fun selectAiImage(
        gtpId: String,
        gupImage: String,
        index: Int,
        conType: Int,
        selectType: Int,
        successFun: () -> Unit,
    ) {
        viewModelScope.launch {
            // The current replaceGupId is the image being replaced. The role id comes from
            // roleRepo here, not from getRoleInfo as in the other calls.
            payRepo
                .aiImageSelect(replaceGupId.value!!, gtpId, roleRepo.roleInfoModel.rolId, index, conType)
                .runWithToastAndLoading(
                    true,
                    "",
                    false,
                ) {
                    // The result handler puts the image into the library and, for selectType 0,
                    // clears replaceGupId.
                    _lrpImage.value = gupImage
                    // lrpImage is updated before the handler runs. The handler is started in a new
                    // coroutine and given the response wrapped as DataResult.Success.
                    viewModelScope.launch { SelectAiImageResultHandler("", false, conType, this@RoleAiImageViewModel, gupImage, gtpId, selectType, successFun)(DataResult.Success(it)) }
                }
        }
    }

    /**
     * 删除ai形象
     */
    fun deleteAiImage(
        gupId: String,
        successFun: () -> Unit,
    ) {
        viewModelScope.launch {
            payRepo
                .aiImageDelete(gupId)
                .runWithToastAndLoading(
                    true,
                    "",
                    false,
                ) {
                    // Drops every entry with the deleted gupId from a copy of the list. If the
                    // list was never loaded it stays null, and successFun is still called.
                    _roleIamgeList.value = _roleIamgeList.value
                        ?.filterNot { item -> item.gupId == gupId }
                        ?.toMutableList()
                    successFun()
                }
        }
    }

    /**
     * 查询所有的AI形象
     */
    fun queryAiImageList(
        queryType: Int,
        modFlag: String,
        successFun: () -> Unit,
    ) {
        viewModelScope.launch {
            payRepo
                .queryAiImageList(
                    queryType,
                    modFlag
                )
                .runWithToastAndLoading(
                    true,
                    "",
                    false,
                ) { resp ->
                    // Balances are published and also stored in SpUtil.
                    _puaValue.value = resp.puaValue
                    _puaValueDebris.value = resp.puaValueDebris
                    // Sets replaceGupId for every queryType, so the extra assignment for type 0
                    // below sets the same value again.
                    setReplaceGupId(resp.gupId, 3)
                    SpUtil.jingchen = resp.puaValue
                    SpUtil.suipian = resp.puaValueDebris
                    // Only queryType 0 replaces the user's own image list; the other types keep
                    // the list already shown.
                    if (queryType == 0) {
                        _replaceGupId.value = resp.gupId
                        val list = resp.userImageList
                        originRoleItemList = list
                        _roleIamgeList.value = list
                    }
                    // The last image list and the status are refreshed for every queryType.
                    _lastIamgeList.value = resp.lastImageList
                    _imageStt.value = resp.gptStt
                    // Only queryType 1 gives the user feedback. For example, a gptStt of 3 shows
                    // the waiting toast, and 1 fires the dialog event.
                    if (queryType == 1) {
                        // gptStt 3: generation still running; 1: the result dialog opens.
                        if (resp.gptStt == 3) {
                            showToast("仍在生成中，请耐心等待...")
                        } else if (resp.gptStt == 1) {
                            openResultDialog()
                        }
                    }
                    // With status 1 the results are also copied into returnIamgeList, whatever the
                    // queryType.
                    if (resp.gptStt == 1) {
                        _returnIamgeList.value = lastIamgeList.value
                    }
                    // Runs only after all LiveData above are set, so the callback sees the new
                    // state.
                    successFun()
                }
        }
    }

    /**
     * 更新角色形象
     */
    fun updateRoleHeadAi(
        gupId: String,
        gupImage: String,
        successFun: () -> Unit,
    ) {
        viewModelScope.launch {
            payRepo
                .updateRoleHeadAi(
                    getRoleInfo().rolId,
                    gupId,
                    gupImage
                )
                .runWithToastAndLoading(
                    true,
                    "设置新形象",
                    false,
                ) {
                    // After the server accepts the new head image, lrpImage and replaceGupId point
                    // to it, and a later createAiImage sends these values.
                    _lrpImage.value = gupImage
                    _replaceGupId.value = gupId
                    successFun()
                }
        }
    }

}
