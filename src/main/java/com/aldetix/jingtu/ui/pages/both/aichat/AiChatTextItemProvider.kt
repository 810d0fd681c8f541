/*
 * Renders an AI story text message into the bubble container from BaseAiChatItemProvider and
 * styles it by sender. The text goes through SensitiveWordFilter with maximum match, so each
 * character of a matched word becomes one "*". A null text stays null.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemChatTextBinding
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.aldetix.jingtu.thirdPart.im.message.AIMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType

/**
 * AI 故事里的文字消息：自己发的白字、主持人（BOT）的深色字，放进气泡容器。
 */
class AiChatTextItemProvider : BaseAiChatItemProvider() {
    override val itemViewType = ChatItemType.CommonText.value

    override fun convertContainer(holder: BaseViewHolder, container: ViewGroup, item: AIMessage) {
        // attachToRoot is true, so the inflated bubble is added straight into container.
        val binding = ItemChatTextBinding.inflate(LayoutInflater.from(context), container, true)
        val tvContent = binding.tvContent
        // Only the exact string "USER" gets the own-message style; any other userType, including
        // null, gets the other style.
        if (item.userType == "USER") {
            tvContent.setBackgroundResource(R.drawable.backbround_ichat)
            tvContent.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            tvContent.setBackgroundResource(R.drawable.backbround_otherchat)
            tvContent.setTextColor(Color.parseColor("#333333"))
        }
        // 过滤敏感词
        tvContent.text = SensitiveWordFilter.getInstance().replaceSensitiveWord(
            item.text, SensitiveWordFilter.maxMatchType, "*"
        )
    }
}
