/*
 * Turns an enter-room notice into a RoomMember with user and role ids, role name, user nickname,
 * mode flag, avatars, group id, user head and the online-notice flag, and hands it to
 * onRoleIntoRoom. No user is filtered out and no local state changes.
 */
package com.aldetix.jingtu.thirdPart.im.handler.messagenotice

import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.thirdPart.im.handler.IMMessageHandler
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMUserEnterRoomMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel

import javax.inject.Inject

class IMUserEnterRoomMessageHandler  @Inject constructor():IMMessageHandler() {
    override fun handleMessage(message: IMMessage, chatVM: RoomChatViewModel) {
        // The cast throws ClassCastException for any other message type.
        val msg = message as IMUserEnterRoomMessage

        //当前有角色进入
        chatVM.onRoleIntoRoom(
            RoomMember(
                usrId = msg.usrId,
                rolId = msg.rolId,
                rolName = msg.rolName,
                usrName = msg.usrNickName,
                modFlag = msg.modFlag,
                remoteAvatar = msg.rolHead,
                remoteAvatarAi = msg.rolHeadAi,
                gupId = msg.gupId,
                usrHead = msg.usrHead,
                showOnlineNotice = msg.showOnlineNotice
            )
        )
    }
}
