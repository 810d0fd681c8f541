package com.aldetix.jingtu.ui.viewmodel.room

import androidx.lifecycle.viewModelScope

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.item.ConsumeItem

import java.util.ArrayList

import kotlinx.coroutines.launch

//更新消耗属性的子属性
fun RoleInfoViewModel.updateConsumes(editValue: Int, atrName: String, rolAtrId: String, oldValue: String, mCurrentValue: String, item: ConsumeItem, consumeTemp: ArrayList<*>){
    viewModelScope.launch {
        val result = getAsyncResult(true){
            repo.updateConsumes(editValue, atrName, rolAtrId, oldValue, mCurrentValue)
        }
        // On failure item keeps its old base value; only a successful update writes editValue
        // back.
        if (VerifyResponseUtil.isJsonSuccess(result, "属性更新失败")){
            showToast("属性更新成功")
            (item.data as RoleInfo.Attr).atrValueBase = editValue
            // consumeTemp must hold item for the new value to reach the list.
            _consumeItemList.value = consumeTemp
        }
    }
}
