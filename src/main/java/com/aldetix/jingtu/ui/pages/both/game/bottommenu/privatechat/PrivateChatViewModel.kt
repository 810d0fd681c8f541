/*
 * Keeps the private-chat selection between openings of the picker dialog and loads the room
 * members it shows. privateChatSet and selectedSet are written together on confirm. isChatAll
 * starts true, so the first opening shows chat-all checked.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottommenu.privatechat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.data.repo.room.GameUIRepo
import kotlinx.coroutines.launch
import javax.inject.Inject

class PrivateChatViewModel @Inject constructor(private val gameUIRepo: GameUIRepo) : BaseViewModel() {

    /**
     * 存放选中的私聊user
     * */
    var privateChatSet: HashSet<RoomMember> = hashSetOf()

    /**
     *  存放选中的私聊user的position数据
     * */
    var selectedSet: HashSet<Int> = hashSetOf()

    /**
     * 全体发送
     * */
    val isChatAll : MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * 除主持人外的房间成员
     * */
    private val _roles : MutableLiveData<List<RoomMember>> = MutableLiveData()
    val roles : LiveData<List<RoomMember>> = _roles

    /**
     * update roles
     * */
    fun updateRoles(){
        // viewModelScope runs on the main dispatcher, so the result can be assigned to value
        // directly; observers get every reload.
        viewModelScope.launch {
            _roles.value = gameUIRepo.getRoomMembersWithOutGm()
        }
    }
}
