/*
 * Fills each row with a BottomOption's text and shows its icon, or hides the icon when iconResId
 * is null.
 */
package com.aldetix.jingtu.common.component

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R

class BottomOptionAdapter(list: MutableList<BottomOption>) :
    BaseQuickAdapter<BottomOption, BaseViewHolder>(R.layout.item_bottom_selection, list) {
    override fun convert(holder: BaseViewHolder, item: BottomOption) {
        holder.setText(R.id.tv_function, item.text)
        // Both branches set visibility because rows are reused, and a recycled row may still carry
        // an earlier state.
        if (item.iconResId == null) {
            holder.setGone(R.id.iv_function, true)
        }else{
            holder.setGone(R.id.iv_function, false)
            holder.setImageResource(R.id.iv_function, item.iconResId)
        }
    }
}
