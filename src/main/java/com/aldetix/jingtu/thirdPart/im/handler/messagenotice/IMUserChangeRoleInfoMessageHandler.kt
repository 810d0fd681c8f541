/*
 * Copies the role-info notice's user id, role id, role name, avatar fields and group id into a
 * RoomMember, passes it to onChangeRoleInfo, then refreshes the role card; it runs for any user
 * and writes no local storage.
 */
package com.aldetix.jingtu.thirdPart.im.handler.messagenotice

import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.thirdPart.im.handler.IMMessageHandler
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMUserChangeRoleInfoMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel

import javax.inject.Inject

class IMUserChangeRoleInfoMessageHandler @Inject constructor(): IMMessageHandler() {
    override fun handleMessage(message: IMMessage, chatVM: RoomChatViewModel) {
        // A message of any other type makes this cast throw ClassCastException.
        val msg = message as IMUserChangeRoleInfoMessage

        //开始更新当前玩家身份证
        val roomMember= RoomMember(
            usrId = msg.usrId,
            rolId =  msg.rolId,
            rolName = msg.rolName,
            remoteAvatar = msg.rolHead,
            remoteAvatarId = msg.rolHeadId,
            remoteAvatarAi = msg.rolHeadAi,
            gupId = msg.gupId

        )
        chatVM.onChangeRoleInfo(roomMember)

        //刷新角色卡
        chatVM.toRefreshRoleCard()
    }
}
