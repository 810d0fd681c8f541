/*
 * Binds story level items into a single-select list. Each row shows the item's level name, and its
 * background and text colour change with selection state.
 */
package com.aldetix.jingtu.ui.pages.gm.main.allstory

import android.graphics.Color
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.StoryLevelModel
import com.aldetix.jingtu.databinding.ItemPopupStoryFilterBinding

class StoryFilterAdapter :
    SingleSelectBindingAdapter<StoryLevelModel, ItemPopupStoryFilterBinding>(
        ItemPopupStoryFilterBinding::inflate, false
    ) {

    /**
     * Selected look is a dark rounded background with white text. convertUnSelected sets exactly
     * the same two properties, so whichever of the pair runs fully replaces the other's look.
     */
    override fun convertSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: StoryLevelModel) {
        val binding = holder.viewBinding
        binding.tvStoryLevel.setBackgroundResource(R.drawable.background_3d4456_r4)
        binding.tvStoryLevel.setTextColor(Color.parseColor("#FFFFFF"))
    }

    override fun convertUnSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: StoryLevelModel) {
        val binding = holder.viewBinding
        binding.tvStoryLevel.setBackgroundResource(R.drawable.background_f3f4f5_r4)
        binding.tvStoryLevel.setTextColor(Color.parseColor("#111111"))
    }

    /**
     * Only the text is set here, leaving all colouring to the selection callbacks.
     */
    override fun convertSingle(holder: BaseBindingAdapter.BaseBindingHolder, item: StoryLevelModel) {
        val binding = holder.viewBinding
        binding.tvStoryLevel.text = item.styLevelName
    }
}
