/*
 * Binds room members into selectable private-chat rows. The base adapter's row work runs first,
 * then the role name is set. The two style hooks give selected rows a dark background with white
 * text, and unselected rows a light background with a muted colour.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottommenu.privatechat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.views.recyclerview.MultipleSelectableAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.core.RoomMember

class PrivateChatAdapter(list: List<RoomMember>) : MultipleSelectableAdapter<RoomMember>(
    R.layout.item_private_chat, list
) {
    override fun convert(holder: BaseViewHolder, item: RoomMember) {
        // Runs the base class's per-row handling before this adapter adds the role name.
        super.convert(holder, item)
        holder.setText(R.id.tv_item_rolename, item.rolName)
    }

    override fun convertSelected(helper: BaseViewHolder, item: RoomMember) {
        helper.setBackgroundResource(R.id.layout_item, R.drawable.background_3d4456_r10)
        helper.setTextColorRes(R.id.tv_item_rolename, R.color.white)
    }

    /**
     * Both hooks set the background and the text colour, so a recycled row never keeps the other
     * state's look.
     */
    override fun convertUnSelected(helper: BaseViewHolder, item: RoomMember) {
        helper.setBackgroundResource(R.id.layout_item, R.drawable.background_f3f4f5_r10)
        helper.setTextColorRes(R.id.tv_item_rolename, R.color.tv_private_chat_unselected)
    }
}
