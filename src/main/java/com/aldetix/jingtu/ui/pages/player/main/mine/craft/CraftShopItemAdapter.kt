/*
 * Renders each craft shop entry as "name * count" with a total price, and the entry's modFlag
 * picks both the text colour and the currency suffix. The passed list is copied into a mutable
 * list for the adapter, and LoadMoreModule adds load-more support.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemCraftShopItemListBinding

class CraftShopItemAdapter(
    list: List<UserCraftItemModel>
) :  BaseQuickAdapter<UserCraftItemModel, BaseViewHolder>(R.layout.item_craft_shop_item_list, list.toMutableList()),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UserCraftItemModel) {

        val itemBinding = ItemCraftShopItemListBinding.bind(holder.itemView)
        itemBinding.tvTitle.text = item.itmName + " * " + item.itmCount

        // Only the exact string "BEWIN" takes this branch; any other value, including an empty
        // one, gets the second colour and "SSC".
        if (item.modFlag == "BEWIN") {
            itemBinding.tvTitle.setTextColor(Color.parseColor("#FFB950"))
            itemBinding.tvPrice.setTextColor(Color.parseColor("#FFB950"))
            // The total is unit price times count; for example, itmPrice 5 and itmCount 3 give 15
            // before the suffix.
            itemBinding.tvPrice.text = (item.itmPrice * item.itmCount).toString() + "拜尔"
        } else {
            itemBinding.tvTitle.setTextColor(Color.parseColor("#4AE8F8"))
            itemBinding.tvPrice.setTextColor(Color.parseColor("#4AE8F8"))
            itemBinding.tvPrice.text = (item.itmPrice * item.itmCount).toString() + "SSC"
        }
    }
}
