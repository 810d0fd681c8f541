/*
 * Builds chat messages for a game room. Most public methods hand their arguments to one injected
 * wrapper and return the resulting UnifiedMessage to the caller. Only the money display composes
 * its own text, from the stored money unit and the formatted amount. Room info is read from local
 * game storage on each access.
 */
package com.aldetix.jingtu.data.repo.room

import com.dongtu.sdk.model.DTImage
import com.dongtu.store.visible.messaging.DTStoreSticker
import com.example.common_base.ext.toFormatedMoney
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.thirdPart.im.wrapper.itemshow.SubmitItemMessageWrapper
import com.aldetix.jingtu.thirdPart.im.wrapper.itemshow.SubmitSkillMessageWrapper
import com.aldetix.jingtu.thirdPart.im.wrapper.itemshow.SubmitTraitMessageWrapper
import com.aldetix.jingtu.thirdPart.im.wrapper.linkshow.CommonLinkShowMessageWrapper
import com.aldetix.jingtu.thirdPart.im.wrapper.linkshow.ShowDiceMessageWrapper
import com.aldetix.jingtu.thirdPart.im.wrapper.linkshow.ShowItemMessageWrapper
import com.aldetix.jingtu.thirdPart.im.wrapper.linkshow.ShowSkillMessageWrapper
import com.aldetix.jingtu.thirdPart.im.wrapper.messagenotice.GameFunctionMessageWrapper
import com.aldetix.jingtu.thirdPart.im.wrapper.text.EmojiMessageWrapper

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Singleton
class SendIMMessageRepo @Inject constructor(
    private val imUtil: IMUtil,
    private val local: GameInfoLocalStorage,
    private val submitItemMsgWrapper: SubmitItemMessageWrapper,
    private val submitTraitMsgWrapper: SubmitTraitMessageWrapper,
    private val submitSkillMsgWrapper: SubmitSkillMessageWrapper,
    private val showItemMsgWrapper: ShowItemMessageWrapper,
    private val showSkillMsgWrapper: ShowSkillMessageWrapper,
    private val showDiceMsgWrapper: ShowDiceMessageWrapper,
    private val commonLinkShowMsgWrapper: CommonLinkShowMessageWrapper,
    private val gameFunctionMsgWrapper: GameFunctionMessageWrapper,
    private val emojiMessageWrapper: EmojiMessageWrapper
) : BaseRepo() {

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /* 基础信息 */
    val roomInfo: RoomInfoResp
        get() = local.gameInfoModel.roomInfoModel

    /**
     * 发送表情包消息
     */
    fun sendSticker(sticker: DTStoreSticker): UnifiedMessage {
        // Stickers and gif images share the emoji wrapper but use separate builder methods.
        return emojiMessageWrapper.getWrappedStickerMessage(sticker)
    }

    /**
     * 发送dongtu消息
     */
    fun sendDongtu(image: DTImage): UnifiedMessage {
        return emojiMessageWrapper.getWrappedGifMessage(image)
    }

    /**
     * 发送投入物品的消息
     */
    fun submitItem(item: ItemModel): UnifiedMessage {
        // Item, trait and skill submissions each use their own wrapper, and the item and skill
        // show messages use different wrappers again.
        return submitItemMsgWrapper.getWrappedMessage(item)
    }

    /**
     * 发送投入特征的消息
     */
    fun submitTrait(trait: TraitModel): UnifiedMessage {
        return submitTraitMsgWrapper.getWrappedMessage(trait)
    }

    /**
     * 发送投入技能的消息
     */
    fun submitSkill(skill: SkillModel): UnifiedMessage {
        return submitSkillMsgWrapper.getWrappedMessage(skill)
    }

    /**
     * 发送展示物品的消息
     */
    fun showItem(item: ItemModel): UnifiedMessage {
        return showItemMsgWrapper.getWrappedMessage(item)
    }

    /**
     * 发送展示技能的消息
     */
    fun showSkill(skill: SkillModel, chatContent: String): UnifiedMessage {
        // chatContent is passed through to the wrapper unchanged, next to the skill.
        return showSkillMsgWrapper.getWrappedMessage(skill, chatContent)
    }

    /**
     * 发送骰子投掷结果消息
     */
    fun showDice(
        diceNum: IntArray,
        diceFace: Int,
        preContent: String,
        isPrivate: Boolean
    ): UnifiedMessage {
        // All four dice arguments pass straight through; the wrapper decides how isPrivate and the
        // face count shape the message.
        return showDiceMsgWrapper.getWrappedMessage(diceNum, diceFace, preContent, isPrivate)
    }

    /**
     * 发送展示金额的消息
     */
    fun showMoney(moneyAmount: Int): UnifiedMessage {
        // The unit is read from a value on the GameInfoLocalStorage class itself, not from the
        // injected instance.
        val moneyUnit = GameInfoLocalStorage.moneyUnit
        val money = moneyAmount.toFormatedMoney()
        // For example, with unit U and formatted amount A, the title is 展示【U x A】, the quick
        // command is U and the content is 【数量】A followed by a newline.
        val title = "展示【${moneyUnit} x $money】"
        val quickCmd = moneyUnit
        val content = "【数量】$money" + "\n"
        return commonLinkShowMsgWrapper.getWrappedMessage(title, quickCmd, content)
    }

    /**
     * 发送展示笔记的消息
     */
    fun showNote(content: String): UnifiedMessage {
        // Notes reuse the generic link wrapper with a fixed title and quick command, and the note
        // text becomes the content.
        return commonLinkShowMsgWrapper.getWrappedMessage("展示【笔记】", "笔记", content)
    }

    /**
     * 发送开启自由麦的消息
     */
    fun sendOpenMicMsg(): UnifiedMessage {
        // Open mic, close mic and the GM private dice notice all come from the game-function
        // wrapper and take no arguments.
        return gameFunctionMsgWrapper.getWrappedOpenMicMessage()
    }

    /**
     * 发送关闭自由麦的消息
     */
    fun sendCloseMicMsg(): UnifiedMessage {
        return gameFunctionMsgWrapper.getWrappedCloseMicMessage()
    }

    /**
     * 发送gm的暗骰消息
     */
    fun sendGmDicePrivate(): UnifiedMessage {
        return gameFunctionMsgWrapper.getWrappedGmDicePrivateMessage()
    }
}
