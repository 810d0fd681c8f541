package com.aldetix.jingtu.ui.viewmodel.room

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.UpdateAttrResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import kotlin.jvm.internal.Ref

/**
 * On success, stores the remaining attribute, potential and skill points, updates the bag weight
 * limit and sets result.element to true. On failure, nothing changes.
 */
internal suspend fun RoleCardViewModel.updateAttr(
    type:String,
    attrList:List<UpdateRoleAttrBean>,
    context: Activity?,
    result: Ref.BooleanRef,
) {
    val jsonResp: CommonResponseJson<*>? = getAsyncResult(true) {
        getRepo().updateRoleAttrNew(type,attrList)
    } as CommonResponseJson<*>?
    if (VerifyResponseUtil.isJsonSuccess(jsonResp,"修改属性失败：")) {
        showToast("修改属性成功")
        _attrPointAvailable.value = (jsonResp!!.body as UpdateAttrResp).rolXp
        _pfcPointAvailable.value =  (jsonResp.body as UpdateAttrResp).rolPotential
        _skillPointAvailable.value = (jsonResp.body as UpdateAttrResp).rolSkillPoint
        // Used is max minus available, e.g. max 30 with 12 left gives 18. The max values must
        // already be set, or !! throws.
        _attrPointUsed.value = _attrPointMax.value!! - _attrPointAvailable.value!!
        _pfcPointUsed.value = _pfcPointMax.value!! - _pfcPointAvailable.value!!
        _skillPointUsed.value = _skillPointMax.value!! - _skillPointAvailable.value!!

        (context as ViewModelStoreOwner)?.let {
            val viewModelFactory =
                RoleItemViewModelFactory(RoleItemRepo.getInstance())
            val viewModel = ViewModelProvider(it,viewModelFactory).get(RoleItemViewModel::class.java)
            // The bag weight limit comes from the same response, written into the activity-scoped
            // RoleItemViewModel.
            viewModel.get_bagCapacityMax().value = (jsonResp.body as UpdateAttrResp).bagWeightMax
        }
        result.element = true
    }
}
