/*
 * Shows an image message by loading its thumbnail into the content view. A tap passes the
 * full-size URL to the constructor's callback, so opening the original is left to the caller.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemChatImageBinding
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.textmsg.IMImageMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType

class ChatImageProvider(private val clickFun: (originImageUrl: String) -> Unit) : BaseChatItemProvider() {
    override val itemViewType = ChatItemType.Image.value

    override fun convertContainer(holder: BaseViewHolder, container: ViewGroup, item: IMMessage) {
        val layoutInflater = LayoutInflater.from(context)
        val binding = ItemChatImageBinding.inflate(layoutInflater, container)
        // Only IMImageMessage items may reach this view type; anything else fails this cast.
        item as IMImageMessage

        val imageView = binding.ivContent
        val progressBar = binding.pbLoading

        // SIZE_ORIGINAL stops Glide from resizing the thumbnail to the view's measured size. On a
        // failed load the view shows the black color resource.
        Glide.with(context).load(item.thumbImageUrl)
            .apply(RequestOptions()
                .override(Target.SIZE_ORIGINAL)
                .error(R.color.black))
            .into(imageView)

        imageView.setOnClickListener {
            clickFun.invoke(item.originImageUrl)
        }
    }
}
