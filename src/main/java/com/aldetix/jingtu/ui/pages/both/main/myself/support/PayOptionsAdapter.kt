/*
 * Binds PayOptions rows into a list where only one row can be selected. convertSingle sets each
 * row's channel icon and name. The selected and unselected hooks only change the check-mark image.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support

import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemPayOptionBinding

class PayOptionsAdapter :
    SingleSelectBindingAdapter<PayOptions, ItemPayOptionBinding>(ItemPayOptionBinding::inflate, false) {
    override fun convertSingle(holder: BaseBindingAdapter.BaseBindingHolder, item: PayOptions) {
        val binding = holder.getViewBinding<ItemPayOptionBinding>()
        // item.icon is used directly as a drawable resource id.
        binding.ivPayChanel.setImageResource(item.icon)
        binding.tvPayChanel.text = item.chanelName
    }

    override fun convertSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: PayOptions) {
        val binding = holder.getViewBinding<ItemPayOptionBinding>()
        // Only the indicator image changes here, so the icon and name set in convertSingle stay as
        // they are.
        binding.ivIsSelected.setImageResource(R.drawable.icon_pay_option_selected)
    }

    override fun convertUnSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: PayOptions) {
        val binding = holder.getViewBinding<ItemPayOptionBinding>()
        binding.ivIsSelected.setImageResource(R.drawable.icon_pay_option_unselected)
    }

}
