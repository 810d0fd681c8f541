/*
 * Shows an ItemModel row with buy and sell prices and passes the tapped item to confirmFun.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemModel

class ShopSellItemBinder(
    private val confirmFun: (ItemModel) -> Unit
): ItemItemBinder() {
    override fun updateView(holder: BaseViewHolder, item: ItemModel) {
        // Replaces convert's unit price; the sell figure is price/2, so an integer price of 15
        // shows 7.
        holder.setText(R.id.tv_price, "买入 ${item.price} 卖出 ${item.price/2}")
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: ItemModel, position: Int) {
        confirmFun(data)
    }
}
