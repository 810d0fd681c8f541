/*
 * Shows each UserShopListModel's mgiNameSimple in an item_user_shop_list row. The title view gets
 * one of two background drawables, picked by the isPublishShop property. Taps on layout_hole reach
 * the item-child click listener, and LoadMoreModule adds paging.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.shoplist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemUserShopListBinding

class UserShopListAdapter(list: MutableList<UserShopListModel>,val isPublishShop:Int) :
    BaseQuickAdapter<UserShopListModel, BaseViewHolder>(R.layout.item_user_shop_list, list), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.layout_hole)
    }

    override fun convert(holder: BaseViewHolder, item: UserShopListModel) {
        ItemUserShopListBinding.bind(holder.itemView).run {
            tvTitle.text = item.mgiNameSimple
            // Exactly 0 picks the first drawable and any other value the second. The flag is fixed
            // for the adapter, so every row looks the same.
            if (isPublishShop == 0){
                tvTitle.setBackgroundResource(R.drawable.background_7e4242_4)
            }else{
                tvTitle.setBackgroundResource(R.drawable.background_71a15c_4)
            }
        }
    }
}
