/*
 * Shows each label string in one text view. UsGmPageAdapter uses it for its nested label grid and
 * gives it either pipe-split labels or a single placeholder.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage

import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.databinding.ItemGmInfoGmLabelBinding

class UsGmPageGmLabelAdapter :
    BaseBindingAdapter<String, ItemGmInfoGmLabelBinding>(ItemGmInfoGmLabelBinding::inflate),
    LoadMoreModule {

    override fun convert(holder: BaseBindingHolder, item: String) {
        val binding = holder.viewBinding
        binding.tvName.text = item
    }

}
