/*
 * Holds private chat screen state: a chat-all flag that starts true, plus replaceable sets of
 * roles and integers.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import androidx.lifecycle.MutableLiveData
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.bean.game.RoleInfo

class PrivateChatViewModel: BaseViewModel() {
    val isChatAll = MutableLiveData<Boolean>()
    var privateChatSet = hashSetOf<RoleInfo>()
    var selectedSet = hashSetOf<Int>()

    init {
        isChatAll.value = true
    }
}
