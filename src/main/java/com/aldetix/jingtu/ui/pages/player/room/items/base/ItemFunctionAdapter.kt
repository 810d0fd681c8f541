/*
 * Shows one item_popup_item_function row per string in the list. BaseQuickAdapter calls convert
 * for each row, which sets that string as the text of btn_function.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R

class ItemFunctionAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_popup_item_function, list) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.btn_function, item)
    }
}
