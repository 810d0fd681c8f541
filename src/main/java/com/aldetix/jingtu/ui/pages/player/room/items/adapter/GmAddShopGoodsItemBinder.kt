/*
 * Gives shop-goods rows a multi-select look, with the chosen state held as positions in the owning
 * ItemAdapter. A tap toggles the row's position, and the adapter then refreshes that row with
 * payload 0 or 1, which convert turns into the chosen or plain style. A full bind goes through
 * updateView, which finds the row's position in the data, so both paths paint a row the same way.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.graphics.Color
import android.view.View


import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemModel

class GmAddShopGoodsItemBinder : ItemItemBinder() {
    /**
     * If the position is already chosen, setSelected removes it and sends payload 1; otherwise
     * setUnSelected adds it and sends payload 0.
     */
    override fun onClick(holder: BaseViewHolder, view: View, data: ItemModel, position: Int) {
        val itemAdapter = adapter as ItemAdapter
        if (itemAdapter.isPositionSelected(position)) {
            itemAdapter.setSelected(position)
        } else {
            itemAdapter.setUnSelected(position)
        }
    }

    override fun updateView(holder: BaseViewHolder, item: ItemModel) {
        val itemAdapter = adapter as ItemAdapter
        holder.setVisible(R.id.tv_count, false)
        // An item missing from data has index -1, which is never in the set, so it is painted
        // plain.
        if (itemAdapter.isItemSelected(item)) {
            convertSelected(holder, item)
        } else {
            convertUnSelected(holder, item)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        data: ItemModel,
        payloads: List<Any>
    ) {
        // Only the first payload is read, and any value other than the two adapter constants
        // leaves the row unchanged.
        when (payloads[0]) {
            ItemAdapter.PAYLOADS_SELECTED -> {
                convertSelected(holder, data)
            }
            ItemAdapter.PAYLOADS_UNSELECTED -> {
                convertUnSelected(holder, data)
            }
        }
    }

    fun convertSelected(helper: BaseViewHolder, item: ItemModel) {
        helper.setBackgroundResource(R.id.layout_item, R.drawable.background_3d4456_r10)
        val color = Color.parseColor("#ffffff")
        helper.setTextColor(R.id.tv_item_name, color)
        helper.setTextColor(R.id.tv_type_title, color)
        helper.setTextColor(R.id.tv_type, color)
        helper.setTextColor(R.id.tv_weight_title, color)
        helper.setTextColor(R.id.tv_weight, color)
        helper.setTextColor(R.id.tv_price, color)
    }

    fun convertUnSelected(helper: BaseViewHolder, item: ItemModel) {
        helper.setBackgroundResource(R.id.layout_item, R.drawable.background_f3f4f5_10)
        val color = Color.parseColor("#707070")
        helper.setTextColor(R.id.tv_item_name, color)
        helper.setTextColor(R.id.tv_type_title, color)
        helper.setTextColor(R.id.tv_type, color)
        helper.setTextColor(R.id.tv_weight_title, color)
        helper.setTextColor(R.id.tv_weight, color)
        helper.setTextColor(R.id.tv_price, color)
    }
}
