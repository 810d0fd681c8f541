/*
 * Binds the rows of a single-selection list of support amounts. The base class's convert runs
 * first, then the description and value text are set. The custom-amount entry is recognised by its
 * desc equalling SupportOption.customDesc. It gets a fixed icon and a fixed label instead of a
 * price, and both selection hooks skip it so that icon is never replaced.
 */
package com.aldetix.jingtu.ui.pages.both.person.support

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.component.SimpleSingleSelectableAdapter

class SupportOptionsAdapter(list: MutableList<SupportOption>) : SimpleSingleSelectableAdapter<SupportOption>(R.layout.item_support_choice, list) {

    override fun convert(holder: BaseViewHolder, item: SupportOption) {
        super.convert(holder, item)
        holder.setText(R.id.tv_support_desc, item.desc)

        // The custom entry is matched by description, not value, so any option whose desc equals
        // customDesc renders as custom.
        if (item.desc == SupportOption.customDesc) {
            holder.setImageResource(R.id.iv_is_selected, R.drawable.icon_support_custom_value)
            holder.setText(R.id.tv_support_value, "自定义金额")
        } else {
            holder.setText(R.id.tv_support_value, "¥${item.value}")
        }
    }

    override fun convertSelected(holder: BaseViewHolder, item: SupportOption) {
        // Returning early keeps the custom icon set in convert; the unselected hook below does the
        // same.
        if (item.desc == SupportOption.customDesc) return
        holder.setImageResource(R.id.iv_is_selected, R.drawable.icon_support_selected)
    }

    override fun convertUnSelected(holder: BaseViewHolder, item: SupportOption) {
        if (item.desc == SupportOption.customDesc) return
        holder.setImageResource(R.id.iv_is_selected, R.drawable.icon_support_unselected)
    }
}
