package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.data.model.both.ItemModel

/**
 * Hands the tapped item to confirmFun. The empty updateView keeps the shared row layout
 * unchanged.
 */
class PickItemBinder(
    private val confirmFun: (ItemModel) -> Unit
): ItemItemBinder() {
    override fun updateView(holder: BaseViewHolder, item: ItemModel) {

    }

    override fun onClick(holder: BaseViewHolder, view: View, data: ItemModel, position: Int) {
        confirmFun(data)
    }
}
