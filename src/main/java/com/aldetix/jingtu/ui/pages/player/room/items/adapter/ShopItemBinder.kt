/*
 * Shows an ItemModel row with a bare price and passes the tapped item to confirmFun.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel

class ShopItemBinder(
    private val confirmFun: (ItemModel) -> Unit
): ItemItemBinder() {
    override fun updateView(holder: BaseViewHolder, item: ItemModel) {
        // Runs after convert and replaces its 单价-prefixed text with just the price and money unit.
        holder.setText(R.id.tv_price, "${item.price}${GameInfoLocalStorage.moneyUnit}")
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: ItemModel, position: Int) {
        confirmFun(data)
    }
}
