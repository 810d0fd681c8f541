/*
 * Chat item provider for view type 199. After the base binding, it fills the row's fl_content
 * frame with the item_chat_jingjing layout, loads a fixed drawable into that layout's image, and
 * opens the support dialog when the row is tapped.
 */
package com.aldetix.jingtu.ui.pages.both.room.chatrefactor

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.ui.item.ChatItem
import com.aldetix.jingtu.ui.pages.both.main.myself.support.SupportContainerFragment

class JingJingProvider:BaseChatItemProvider() {
    override val itemViewType: Int = 199
    override val layoutId: Int =getLayout(itemViewType)
    override fun convert(helper: BaseViewHolder, data: ChatItem) {
        super.convert(helper, data)
        val container = helper.getView<FrameLayout>(R.id.fl_content)
        // Rows are recycled, so the frame is cleared first; without this, each bind would stack
        // another inflated layout inside it.
        container.removeAllViews()
        LayoutInflater.from(context).inflate(R.layout.item_chat_jingjing,container,true)
        val iv_content = container.findViewById<ImageView>(R.id.iv_content)
        Glide.with(context).load(R.drawable.icon_jingjing_status_naughty).into(iv_content)
        helper.itemView.setOnClickListener {
            SupportContainerFragment.getInstance().show((context as BaseActivity).supportFragmentManager)
        }
    }
}
