/*
 * Adapter with load-more support that copies the given shop list into its own mutable list and
 * shows each shop's name followed by " >>".
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemShopStoryShopListBinding
import com.aldetix.jingtu.ui.pages.player.main.home.shoplist.UserShopListModel

class ShopStoryShopLiistAdapter(list: List<UserShopListModel>) : BaseQuickAdapter<UserShopListModel, BaseViewHolder>(
    R.layout.item_shop_story_shop_list,
    list.toMutableList()
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UserShopListModel) {
        // The binding is rebuilt from the row view on every bind rather than stored in the holder.
        val binding = ItemShopStoryShopListBinding.bind(holder.itemView)
        binding.tvName.text = item.msiName + " >>"
    }
}
