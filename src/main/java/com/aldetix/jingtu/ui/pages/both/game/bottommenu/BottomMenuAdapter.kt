/*
 * Fills each row of item_bottom_menu with a BottomMenuItem's image resource and title. The list is
 * copied into a mutable list at construction.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottommenu

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R

class BottomMenuAdapter(list: List<BottomMenuItem>) : BaseQuickAdapter<BottomMenuItem, BaseViewHolder>(R.layout.item_bottom_menu, list.toMutableList()) {
    override fun convert(helper: BaseViewHolder, item: BottomMenuItem) {
        helper.getView<ImageView>(R.id.iv_item).setImageResource(item.image)
        helper.setText(R.id.tv_item, item.title)
    }
}
