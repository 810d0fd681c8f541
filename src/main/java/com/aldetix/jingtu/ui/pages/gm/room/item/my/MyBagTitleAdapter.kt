/*
 * Binds each tab title's text and shows a selection marker on the selected title. The
 * single-select base class decides which of the selected or unselected callbacks runs for each
 * row.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.my

import android.view.View

import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.databinding.ItemItemMyBagTitleBinding

class MyBagTitleAdapter:
    SingleSelectBindingAdapter<String, ItemItemMyBagTitleBinding>(ItemItemMyBagTitleBinding::inflate,true){
    override fun convertSingle(holder: BaseBindingHolder, item: String) {
        holder.viewBinding.tvTitle.text = item
    }

    override fun convertSelected(holder: BaseBindingHolder, item: String) {
        holder.viewBinding.ivTitleSelected.visibility = View.VISIBLE
    }

    override fun convertUnSelected(holder: BaseBindingHolder, item: String) {
        // GONE, rather than INVISIBLE, leaves no space for the marker on unselected titles.
        holder.viewBinding.ivTitleSelected.visibility = View.GONE
    }
}
