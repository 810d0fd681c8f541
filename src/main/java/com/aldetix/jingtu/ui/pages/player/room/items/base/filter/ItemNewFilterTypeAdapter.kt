/*
 * Binds each filter tag string into a selectable chip that shows its label and either a plus or a
 * minus icon, chosen by the adapter-wide mode. The convertSelected and convertUnSelected overrides
 * restyle the chip's background, text color and both icon colors for the selected and unselected
 * look.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.filter

import android.graphics.Color

import androidx.core.view.isVisible

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.views.recyclerview.MultipleSelectableAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemPopupItemFilterNewBinding

class ItemNewFilterTypeAdapter(list: List<String>) :
    MultipleSelectableAdapter<String>(R.layout.item_popup_item_filter_new, list) {

    /**
     * 按照当前已选tag排除变换
     */
    var mode = MODE_CONTAIN_SELECTED

    override fun convert(helper: BaseViewHolder, item: String) {
        super.convert(helper, item)
        val binding = ItemPopupItemFilterNewBinding.bind(helper.itemView)
        binding.tvContent.text = item

        // Any value other than MODE_CONTAIN_SELECTED shows the minus icon, so exactly one icon is
        // visible per row.
        if (mode == MODE_CONTAIN_SELECTED) {
            binding.ivPlus.isVisible = true
            binding.ivMinus.isVisible = false
        } else {
            binding.ivPlus.isVisible = false
            binding.ivMinus.isVisible = true
        }
    }

    override fun convertSelected(helper: BaseViewHolder, item: String) {
        val binding = ItemPopupItemFilterNewBinding.bind(helper.itemView)
        binding.root.setBackgroundResource(R.drawable.background_3d4456_r4)
        val color = Color.parseColor("#FFFFFF")
        binding.tvContent.setTextColor(color)
        // Both icons are recolored, the hidden one too, so a later mode switch needs no extra
        // recolor.
        binding.ivPlus.setPaintColor(color)
        binding.ivMinus.setPaintColor(color)
    }

    override fun convertUnSelected(helper: BaseViewHolder, item: String) {
        val binding = ItemPopupItemFilterNewBinding.bind(helper.itemView)
        binding.root.setBackgroundResource(R.drawable.background_f3f4f5_r4)
        val color = Color.parseColor("#111111")
        binding.tvContent.setTextColor(color)
        binding.ivPlus.setPaintColor(color)
        binding.ivMinus.setPaintColor(color)
    }

    companion object {
        const val MODE_CONTAIN_SELECTED = 0
        const val MODE_NOT_CONTAIN_SELECTED = 1
    }

}
