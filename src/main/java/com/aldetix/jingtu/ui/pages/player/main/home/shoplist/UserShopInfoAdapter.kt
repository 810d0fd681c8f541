/*
 * Shows each UserShopInfoModel's name in an item_user_shop_info row. Every row's layout_hole gets
 * one of two background drawables, picked by the isPublishShop value fixed for the whole adapter.
 * Taps on layout_hole reach the adapter's item-child click listener, and LoadMoreModule adds
 * paging.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.shoplist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemUserShopInfoBinding

class UserShopInfoAdapter(list: MutableList<UserShopInfoModel>, isPublisShop: Int) :
    BaseQuickAdapter<UserShopInfoModel, BaseViewHolder>(R.layout.item_user_shop_info, list), LoadMoreModule {

    val isPublishShop: Int = isPublisShop

    init {
        addChildClickViewIds(R.id.layout_hole)
    }

    override fun convert(holder: BaseViewHolder, item: UserShopInfoModel) {
        ItemUserShopInfoBinding.bind(holder.itemView).run {
            tvTitle.text = item.msiName
            // Only 0 selects the first drawable; any other value selects the second. Both branches
            // set a background, so a recycled row never keeps an old one.
            if (isPublishShop == 0){
                layoutHole.setBackgroundResource(R.drawable.background_7e4242_4)
            }else{
                layoutHole.setBackgroundResource(R.drawable.background_71a15c_4)
            }
        }
    }
}
