/*
 * On the official server and outside GM mode, records game progress from a GM notice into SpUtil
 * preferences and then asks the view model to check the feedback notice. Off the official server
 * or in GM mode, nothing happens.
 */
package com.aldetix.jingtu.thirdPart.im.handler.messagenotice

import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.thirdPart.im.handler.IMMessageHandler
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMGmOpenOfficialGameMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.utils.SpUtil

import javax.inject.Inject

import timber.log.Timber

class IMGmOpenOfficialGameHandler @Inject constructor(
    private val local: GameInfoLocalStorage
) : IMMessageHandler() {

    override fun handleMessage(message: IMMessage, chatVM: RoomChatViewModel) {
        val imConvertedMsg = message as IMGmOpenOfficialGameMessage
        //正式服且不是管理员，玩家身份
        if (SpUtil.isOfficialServer && !SpUtil.isGmMode) {
            //完结的looId不为空
            imConvertedMsg.looId?.takeIf { it.isNotEmpty() }?.let {
                //正式服游戏场次+1
                SpUtil.usOfficialPlayedGameNum = SpUtil.usOfficialPlayedGameNum + 1
                //进度展示弹窗开关
                SpUtil.toShowFeedbackGuide = true
                Timber.d("LLL_$it")
            }
            // A null or empty msiDateTime leaves the stored start time unchanged; looId and
            // msiDateTime are handled independently of each other.
            imConvertedMsg.msiDateTime?.takeIf { it.isNotEmpty() }?.let {
                //正式服游戏开始msiDateTime
                SpUtil.officialGameStartTime = it
                Timber.d("LLL_$it")
            }

            // This runs even when neither field was present, and always after the preference
            // writes above.
            chatVM.toCheckUsFeedBackNotify()
        }
    }

}
