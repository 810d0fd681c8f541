package com.aldetix.jingtu.ui.viewmodel.room

import androidx.lifecycle.viewModelScope

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.item.ConsumeItem

import java.util.ArrayList

import kotlinx.coroutines.launch

//更新消耗属性
fun RoleInfoViewModel.updateConsumes(mCurrentValue: Int, oldMax: Int, maxValue: Int, extValue: Int, atrName: String, rolAtrId: String, oldValue: Int, item: ConsumeItem, consumeTemp: ArrayList<*>){
    viewModelScope.launch {
        //原本不存在最大值的时候，以最大值加额外值作为当前值
        var oldValueInt : Int = mCurrentValue
        // When oldMax is 0, the value sent and stored is max plus extra instead of mCurrentValue;
        // e.g. max 10, extra 2 gives 12.
        if (oldMax == 0){
            oldValueInt = maxValue + extValue
        }

        val result = getAsyncResult(true){
            repo.updateConsumes(maxValue, extValue, atrName, rolAtrId, oldValue, oldValueInt)
        }
        if (VerifyResponseUtil.isJsonSuccess(result, "属性更新失败")){
            showToast("属性更新成功")
            (item.data as RoleInfo.Attr).atrValueMax = maxValue
            (item.data as RoleInfo.Attr).atrValueExt = extValue
            (item.data as RoleInfo.Attr).atrValueBase = mCurrentValue
            // Local fields change only after the server reports success, and they mirror the value
            // that was sent.
            if (oldMax == 0){
                (item.data as RoleInfo.Attr).atrValueBase = maxValue+extValue
            }
            // consumeTemp is published after item was changed in place, so it must contain item.
            _consumeItemList.value = consumeTemp
        }
    }
}
