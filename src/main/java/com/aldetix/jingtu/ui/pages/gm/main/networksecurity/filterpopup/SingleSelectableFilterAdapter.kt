/*
 * Shows each FilterSelection as a text chip, with a background and corner marker that change with
 * its selection state. It overrides three hooks from SingleSelectBindingAdapter: convertSingle
 * sets the item's name, and convertSelected and convertUnSelected apply the selected or unselected
 * look.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.filterpopup

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemPopupFilterSingleSelectableBinding

/**
 * 可单选的 过滤Adapter
 */
class SingleSelectableFilterAdapter :
    SingleSelectBindingAdapter<FilterSelection, ItemPopupFilterSingleSelectableBinding>(
        ItemPopupFilterSingleSelectableBinding::inflate,
        true
    ) {

    /**
     * Sets only the label text. The background and corner marker are left to the two state hooks.
     */
    override fun convertSingle(holder: BaseBindingAdapter.BaseBindingHolder, item: FilterSelection) {
        holder.viewBinding.tvSelection.text = item.name
    }

    override fun convertSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: FilterSelection) {
        holder.viewBinding.run {
            tvSelection.setBackgroundResource(R.drawable.bg_single_selected)
            ivSelectedCorner.isVisible = true
        }
    }

    /**
     * Resets both the background and the corner marker, because a recycled holder may still show
     * the selected look from an earlier item.
     */
    override fun convertUnSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: FilterSelection) {
        holder.viewBinding.run {
            tvSelection.setBackgroundResource(R.drawable.background_f3f4f5_r4)
            ivSelectedCorner.isGone = true
        }
    }
}
