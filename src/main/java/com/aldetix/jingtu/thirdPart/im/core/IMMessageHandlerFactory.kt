/*
 * Maps each IMMessage subclass to the one handler that processes it. Dagger-style constructor
 * injection supplies all the handler instances. They go into a fixed map when the factory is built
 * and are then looked up by KClass. The keys are the same seventeen classes that
 * IMMessageTypeFactory can return. Its KClass result for an incoming UnifiedMessage can therefore
 * be passed straight to getMessageHandler, and the two factories together turn a raw message into
 * the handler for it.
 */
package com.aldetix.jingtu.thirdPart.im.core

import com.aldetix.jingtu.thirdPart.im.handler.IMMessageHandler
import com.aldetix.jingtu.thirdPart.im.handler.emoji.IMEmojiMessageHandler
import com.aldetix.jingtu.thirdPart.im.handler.itemshow.IMExpReportMessageHandler
import com.aldetix.jingtu.thirdPart.im.handler.itemshow.IMSubmitItemMessageHandler
import com.aldetix.jingtu.thirdPart.im.handler.itemshow.IMSubmitSkillMessageHandler
import com.aldetix.jingtu.thirdPart.im.handler.itemshow.IMSubmitTraitMessageHandler
import com.aldetix.jingtu.thirdPart.im.handler.linkshow.IMLinkShowMessageHandler
import com.aldetix.jingtu.thirdPart.im.handler.messagenotice.IMAuditUpdatedMessageHandler
import com.aldetix.jingtu.thirdPart.im.handler.messagenotice.IMGameFunctionMessageHandler
import com.aldetix.jingtu.thirdPart.im.handler.messagenotice.IMGmOpenOfficialGameHandler
import com.aldetix.jingtu.thirdPart.im.handler.messagenotice.IMGmUpdateRoleItemMessageHandler
import com.aldetix.jingtu.thirdPart.im.handler.messagenotice.IMRoleAttrUpdatedMessageHandler
import com.aldetix.jingtu.thirdPart.im.handler.messagenotice.IMRoleDefeatMessageHandler
import com.aldetix.jingtu.thirdPart.im.handler.messagenotice.IMUserChangeRoleInfoMessageHandler
import com.aldetix.jingtu.thirdPart.im.handler.messagenotice.IMUserEnterRoomMessageHandler
import com.aldetix.jingtu.thirdPart.im.handler.messagenotice.IMUserLeaveRoomMessageHandler
import com.aldetix.jingtu.thirdPart.im.handler.text.IMImageMessageHandler
import com.aldetix.jingtu.thirdPart.im.handler.text.IMTextMessageHandler
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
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

/**
 * Each parameter is an injected handler instance used only to fill the map below. Adding a message
 * type means adding both a parameter here and a matching map entry. Without the entry, lookups for
 * that class fail even though the handler is injected. The parameter order has no effect on the
 * lookup; only the pairs in the map matter.
 */
class IMMessageHandlerFactory @Inject constructor(
    textHandler: IMTextMessageHandler,
    imageHandler: IMImageMessageHandler,
    linkShowHandler: IMLinkShowMessageHandler,
    expReportHandler: IMExpReportMessageHandler,
    submitItemHandler: IMSubmitItemMessageHandler,
    submitTraitHandler: IMSubmitTraitMessageHandler,
    submitSkillHandler: IMSubmitSkillMessageHandler,
    gameFunctionHandler: IMGameFunctionMessageHandler,
    auditUpdatedHandler: IMAuditUpdatedMessageHandler,
    roleAttrUpdatedHandler: IMRoleAttrUpdatedMessageHandler,
    userEnterRoomHandler: IMUserEnterRoomMessageHandler,
    userLeaveRoomHandler: IMUserLeaveRoomMessageHandler,
    userChangeRoleInfoHandler: IMUserChangeRoleInfoMessageHandler,
    gmUpdateRoleItemHandler: IMGmUpdateRoleItemMessageHandler,
    roleDefeatHandler: IMRoleDefeatMessageHandler,
    gmOpenOfficialGameHandler: IMGmOpenOfficialGameHandler,
    emojiHandler: IMEmojiMessageHandler
) {
    /**
     * The map is built once for each factory instance and never changed afterwards. It holds
     * exactly seventeen pairs, one for each class that IMMessageTypeFactory can return, so any
     * class it produces finds a handler here. Keys are compared as KClass objects, so only the
     * exact class matches and a subclass of a registered class does not. If a key were written
     * twice, hashMapOf would keep only the last pair.
     */
    private val messageHandlerMap = hashMapOf<KClass<out IMMessage>, IMMessageHandler>(
        IMTextMessage::class to textHandler,
        IMImageMessage::class to imageHandler,
        IMLinkShowMessage::class to linkShowHandler,
        IMExpReportMessage::class to expReportHandler,
        IMSubmitItemMessage::class to submitItemHandler,
        IMSubmitTraitMessage::class to submitTraitHandler,
        IMSubmitSkillMessage::class to submitSkillHandler,
        IMGameFunctionMessage::class to gameFunctionHandler,
        IMAuditUpdatedMessage::class to auditUpdatedHandler,
        IMRoleAttrUpdatedMessage::class to roleAttrUpdatedHandler,
        IMUserEnterRoomMessage::class to userEnterRoomHandler,
        IMUserLeaveRoomMessage::class to userLeaveRoomHandler,
        IMUserChangeRoleInfoMessage::class to userChangeRoleInfoHandler,
        IMGmUpdateRoleItemMessage::class to gmUpdateRoleItemHandler,
        IMRoleDefeatMessage::class to roleDefeatHandler,
        IMGmOpenOfficialGameMessage::class to gmOpenOfficialGameHandler,
        IMEmojiMessage::class to emojiHandler
    )

    /**
     * The lookup never returns null. The base class IMMessage::class itself, or any class not
     * listed above, finds no entry, and the !! throws a NullPointerException. Callers must pass a
     * class that one of the seventeen pairs covers.
     */
    fun getMessageHandler(imMessage: KClass<out IMMessage>): IMMessageHandler {
        return messageHandlerMap[imMessage]!!
    }
}
