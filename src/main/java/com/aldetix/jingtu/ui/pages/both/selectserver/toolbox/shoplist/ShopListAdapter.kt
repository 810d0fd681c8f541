/*
 * Fills each ShopInfoModel into an ItemShopListBinding row. The shop name comes from the item, but
 * the caption and icon depend only on the openType fixed at construction, so all rows in one
 * adapter share them. LoadMoreModule adds load-more paging.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist

import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemShopListBinding

class ShopListAdapter(private val openType: Int) : BaseBindingAdapter<ShopInfoModel,ItemShopListBinding>(ItemShopListBinding::inflate),
    LoadMoreModule {
    override fun convert(holder: BaseBindingHolder, item: ShopInfoModel) {
        holder.getViewBinding<ItemShopListBinding>().apply {
            tvLeftBlockTitle.text = item.msiName
            // Any openType other than the three ShopListFragment constants matched here falls
            // through to the else caption.
            tvLeftBlockContent.text = when(openType){
                ShopListFragment.SHOP_ORDER -> {
                    "查看门店\n的排班记录"
                }
                ShopListFragment.SHOP_CUSTOM_SERVER -> {
                    "查看门店\n的故事工坊"
                }
                ShopListFragment.STORY_SHOW -> {
                    "查看门店\n的共创剧本约场"
                }
                else -> {
                    "查看门店\n的共创剧本售卖"
                }
            }
            // Only SHOP_ORDER gets the work-plan icon; every other openType uses the shop icon.
            ivShop.setImageResource(if(openType == ShopListFragment.SHOP_ORDER){
                R.drawable.ic_gm_work_plan_icon
            } else R.drawable.ic_gm_shop_icon)
        }
    }
}
