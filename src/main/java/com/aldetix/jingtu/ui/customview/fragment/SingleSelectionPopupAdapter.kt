/*
 * Renders each popup option as a text label and restyles it by selection state. The selected item
 * gets a dark background with white text, and every other item gets a light background with
 * near-black text.
 */
package com.aldetix.jingtu.ui.customview.fragment

import android.graphics.Color
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemPopupSingleSelectionBinding

class SingleSelectionPopupAdapter :
    SingleSelectBindingAdapter<SingleSelectionPopupItem, ItemPopupSingleSelectionBinding>(
        ItemPopupSingleSelectionBinding::inflate
    ) {

    /**
     * Sets only the label, while background and text colour come from convertSelected or
     * convertUnSelected.
     */
    override fun convertSingle(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: SingleSelectionPopupItem
    ) {
        val binding = holder.viewBinding
        binding.tvSelection.text = item.text
    }

    override fun convertSelected(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: SingleSelectionPopupItem
    ) {
        val binding = holder.viewBinding
        binding.tvSelection.setBackgroundResource(R.drawable.background_3d4456_r4)
        binding.tvSelection.setTextColor(Color.parseColor("#FFFFFF"))
    }

    /**
     * Both state methods set the background and the text colour, so a recycled row never keeps the
     * other state's styling.
     */
    override fun convertUnSelected(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: SingleSelectionPopupItem
    ) {
        val binding = holder.viewBinding
        binding.tvSelection.setBackgroundResource(R.drawable.background_f3f4f5_r4)
        binding.tvSelection.setTextColor(Color.parseColor("#111111"))
    }

}
