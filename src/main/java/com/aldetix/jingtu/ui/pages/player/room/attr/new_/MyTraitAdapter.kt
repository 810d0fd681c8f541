/*
 * Shows each basic attribute entry in an item_trait row, putting bscName into the name field and
 * bscValue into the description field, with no styling or click handling of its own.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.bean.game.RoleInfo

class MyTraitAdapter(list: MutableList<RoleInfo.Basic>) :
    BaseQuickAdapter<RoleInfo.Basic, BaseViewHolder>(R.layout.item_trait, list) {

    override fun convert(holder: BaseViewHolder, item: RoleInfo.Basic) {
        holder.setText(R.id.tv_trait_name, item.bscName)
        holder.setText(R.id.tv_trait_desc, item.bscValue)
    }
}
