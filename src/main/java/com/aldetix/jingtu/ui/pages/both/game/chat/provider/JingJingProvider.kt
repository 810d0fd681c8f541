/*
 * Renders the support-type chat row. It inflates its layout, sets a fixed status image and calls
 * clickFun with no arguments when tapped. The message itself is never read.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemChatJingjingBinding
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType

class JingJingProvider(
    private val clickFun: () -> Unit
) : BaseChatItemProvider() {
    override val itemViewType = ChatItemType.Support.value

    override fun convertContainer(holder: BaseViewHolder, container: ViewGroup, item: IMMessage) {
        val binding = ItemChatJingjingBinding.inflate(
            LayoutInflater.from(context), container, true
        )
        val ivContent = binding.ivContent
        // The image is the same for every row of this type, whatever the message contains.
        ivContent.setImageResource(R.drawable.icon_jingjing_status_naughty)
        binding.root.setOnClickListener {
            clickFun()
        }
    }

}
