/*
 * Renders each ItemModel as a list row showing its name, its current-to-maximum durability and the
 * cost to repair the missing durability, in the money unit of the item's own mode.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.fix

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.ItemFixItemByListBinding

class FixItemByListAdapter(
    list: MutableList<ItemModel>
) : BaseQuickAdapter<ItemModel, BaseViewHolder>(R.layout.item_fix_item_by_list, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ItemModel) {
        val views = ItemFixItemByListBinding.bind(holder.itemView)
        views.tvName.text = item.name
        views.tvDurable.text = "(${item.durableValue} → ${item.durableMax})"
        // Cost is missing durability times unit price, so durableValue 30, durableMax 100 and
        // fixPrice 2 give 140, followed by the unit from GameInfoData for item.modFlag.
        views.tvPrice.text = "${(item.durableMax - item.durableValue) * item.fixPrice}${GameInfoData.getMod(item.modFlag).moneyUnit}"
    }

}
