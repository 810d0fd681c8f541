/*
 * Adapts GameBottomBarTab items for a single-selection bottom bar. convertSingle applies what
 * every tab shares: the unselected icon and the tab line colour. convertSelected and
 * convertUnSelected then swap in the matching icon and set the tab height. A selected tab is 43 dp
 * tall and an unselected one is 37 dp, so the active tab stands taller than the rest.
 */
package com.aldetix.jingtu.ui.customview.views

import com.example.common_base.base.BaseApplication
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.databinding.ItemGameBottomBarBinding

import me.jessyan.autosize.utils.AutoSizeUtils

class NewGameBottomBarTabAdapter :
    SingleSelectBindingAdapter<GameBottomBarTab, ItemGameBottomBarBinding>(
        ItemGameBottomBarBinding::inflate,
        false
    ) {
    override fun convertSingle(holder: BaseBindingAdapter.BaseBindingHolder, item: GameBottomBarTab) {
        val binding = holder.viewBinding
        binding.ivIcon.setImageResource(item.unSelectedImage)
        binding.viewTabLine.setBackgroundColor(item.color)
    }

    override fun convertSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: GameBottomBarTab) {
        val binding = holder.viewBinding
        binding.ivIcon.setImageResource(item.selectedImage)
        // AutoSizeUtils turns the 43 dp into pixels using the application context, so the value
        // follows that library's screen adaptation.
        val dp43 = AutoSizeUtils.dp2px(BaseApplication.appContext, 43)
        // The height change is posted to run later on the view's message queue. Reassigning
        // layoutParams makes the view request a new layout with the new height.
        binding.layoutTab.post {
            val params = binding.layoutTab.layoutParams
            params.height = dp43
            binding.layoutTab.layoutParams = params
        }
    }

    override fun convertUnSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: GameBottomBarTab) {
        val binding = holder.viewBinding
        binding.ivIcon.setImageResource(item.unSelectedImage)
        // This is the same conversion as for the selected state, but with 37 dp so that unselected
        // tabs sit lower.
        val dp37 = AutoSizeUtils.dp2px(BaseApplication.appContext, 37)
        binding.layoutTab.post {
            val params = binding.layoutTab.layoutParams
            params.height = dp37
            binding.layoutTab.layoutParams = params
        }
    }
}
