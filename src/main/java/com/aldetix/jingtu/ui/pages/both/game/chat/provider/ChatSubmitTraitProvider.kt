/*
 * Renders a chat row announcing that a trait was submitted. It works like the skill row: it casts
 * to IMSubmitTraitMessage, inflates the same submit-item layout, shows the check label only in GM
 * mode, and builds a TraitModel that goes to clickFun together with the position at tap time.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.databinding.ItemChatUsSubmitItemBinding
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMSubmitTraitMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import com.aldetix.jingtu.utils.SpUtil

class ChatSubmitTraitProvider(
    private val clickFun: (trait: TraitModel, position: Int) -> Unit
) : BaseChatItemProvider() {
    override val itemViewType = ChatItemType.SubmitTrait.value

    override fun convertContainer(holder: BaseViewHolder, container: ViewGroup, item: IMMessage) {
        val chatItem = item as IMSubmitTraitMessage
        val binding = ItemChatUsSubmitItemBinding.inflate(
            LayoutInflater.from(context), container, true
        )
        val tvToCheck = binding.tvToCheck
        tvToCheck.visibility = if (SpUtil.isGmMode()) View.VISIBLE else View.GONE
        // The message uses bsc-prefixed fields, which map across as rolBscId to rolTraitId,
        // bscName to name and bscValue to desc. Any TraitModel fields not passed here keep their
        // defaults.
        val trait = TraitModel(
            usrId = chatItem.usrId,
            rolTraitId = chatItem.rolBscId,
            name = chatItem.bscName,
            desc = chatItem.bscValue,
            auditState = chatItem.auditState,
        )
        binding.tvDesc.text = "提交了新特点【${trait.name}】"
        binding.root.setOnClickListener {
            clickFun(trait, holder.layoutPosition)
        }
    }

}
