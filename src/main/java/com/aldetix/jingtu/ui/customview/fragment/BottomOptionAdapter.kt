/*
 * Binds each BottomOption to an item_bottom_selection row, setting its label and showing or hiding
 * its icon.
 */
package com.aldetix.jingtu.ui.customview.fragment

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R

class BottomOptionAdapter(
    list: MutableList<BottomOption>
) : BaseQuickAdapter<BottomOption, BaseViewHolder>(R.layout.item_bottom_selection, list) {
    override fun convert(holder: BaseViewHolder, item: BottomOption) {
        holder.setText(R.id.tv_function, item.text)
        // Rows are recycled, so the icon view is shown again when an item has an icon, and a null
        // icon hides the view.
        if (item.iconResId == null) {
            holder.setGone(R.id.iv_function, true)
        } else {
            holder.setGone(R.id.iv_function, false)
            holder.getView<ImageView>(R.id.iv_function).setImageResource(item.iconResId)
        }
    }

}
