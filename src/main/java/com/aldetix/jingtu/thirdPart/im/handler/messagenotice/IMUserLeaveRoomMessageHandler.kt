/*
 * Routes leave-room notices by leftType. When another user leaves or is removed, the handler calls
 * onRoleLeft. When the local user, whose usrId equals SpUtil.id, is removed, it calls onMeKicked
 * with a reason code instead.
 */
package com.aldetix.jingtu.thirdPart.im.handler.messagenotice

import com.aldetix.jingtu.thirdPart.im.handler.IMMessageHandler
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMUserLeaveRoomMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.utils.SpUtil

import javax.inject.Inject

class IMUserLeaveRoomMessageHandler @Inject constructor(): IMMessageHandler() {
    override fun handleMessage(message: IMMessage, chatVM: RoomChatViewModel) {
        val msg = message as IMUserLeaveRoomMessage

        // leftType 1, 2 and 3 map to kick codes 0, 1 and 2; any leftType outside 0..3 is ignored.
        when (msg.leftType) {
            // Type 0 calls onRoleLeft even when the local user is the one leaving.
            0 -> { //正常退出房间
                chatVM.onRoleLeft(msg.usrId)
            }

            1 -> { //踢出房间
                if (msg.usrId == SpUtil.id) { //自己被踢出
                    chatVM.onMeKicked(0)
                } else { //除了自己，其他角色被踢出
                    chatVM.onRoleLeft(msg.usrId)
                }
            }

            2 -> { //超时踢出
                if (msg.usrId == SpUtil.id) { //自己被踢出
                    chatVM.onMeKicked(1)
                } else { //除了自己，其他角色被踢出
                    chatVM.onRoleLeft(msg.usrId)
                }
            }

            // Type 3 acts only for the local user; for other users nothing happens.
            3 -> {
                if (msg.usrId == SpUtil.id) { //自己被踢出
                    chatVM.onMeKicked(2)
                }
            }
        }
    }
}
