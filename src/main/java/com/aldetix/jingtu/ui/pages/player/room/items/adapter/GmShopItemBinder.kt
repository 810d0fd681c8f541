/*
 * Makes shop rows a tap-to-confirm list: a tap hands the row's ItemModel to confirmFun, and
 * updateView only hides the count and applies no selection style.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View


import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemModel

class GmShopItemBinder(
    private val confirmFun: (ItemModel) -> Unit
) : ItemItemBinder() {
    override fun onClick(holder: BaseViewHolder, view: View, data: ItemModel, position: Int) {
        confirmFun(data)
    }

    override fun updateView(holder: BaseViewHolder, item: ItemModel) {
        holder.setVisible(R.id.tv_count, false)
    }
}
