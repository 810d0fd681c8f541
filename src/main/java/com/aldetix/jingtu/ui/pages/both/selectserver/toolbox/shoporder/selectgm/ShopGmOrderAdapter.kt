/*
 * Binds each ShopOrderModel as a row showing its start as "MM-dd HH:mm", the msiName as the shop
 * and the mriName as the story, with load-more paging from LoadMoreModule.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.selectgm

import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.databinding.ItemGmOrderShopBinding
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderModel

class ShopGmOrderAdapter :
    BaseBindingAdapter<ShopOrderModel, ItemGmOrderShopBinding>(ItemGmOrderShopBinding::inflate),
    LoadMoreModule {
    override fun convert(
        holder: BaseBindingHolder,
        item: ShopOrderModel
    ) {
        // msiDate needs at least 8 characters and msiStartTime at least 4, or substring throws
        // StringIndexOutOfBoundsException.
        val binding = holder.getViewBinding<ItemGmOrderShopBinding>()
        // "MM-dd HH:mm" from msiDate (yyyyMMdd) and msiStartTime (HHmm)
        binding.tvDate.text =
            "${item.msiDate.substring(4, 6)}-${item.msiDate.substring(6, 8)} ${
                item.msiStartTime.substring(0, 2)
            }:${item.msiStartTime.substring(2, 4)}"
        binding.tvShop.text = item.msiName
        binding.tvStory.text = item.mriName
    }
}
