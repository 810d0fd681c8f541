/*
 * Renders an experience-report row in the chat. It inflates the report layout without binding any
 * message data into it, and a tap hands the whole IMExpReportMessage to clickFun.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.databinding.ItemChatExpReportBinding
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMExpReportMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType

open class ExpReportProvider(
    private val clickFun: (chatItem: IMExpReportMessage) -> Unit
) : BaseChatItemProvider() {
    override val itemViewType = ChatItemType.ExpExport.value

    override fun convertContainer(holder: BaseViewHolder, container: ViewGroup, item: IMMessage) {
        val binding = ItemChatExpReportBinding.inflate(
            LayoutInflater.from(context), container, true
        )
        // The cast depends on the adapter routing only ExpExport view-type messages here; any
        // other type would throw ClassCastException.
        val chatItem = item as IMExpReportMessage
        binding.root.setOnClickListener {
            clickFun(chatItem)
        }
    }

}
