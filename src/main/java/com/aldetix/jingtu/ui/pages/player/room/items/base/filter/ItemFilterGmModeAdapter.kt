/*
 * Single-select list adapter for the GM item-source filter: each row shows its string as the
 * label, and the base adapter calls the selected or unselected hook to toggle the corner marker.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.filter

import android.view.View
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.databinding.ItemPopupItemFilterGmBinding

/**
 * GM 物品来源的单选筛选适配器
 */
class ItemFilterGmModeAdapter : SingleSelectBindingAdapter<String, ItemPopupItemFilterGmBinding>(
    ItemPopupItemFilterGmBinding::inflate, true) {
    override fun convertSingle(holder: BaseBindingHolder, item: String) {
        holder.viewBinding.run {
            tvItemFilterType.text = item
        }
    }

    override fun convertSelected(holder: BaseBindingHolder, item: String) {
        holder.viewBinding.run {
            ivSelectedCorner.visibility = View.VISIBLE
        }
    }

    /**
     * GONE rather than INVISIBLE, so an unselected row reserves no space for the marker.
     */
    override fun convertUnSelected(holder: BaseBindingHolder, item: String) {
        holder.viewBinding.run {
            ivSelectedCorner.visibility = View.GONE
        }
    }
}
