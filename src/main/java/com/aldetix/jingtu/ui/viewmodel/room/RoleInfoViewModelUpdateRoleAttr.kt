package com.aldetix.jingtu.ui.viewmodel.room

import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.viewmodel.RoleItemViewModelFactory

import kotlinx.coroutines.launch

fun RoleInfoViewModel.updateRoleAttr(
    position: Int,
    editId: String,
    editName: String,
    oldValue: String,
    newValue: String,
    extValue: String,
    type: Int,
    context: Context?
) {
    viewModelScope.launch {
        val rolAttrItemListTemp = _rolAttrItemList.value
        // This cast throws if the list is null or the entry's data is not an Attr, before any
        // request is made.
        var attr : RoleInfo.Attr = rolAttrItemListTemp?.get(position)?.data as RoleInfo.Attr
        val result = getAsyncResult(true){
            repo.updateRoleBasicInfo(editId, editName, oldValue, newValue, extValue, type.toString())
        }
        if (VerifyResponseUtil.isJsonSuccess(result, "${editName}修改失败：")) {
            showToast("${editName}修改成功")
            //新的属性值和原本属性值做一次求差值，然后把之前的负载值减掉这个差值
            val subSum =_rolXp.value?.minus(newValue.toInt() - attr.atrValueBase)
            _rolXp.value = subSum
            //更新新的属性
            attr.atrValueBase = newValue.toInt()
            attr.atrValueExt = extValue.toInt()

            rolAttrItemListTemp!![position].data = attr
            _rolAttrItemList.value = rolAttrItemListTemp
            //new一个备用的兄弟仓库的VIEWMDOEL 把数据传递过去供更新角色存储使用
            val bagItemViewModel = ViewModelProvider(
                context as ViewModelStoreOwner,
                RoleItemViewModelFactory(RoleItemRepo.getInstance(context.applicationContext))
            ).get(RoleItemViewModel::class.java)

            if (result != null) {
                bagItemViewModel.setBagWeightMax(result.body.bagWeightMax)
            }
        }
    }
}
