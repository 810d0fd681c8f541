/*
 * Binds each String key to a location row showing its name from CityConstant.cityMap, with
 * load-more support and click events for the row and its mod icon.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage

import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.CityConstant
import com.aldetix.jingtu.databinding.ItemLocationBinding

class UsGmPageLocationAdapter :
    BaseBindingAdapter<String, ItemLocationBinding>(ItemLocationBinding::inflate),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.layout_item_role, R.id.iv_mod)
    }


    override fun convert(holder: BaseBindingHolder, item: String) {
        val binding = holder.getViewBinding<ItemLocationBinding>()

        // A key absent from the map gives null text, so the row shows no name.
        binding.tvLocation.text = CityConstant.cityMap[item]
    }
}
