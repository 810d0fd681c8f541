/*
 * Shows a notice row holding only the message's shownTextCenter text, with no sender styling and
 * no click handling.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat.provider

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.databinding.ItemChatMessageNoticeBinding
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType

class ChatMessageNoticeProvider : BaseChatItemProvider() {
    override val itemViewType: Int = ChatItemType.MessageNotice.value

    override fun convertContainer(
        holder: BaseViewHolder,
        container: ViewGroup,
        item: IMMessage,
    ) {
        // Clears views left from an earlier bind, because inflating with attachToRoot true adds a
        // new layout to the container each time.
        container.removeAllViews()
        val binding =
            ItemChatMessageNoticeBinding.inflate(LayoutInflater.from(context), container, true)
        binding.tvMessage.text = item.shownTextCenter
    }
}
