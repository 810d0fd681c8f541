/*
 * Binds each feedback entry to a list row. The row's background, mode icon and text colors are
 * chosen from the entry's modFlag string, then its story name and time text are filled in.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting.feedback

import android.graphics.Color
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.room.ToFeedbackGameModel
import com.aldetix.jingtu.databinding.ItemGameFeedbackBinding

/**
 * 游戏设置->反馈列表适配器
 */
class FeedbackListAdapter : BaseBindingAdapter<ToFeedbackGameModel, ItemGameFeedbackBinding>(
    ItemGameFeedbackBinding::inflate
) {
    override fun convert(
        holder: BaseBindingHolder,
        item: ToFeedbackGameModel
    ) {
        val binding = holder.viewBinding
        // The story name is white in every listed branch, and only the time color changes. If
        // modFlag matches none of the four strings, or is null, no branch runs and the row keeps
        // whatever background, icon and colors its views already had.
        when (item.modFlag) {
            "SAS_WZZF" -> {
                binding.root.setBackgroundResource(R.drawable.bg_feedback_item_ss)
                binding.ivMod.setImageResource(R.drawable.ic_official_feedback_item_ss)
                binding.tvStoryName.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvTime.setTextColor(Color.parseColor("#DCDCDC"))
            }
            "DULI" -> {
                binding.root.setBackgroundResource(R.drawable.bg_feedback_item_duli)
                binding.ivMod.setImageResource(R.drawable.ic_official_feedback_item_duli)
                binding.tvStoryName.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvTime.setTextColor(Color.parseColor("#C6D6F5"))
            }
            "ZYZF" -> {
                // ZYZF and BEWIN set the same drawables and colors. For example, modFlag "BEWIN"
                // gives the baiwen background and icon and a time color of #F5E2C6.
                binding.root.setBackgroundResource(R.drawable.bg_feedback_item_baiwen)
                binding.ivMod.setImageResource(R.drawable.ic_official_feedback_item_baiwen)
                binding.tvStoryName.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvTime.setTextColor(Color.parseColor("#F5E2C6"))
            }
            "BEWIN" -> {
                binding.root.setBackgroundResource(R.drawable.bg_feedback_item_baiwen)
                binding.ivMod.setImageResource(R.drawable.ic_official_feedback_item_baiwen)
                binding.tvStoryName.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvTime.setTextColor(Color.parseColor("#F5E2C6"))
            }
        }
        // The texts are set after the when, so every item gets its name and time whatever its
        // flag.
        binding.tvStoryName.text = item.styName
        binding.tvTime.text = item.time
    }
}
