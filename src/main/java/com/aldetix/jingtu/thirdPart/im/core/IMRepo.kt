/*
 * Turns raw UnifiedMessage records into typed IMMessage objects along three paths (sent, received
 * and history) and stores them in IMLocalStorage. Each path calls getIMMessage, which gets a
 * concrete class from IMMessageTypeFactory and, except for sent messages, rejects private messages
 * not meant for the current user. getFormatedIMMessage then builds the object and fills the shared
 * fields. Received messages also go to a handler, along with the view model, before they are
 * saved.
 */
package com.aldetix.jingtu.thirdPart.im.core

import com.google.gson.reflect.TypeToken
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.local.IMLocalStorage
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.message.FromWho
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMSubmitItemMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMSubmitSkillMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMSubmitTraitMessage
import com.aldetix.jingtu.thirdPart.im.message.linkshow.IMLinkShowMessage
import com.aldetix.jingtu.thirdPart.im.message.textmsg.IMTextMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import com.aldetix.jingtu.utils.SpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

/**
 * IM单例仓库
 */
@Singleton
class IMRepo @Inject constructor(
    private val local: GameInfoLocalStorage,
    internal val imLocal: IMLocalStorage,
    private val iMMessageHandlerFactory: IMMessageHandlerFactory,
    private val iMMessageTypeFactory: IMMessageTypeFactory
) : BaseRepo() {
    fun getAllIMMessages() = imLocal.getAllIMMessage()
    /**
     * Each message is converted on its own, so a bad one is logged in the catch and skipped. The
     * result can be shorter than the input, or empty if every message fails. The kept list is
     * stored through addHistoryIMMessage.
     */
    suspend fun getHistoryChatItem(unifiedMsgs: List<UnifiedMessage>) =
        withContext(Dispatchers.IO) {
            val msgs = mutableListOf<IMMessage>()
            for (msg in unifiedMsgs) {
                try {
                    Timber.e("IM___History___getIMMessage___Error1")
                    val imMessage = getIMMessage(msg, MessageSource.History)
                    Timber.e("IM___History___getIMMessage___Error2")
                    /** 特殊判断列表
                     *  1. 自动上交的记录不显示
                     */
                    if (imMessage is IMSubmitItemMessage ||
                        imMessage is IMSubmitTraitMessage ||
                        imMessage is IMSubmitSkillMessage ||
                        msg.busType == 300 && msg.content == ""
                    ) continue
                    Timber.e("IM___History___getIMMessage___Error3")
                    msgs.add(imMessage)
                    Timber.e("IM___History___getIMMessage___Error4")
                } catch (_throw: Throwable) {
                    Timber.e("IM___History___getIMMessage___Error:${msg}___error:${_throw.message}")
                }
            }
            Timber.d("IM___History___IMMessage:${msgs}")
            imLocal.addHistoryIMMessage(msgs)
            msgs
        }

    /**
     * Errors are not caught here. An invalid or unparseable message throws from getIMMessage, and
     * a handler failure is rethrown as IMException, so the caller must handle both.
     */
    suspend fun getReceivedChatItem(
        unifiedMsg: UnifiedMessage,
        chatVM: RoomChatViewModel
    ) = withContext(Dispatchers.IO) run@{
        val imMsg = getIMMessage(unifiedMsg, MessageSource.Received)
        /**
         * 使用ViewModel向UI层传递部分消息
         */
        try {
            // The handler runs before the message is saved, so a handler that throws keeps the
            // message out of storage.
            handleReceivedMsg(imMsg, chatVM)
        } catch (_throw: Throwable) {
            throw IMException("IM___Error___handleReceivedMsg___UnifiedMessage:${unifiedMsg}___error:${_throw.message}")
        }
        Timber.d("IM___Received___IMMessage:${imMsg}")
        // A busType 300 message with empty content still reaches the handler and is returned, but
        // it is not stored. The history path drops these records too.
        if (unifiedMsg.busType == 300 && unifiedMsg.content == "") return@run imMsg
        imLocal.addIMMessage(imMsg)
        imMsg
    }

    suspend fun getSendedChatItem(
        unifiedMsg: UnifiedMessage
    ) = withContext(Dispatchers.IO) {
        // The private-target check is skipped on this path, so a private message sent to others is
        // still built and saved.
        val imMsg = getIMMessage(unifiedMsg, MessageSource.Sended)
        Timber.d("IM___Sended___IMMessage:${imMsg}")
        imLocal.addIMMessage(imMsg)
        imMsg
    }

    /**
     * The handler is chosen by the runtime class of imMsg.
     */
    private fun handleReceivedMsg(imMsg: IMMessage, chatVM: RoomChatViewModel) =
        iMMessageHandlerFactory.getMessageHandler(imMsg::class)
            .handleMessage(imMsg, chatVM)

    /**
     * Validity is checked before parsing, so a rejected message is never deserialized.
     */
    internal fun getIMMessage(unifiedMsg: UnifiedMessage, msgSource: MessageSource) =
        iMMessageTypeFactory.getMessageType(unifiedMsg).let { msgType ->
            /**
             * 私聊信息、分组信息依靠私聊标签(isPrivate)、分组多选标签(privateTargetMap)区分
             */
            if (msgSource != MessageSource.Sended && !isUnifiedMessageValid(unifiedMsg))
                throw IMException("IM___Error___InValid___UnifiedMessage:${unifiedMsg}")
            try {
                getFormatedIMMessage(unifiedMsg, msgType, msgSource)
            } catch (_throw: Throwable) {
                throw IMException("IM___Error___getIMMessage___UnifiedMessage:${unifiedMsg}___error:${_throw.message}")
            }
        }

    /**
     * Only sendType 1 can give false. Example: sendType 1, a sender other than the current user,
     * GM mode off and no current id in targetMap gives false. In GM mode, a key of "0" also
     * passes.
     */
    private fun isUnifiedMessageValid(unifiedMessage: UnifiedMessage) =
        when {
            unifiedMessage.sendType != 1 -> true /** 一般消息和系统消息 */
            unifiedMessage.usrId == SpUtil.getId() -> true /** 自己发送的消息 */
            SpUtil.isGmMode() &&
                    /**  TARGET_USR_ALL的id为0 */
                    (unifiedMessage.targetMap.containsKey("0")
                            || unifiedMessage.targetMap.containsKey(SpUtil.getId())) -> true /** GM模式取被动GM信息 */
            unifiedMessage.targetMap.containsKey(SpUtil.getId()) -> true /** 否则取发给自己的信息 */
            else -> false
        }

    private fun getFormatedIMMessage(
        unifiedMsg: UnifiedMessage,
        msgType: KClass<out IMMessage>,
        msgSource: MessageSource
    ) = when (msgType) {
        // msgJson holds a JSON array here, so a TypeToken for the generic list is needed instead
        // of the plain class lookup below.
        IMLinkShowMessage::class -> {
            val hrefs =
                GsonUtil.getGson().fromJson<List<IMLinkShowMessage.Href>>(
                    unifiedMsg.msgJson,
                    object :
                        TypeToken<List<IMLinkShowMessage.Href>>() {}.type
                )
            IMLinkShowMessage(hrefs)
        }
        IMTextMessage::class -> IMTextMessage(unifiedMsg.content)
        else -> GsonUtil.getGson().fromJson(
            unifiedMsg.msgJson,
            msgType.java
        )
    }.apply {
        // The shared fields are copied onto whatever object the branch built, including objects
        // that Gson created.
        msgId = unifiedMsg.msgId
        msgUsrId = unifiedMsg.usrId
        nickName = unifiedMsg.usrNickName
        fullAvatar = unifiedMsg.usrHead.toJingTuFileUri()
        fullAvatarId = unifiedMsg.usrHeadId
        modFlag = unifiedMsg.modFlag
        isPrivate = unifiedMsg.sendType == 1
        // Falls back to an empty map, so the field never holds null.
        privateTargetMap = unifiedMsg.targetMap ?: mapOf()
        originalTextCenter = unifiedMsg.content
        // The raw content stays in originalTextCenter. This copy has sensitive words replaced by
        // "*".
        shownTextCenter =
            SensitiveWordFilter.getInstance()
                .replaceSensitiveWord(
                    unifiedMsg.content,
                    SensitiveWordFilter.maxMatchType,
                    "*"
                )
        // Branch order decides the sender. Example: a received message whose usrId is the current
        // user and whose usrType is "G" becomes FromMe, not FromGm. An unknown usrType keeps the
        // object's existing fromWho.
        fromWho =
            when {
                /** 立刻展示的根据消息来源分类 */
                msgSource == MessageSource.Sended -> FromWho.FromMe
                /** 系统消息并不会出现在私聊条目内 */
                unifiedMsg.usrType == "B" -> FromWho.FromSystem
                /** 判断系统小纸条 */
                chatItemType == ChatItemType.MessageNotice -> FromWho.FromSystem
                /** 普通消息根据type分类 */
                msgUsrId == SpUtil.getId() -> FromWho.FromMe
                else ->
                    when (unifiedMsg.usrType) {
                        "G" -> FromWho.FromGm
                        "S" -> FromWho.FromSuperGm
                        "P" -> FromWho.FromOther
                        else -> fromWho
                    }
            }
    }

    enum class MessageSource {
        Sended, Received, History
    }
}
