package com.aldetix.jingtu.ui.pages.both.room.chatrefactor

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.item.ChatItem
import com.aldetix.jingtu.ui.item.ChatTextItem

open class ChatTextItemProvider : BaseChatItemProvider() {
    override fun convert(helper: BaseViewHolder, data: ChatItem) {
        super.convert(helper, data)
        val root = helper.getView<FrameLayout>(R.id.chat_content)
        // Clears views left from a previous bind of this recycled holder.
        root.removeAllViews()
        // Inflated without a parent, so layout params from the XML root are not applied.
        val tv_content = LayoutInflater.from(context).inflate(R.layout.item_chat_text,null, false) as TextView
        root.addView(tv_content)
        tv_content.text = (data as ChatTextItem).text
        tv_content.movementMethod = LinkMovementMethod.getInstance()
        setCustomClick(tv_content)
        // Runs last so subclass styling overrides the defaults. The base version does nothing.
        updateView(tv_content)

    }
    open fun  updateView(tv: TextView){

    }
}
