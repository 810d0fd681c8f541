/*
 * Fills each invite-count row with a title numbered from its position, the friend count shown
 * against a fixed 100, and a description that depends on the row position. Rows are placed by
 * position, so reordering the list changes which description a row gets.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite.log

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemMyInviteNumBinding

class MyInviteNumAdapter(list: List<InviteNumModel>) :
    BaseQuickAdapter<InviteNumModel, BaseViewHolder>(
        R.layout.item_my_invite_num,
        list.toMutableList()
    ),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: InviteNumModel) {
        ItemMyInviteNumBinding.bind(holder.itemView).apply {
            // holder.position is zero-based, so the row at position 0 shows 1 in its title.
            tvTitle.text = "好友参与第${holder.position + 1}场镜土团"
            tvInviteNum.text = "${item.inviteNum}/100"
            // Only positions 0 to 2 show a description in tvDesc. Later rows clear it.
            when (holder.position) {
                0 -> tvDesc.text="（400镜尘）次数"
                1 -> tvDesc.text="（500镜尘）次数"
                2 -> tvDesc.text="（600镜尘）次数"
                else -> tvDesc.text=""
            }
        }
    }

}
