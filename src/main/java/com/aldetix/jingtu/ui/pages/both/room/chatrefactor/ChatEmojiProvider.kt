/*
 * Binds an emoji chat message into the shared chat_content frame after the base provider binds the
 * common parts, building a new child view on every bind.
 */
package com.aldetix.jingtu.ui.pages.both.room.chatrefactor

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dongtu.store.widget.DTStoreMessageView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.item.ChatEmojiItem
import com.aldetix.jingtu.ui.item.ChatItem

/**
 * 表情消息：emojiType 为 "0" 时按 stickerId 显示表情，否则按 imageContent 显示动图
 */
open class ChatEmojiProvider : BaseChatItemProvider() {
    override fun convert(helper: BaseViewHolder, data: ChatItem) {
        super.convert(helper, data)
        val root = helper.getView<FrameLayout>(R.id.chat_content)
        // A recycled holder still carries the previous message's child view, so clearing first
        // leaves exactly one view in the frame.
        root.removeAllViews()
        // The cast throws ClassCastException if this provider is given any ChatItem that is not a
        // ChatEmojiItem.
        val item = data as ChatEmojiItem
        if (item.emojiType == "0") {
            val messageView = DTStoreMessageView(context)
            root.addView(messageView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            messageView.showSticker(item.stickerId)
        } else {
            val iv = ImageView(context)
            root.addView(iv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Glide loads imageContent asynchronously into the new ImageView, which wraps to the
            // loaded image's size.
            Glide.with(context).load(item.imageContent).into(iv)
        }
    }
}
