package com.aldetix.jingtu.ui.viewmodel.room

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.PfcInfo
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.UpdateAttrResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory
import kotlin.jvm.internal.Ref

private suspend fun updatePfcListJob(
    viewModel: RoleCardViewModel,
    newPfcList: List<List<PfcInfo.PfcOneList>>,
    context: Context?,
    result: Ref.BooleanRef
) {
    val response = viewModel.getAsyncResult(true) {
        // updatePfcList takes one flat list, so the groups are merged in their original order.
        val pfcList: MutableList<PfcInfo.PfcOneList> = mutableListOf()
        for (onePfcList in newPfcList) {
            for (one in onePfcList) {
                pfcList.add(one)
            }
        }
        viewModel.repo.updatePfcList(pfcList)
    } as CommonResponseJson?
    if (VerifyResponseUtil.isJsonSuccess(response, "专精修改失败：")) {
        showToast("专精修改成功")
        viewModel._pfcList.value = newPfcList
        // The response gives the remaining points. Used counts come from the maxima, e.g. max 10,
        // available 3 gives used 7.
        viewModel._attrPointAvailable.value = (response!!.body as UpdateAttrResp).rolXp
        viewModel._pfcPointAvailable.value = (response.body as UpdateAttrResp).rolPotential
        viewModel._skillPointAvailable.value = (response.body as UpdateAttrResp).rolSkillPoint
        // The maxima must already be loaded, or these !! throw.
        viewModel._attrPointUsed.value =
            viewModel._attrPointMax.value!! - viewModel._attrPointAvailable.value!!
        viewModel._pfcPointUsed.value =
            viewModel._pfcPointMax.value!! - viewModel._pfcPointAvailable.value!!
        viewModel._skillPointUsed.value =
            viewModel._skillPointMax.value!! - viewModel._skillPointAvailable.value!!
        // context must be a ViewModelStoreOwner or the cast throws, including when it is null.
        ViewModelProvider(
            context as ViewModelStoreOwner,
            RoleItemViewModelFactory(RoleItemRepo.getInstance())
        )[RoleItemViewModel::class.java]._bagCapacityMax.value =
            (response.body as UpdateAttrResp).bagWeightMax
        result.element = true
    }
}
