/*
 * Grid adapter that fills item_user_bag_items with each ItemModel's count, name, icon and
 * middle-size background, and also implements the load-more module.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userbag

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.ItemUserBagItemsBinding

class UserBagItemsAdapter(
    list: MutableList<ItemModel>,
) :
    BaseQuickAdapter<ItemModel, BaseViewHolder>(R.layout.item_user_bag_items, list),
    LoadMoreModule {

    init {
        // Only views registered here are reported to an item-child click listener. The fragment
        // below sets only an item click listener.
        addChildClickViewIds(R.id.layout_hole)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ItemModel) {
        // Binds the existing row view on every call instead of keeping a binding in the holder.
        val binding = ItemUserBagItemsBinding.bind(holder.itemView)
        binding.tvItemCount.text = item.count.toString()
        binding.tvItemName.text = item.name
        // Both resources are asked for in the official-item variant, so every bag row uses those
        // drawables.
        binding.ivIcon.setImageResource(item.getIconRes(isOfficialItem = true))
        binding.layoutIcon.setBackgroundResource(item.getItemBackIconMiddleRes(true))
    }
}
