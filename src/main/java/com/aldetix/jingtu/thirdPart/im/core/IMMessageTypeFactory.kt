/*
 * Resolves which IMMessage subclass an incoming UnifiedMessage stands for. It uses a two-level
 * table, keyed first by the message's funType string and then by its busType number. The table is
 * filled once in init and only read afterwards by getMessageType, so one instance can be reused
 * for every message. The classes it returns are the keys that IMMessageHandlerFactory uses to pick
 * a handler.
 */
package com.aldetix.jingtu.thirdPart.im.core

import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.thirdPart.im.message.emojimsg.IMEmojiMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMExpReportMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMSubmitItemMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMSubmitSkillMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMSubmitTraitMessage
import com.aldetix.jingtu.thirdPart.im.message.linkshow.IMLinkShowMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMAuditUpdatedMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMGameFunctionMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMGmOpenOfficialGameMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMGmUpdateRoleItemMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMRoleAttrUpdatedMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMRoleDefeatMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMUserChangeRoleInfoMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMUserEnterRoomMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMUserLeaveRoomMessage
import com.aldetix.jingtu.thirdPart.im.message.textmsg.IMImageMessage
import com.aldetix.jingtu.thirdPart.im.message.textmsg.IMTextMessage
import javax.inject.Inject
import kotlin.reflect.KClass

class IMMessageTypeFactory @Inject constructor() {
    companion object {
        /**
         * These strings are the only outer keys in the table. A message whose funType matches none
         * of them cannot be resolved.
         */
        const val IM_USE_TYPE_LINK_TEXT_MSG = "textMsg"
        const val IM_USE_TYPE_LINK_SHOW = "linkShow"
        const val IM_USE_TYPE_ITEM_SHOW = "itemShow"
        const val IM_USE_TYPE_MESSAGE_NOTICE = "messageNotice"
        const val IM_USE_TYPE_EMOJI_MSG = "emojiMsg"
        const val IM_USE_TYPE_IMAGE_MSG = "imageMsg"

    }

    /**
     * The outer key is funType and the inner key is busType. The codes differ across the groups
     * (0, 100, 201 to 204, 300 to 308, 400, 500), but a lookup still needs the exact pair. For
     * example, busType 100 under itemShow finds nothing, even though 100 exists under linkShow.
     */
    private val unifiedMessageFunTypeMap = HashMap<String, HashMap<Int, KClass<out IMMessage>>>()

    init {
        unifiedMessageFunTypeMap.apply {
            // text
            put(
                IM_USE_TYPE_LINK_TEXT_MSG, hashMapOf(
                    0 to IMTextMessage::class
                )
            )
            // link show
            put(
                IM_USE_TYPE_LINK_SHOW, hashMapOf(
                    100 to IMLinkShowMessage::class
                )
            )
            // item
            put(
                IM_USE_TYPE_ITEM_SHOW, hashMapOf(
                    201 to IMExpReportMessage::class,
                    202 to IMSubmitItemMessage::class,
                    203 to IMSubmitTraitMessage::class,
                    204 to IMSubmitSkillMessage::class
                )
            )
            // msg notice
            put(
                IM_USE_TYPE_MESSAGE_NOTICE, hashMapOf(
                    300 to IMGameFunctionMessage::class,
                    301 to IMAuditUpdatedMessage::class,
                    302 to IMRoleAttrUpdatedMessage::class,
                    303 to IMUserEnterRoomMessage::class,
                    304 to IMUserLeaveRoomMessage::class,
                    305 to IMUserChangeRoleInfoMessage::class,
                    306 to IMGmUpdateRoleItemMessage::class,
                    307 to IMRoleDefeatMessage::class,
                    308 to IMGmOpenOfficialGameMessage::class
                )
            )
            // custom emoji
            put(
                IM_USE_TYPE_EMOJI_MSG, hashMapOf(
                    400 to IMEmojiMessage::class
                )
            )
            // image
            put(
                IM_USE_TYPE_IMAGE_MSG, hashMapOf(
                    500 to IMImageMessage::class
                )
            )
        }
    }

    /**
     * Both keys must match. For example, funType "itemShow" with busType 203 gives
     * IMSubmitTraitMessage. An unknown funType makes the ?. call yield null, and an unknown
     * busType makes get return null. Either null reaches the !!, which throws a
     * NullPointerException instead of returning a type.
     */
    fun getMessageType(unifiedMessage: UnifiedMessage): KClass<out IMMessage> {
        return unifiedMessageFunTypeMap[unifiedMessage.funType]?.get(unifiedMessage.busType)!!
    }
}
