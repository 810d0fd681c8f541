/*
 * Binds each item_pay_option row to its channel icon and name. The SimpleSingleSelectableAdapter
 * base keeps the single selection, and the two hooks swap the iv_is_selected image between the
 * selected and unselected drawables.
 */
package com.aldetix.jingtu.ui.pages.both.person.support

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.component.SimpleSingleSelectableAdapter

class PayOptionsAdapter(list: List<PayOptions>) :
    SimpleSingleSelectableAdapter<PayOptions>(R.layout.item_pay_option, list) {
    override fun convert(holder: BaseViewHolder, item: PayOptions) {
        // The base convert runs before the channel fields are set, so the base class's own row
        // binding happens first.
        super.convert(holder, item)
        holder.setImageResource(R.id.iv_pay_chanel, item.icon)
        holder.setText(R.id.tv_pay_chanel, item.chanelName)
    }

    override fun convertSelected(holder: BaseViewHolder, item: PayOptions) {
        holder.setImageResource(R.id.iv_is_selected, R.drawable.icon_pay_option_selected)
    }

    override fun convertUnSelected(holder: BaseViewHolder, item: PayOptions) {
        holder.setImageResource(R.id.iv_is_selected, R.drawable.icon_pay_option_unselected)
    }
}
