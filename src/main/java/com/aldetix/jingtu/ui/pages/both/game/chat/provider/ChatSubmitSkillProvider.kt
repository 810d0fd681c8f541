/*
 * Renders a chat row announcing that a skill was submitted. The IMMessage is cast to
 * IMSubmitSkillMessage, the shared submit-item layout is inflated into the container, and the
 * message fields are copied into a SkillModel. A tap passes that model and the row's position to
 * clickFun. The check label is shown only when SpUtil reports GM mode.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.databinding.ItemChatUsSubmitItemBinding
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMSubmitSkillMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import com.aldetix.jingtu.utils.SpUtil

class ChatSubmitSkillProvider(
    private val clickFun: (skill: SkillModel, position: Int) -> Unit
) : BaseChatItemProvider() {
    override val itemViewType = ChatItemType.SubmitSkill.value

    override fun convertContainer(holder: BaseViewHolder, container: ViewGroup, item: IMMessage) {
        // The cast depends on the adapter sending this provider only messages of the SubmitSkill
        // view type; any other IMMessage subtype would throw ClassCastException here.
        val chatItem = item as IMSubmitSkillMessage
        val binding = ItemChatUsSubmitItemBinding.inflate(
            LayoutInflater.from(context), container, true
        )
        val tvToCheck = binding.tvToCheck
        tvToCheck.visibility = if (SpUtil.isGmMode()) View.VISIBLE else View.GONE
        // The model is built once per bind and captured by the click listener below, so a tap
        // hands over the values the message had when the row was bound.
        val skill = SkillModel(
            usrId = chatItem.usrId,
            rolSkoId = chatItem.rolSkoId,
            name = chatItem.skoName,
            desc = chatItem.skoDesc,
            skoExplain = chatItem.skoExplain,
            auditState = chatItem.auditState,
            skoSecret = chatItem.skoSecret,
            isStudy = chatItem.isStudy,
            skoClass = chatItem.skoClass,
            skoLevel = chatItem.skoLevel,
            skoItem = chatItem.skoItem,
            skoItemNum = chatItem.skoItemNum,
            skoLastId = chatItem.skoLastId,
            skoLastNum = chatItem.skoLastNum,
            modFlag = chatItem.modFlag
        )
        binding.tvDesc.text = "提交了新技能【${skill.name}】"
        binding.root.setOnClickListener {
            // layoutPosition is read when the tap happens, not when the row is bound, so it
            // follows the row if items are inserted or removed above it.
            clickFun(skill, holder.layoutPosition)
        }
    }

}
