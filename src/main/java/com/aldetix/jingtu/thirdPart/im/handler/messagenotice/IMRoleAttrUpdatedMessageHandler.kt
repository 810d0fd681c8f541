/*
 * Passes a GM role-attribute update to the view model when it targets the current user's current
 * role, then refreshes the role card for every message.
 */
package com.aldetix.jingtu.thirdPart.im.handler.messagenotice

import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.thirdPart.im.handler.IMMessageHandler
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMRoleAttrUpdatedMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.utils.SpUtil

import javax.inject.Inject

class IMRoleAttrUpdatedMessageHandler @Inject constructor(
    private val local: GameInfoLocalStorage
) : IMMessageHandler() {
    override fun handleMessage(message: IMMessage, chatVM: RoomChatViewModel) {
        val realMsg = message as IMRoleAttrUpdatedMessage
        // Both the user id and the role id must match; a match on only one, e.g. the same user but
        // another role, skips the attribute update.
        if (realMsg.usrId == SpUtil.id && realMsg.rolId == local.roleGameInfoModel.roleInfoModel.rolId) {
            //更新玩家角色的属性
            chatVM.onAttrsUpdatedByGm(realMsg)
        }
        chatVM.toRefreshRoleCard()
    }

}
