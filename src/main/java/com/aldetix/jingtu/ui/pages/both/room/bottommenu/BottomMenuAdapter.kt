/*
 * Fills each item_bottom_menu row with the image and title of its BottomMenuItem, using the
 * library's quick adapter base class to manage the list.
 */
package com.aldetix.jingtu.ui.pages.both.room.bottommenu

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R

class BottomMenuAdapter(list: MutableList<BottomMenuItem>) :
    BaseQuickAdapter<BottomMenuItem, BaseViewHolder>(R.layout.item_bottom_menu, list) {
    override fun convert(helper: BaseViewHolder, item: BottomMenuItem) {
        helper.setImageResource(R.id.iv_item, item.image)
        helper.setText(R.id.tv_item, item.title)
    }
}
