/*
 * Renders a GM review request for an item carried in an IMSubmitItemMessage. convertContainer
 * copies the message fields into an ItemModel and fills defaults for an empty description and for
 * unknown category, rarity and use method. applyType then picks the layout, caption and audit
 * state: 0 for a submission check, 1 for a fix check, 2 for a magic check. Tapping the row passes
 * the model and the holder's position to clickFun.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.ItemChatUsSubmitFixItemBinding
import com.aldetix.jingtu.databinding.ItemChatUsSubmitItemBinding
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMSubmitItemMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import com.aldetix.jingtu.utils.SpUtil

/**
 * clickFun receives the ItemModel with its audit state already set from applyType, together with
 * the adapter position.
 */
class ChatSubmitItemProvider(
    private val clickFun: (item: ItemModel, position: Int) -> Unit
) : BaseChatItemProvider() {
    override val itemViewType: Int = ChatItemType.SubmitItem.value

    override fun convertContainer(holder: BaseViewHolder, container: ViewGroup, item: IMMessage) {
        item as IMSubmitItemMessage
        val title = item.itmName
        // An empty description and category or rarity codes missing from the GameInfoData maps
        // fall back to fixed placeholder labels.
        val desc = item.itmDesc.ifEmpty { "无故事" }
        val category = GameInfoData.ITEM_TYPE[item.itmType] ?: "种类"
        val rarity = GameInfoData.RARITY_TYPE[item.itmRarity] ?: "品质"
        // Method codes 0, 1 and 2 map to consumable, durable and keepsake; any other code is
        // treated as consumable.
        val type = when (item.itmMethod) {
            0 -> ItemModel.ItemUseType.Consumables
            1 -> ItemModel.ItemUseType.Durables
            2 -> ItemModel.ItemUseType.Keepsake
            else -> ItemModel.ItemUseType.Consumables
        }
        val stack = item.itmCount
        val weight = item.itmWeight
        val price = item.itmPrice
        val explain = item.itmExplain
        val belong = item.itmBelong
        val itmDurValue = item.itmDurValue
        val itmDurMax = item.itmDurMax
        val itmDurTemp = item.itmDurTemp

        val rolItmId = item.rolItmId
        val itmType = item.itmType
        val itmMethod = item.itmMethod
        val itmRarity = item.itmRarity
        val usrId = item.usrId
        val auditState = item.auditState
        val modFlag = item.modFlag
        // itmRarity arrives as a string: an empty value becomes 1, and any other value is parsed,
        // so a non-numeric value throws NumberFormatException.
        val itemModel = ItemModel(
            title,
            desc,
            explain,
            category,
            rarity,
            useType = type,
            count = stack,
            weight = weight,
            price = price,
            durableValue = itmDurValue,
            durableMax = itmDurMax,
            itmBelong = belong,
            rolItmId = rolItmId,
            typeId = itmType,
            methodId = itmMethod,
            itmRarity = if (itmRarity.isEmpty()) 1 else itmRarity.toInt(),
            ownerUsrId = usrId,
            itmDurTemp = itmDurTemp,
            auditState = auditState,
            isMagic = item.isMagic,
            styName = item.styName,
            itmNumMagic = item.itmNumMagic,
            nameOfficial = item.itmNameOfficial,
            descOfficial = item.itmDescOfficial,
            isTrade = item.isTrade,
            fixPrice = item.itmFixPrice,
            csiId = item.csiId,
            csiName = item.csiName,
            gmNickName = item.gmNickName,
            modFlag = modFlag
        )
        // Read at bind time and captured by the click lambdas, so a tap reports the position the
        // row had when it was last bound.
        val position = holder.layoutPosition
        // Each branch overwrites the incoming auditState; an applyType outside 0..2 inflates
        // nothing into the container.
        if (item.applyType == 0) {
            itemModel.auditState = ItemAuditState.Checking
            val binding = ItemChatUsSubmitItemBinding.inflate(
                LayoutInflater.from(context), container, true
            )
            // The review hint is shown only in GM mode.
            binding.tvToCheck.visibility = if (SpUtil.isGmMode) View.VISIBLE else View.GONE
            binding.tvDesc.text = "提交物品审核【" + itemModel.name + "】"
            binding.root.setOnClickListener {
                clickFun.invoke(itemModel, position)
            }
        } else if (item.applyType == 1) {
            itemModel.auditState = ItemAuditState.FixChecking
            val binding = ItemChatUsSubmitFixItemBinding.inflate(
                LayoutInflater.from(context), container, true
            )
            binding.tvToCheck.visibility = if (SpUtil.isGmMode) View.VISIBLE else View.GONE
            binding.tvDesc.text = "提交物品修复【" + itemModel.name + "】"
            binding.root.setOnClickListener {
                clickFun.invoke(itemModel, position)
            }
        } else if (item.applyType == 2) {
            itemModel.auditState = ItemAuditState.MagicChecking
            // Magic requests reuse the fix layout and differ only in audit state and caption.
            val binding = ItemChatUsSubmitFixItemBinding.inflate(
                LayoutInflater.from(context), container, true
            )
            binding.tvToCheck.visibility = if (SpUtil.isGmMode) View.VISIBLE else View.GONE
            binding.tvDesc.text = "提交物品幻化【" + itemModel.name + "】"
            binding.root.setOnClickListener {
                clickFun.invoke(itemModel, position)
            }
        }
    }
}
