/*
 * Binds item rows whose selected state is shown only by colors: selected rows get a dark rounded
 * background with white text, and unselected rows get a light background with grey text.
 * updateView asks the adapter whether the item is selected and applies the matching style. Payload
 * refreshes pick the style from the payload value instead. Taps hand the position to the adapter's
 * selection methods, so the selection state lives in the adapter rather than in the binder.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemModel

/**
 * 物品栏Item
 * 可以被点击的
 * 选中与否只改变背景颜色和文字颜色
 */
open class CommonMultSelectedItemBinder : ItemItemBinder() {

    override fun onClick(holder: BaseViewHolder, view: View, data: ItemModel, position: Int) {
        val itemAdapter = adapter as ItemAdapter
        if (itemAdapter.isPositionSelected(position)) {
            itemAdapter.setSelected(position)
        } else {
            itemAdapter.setUnSelected(position)
        }
    }

    /**
     * 设置view选中或者不选中的样式
     */
    override fun updateView(holder: BaseViewHolder, item: ItemModel) {
        if ((adapter as ItemAdapter).isItemSelected(item)) {
            convertSelected(holder, item)
        } else {
            convertUnSelected(holder, item)
        }
    }

    override fun convert(holder: BaseViewHolder, data: ItemModel, payloads: List<Any>) {
        // Payload 0 applies the selected style and payload 1 the unselected one; any other value
        // leaves the row unchanged.
        when (payloads[0]) {
            0 -> convertSelected(holder, data)
            1 -> convertUnSelected(holder, data)
        }
    }

    /**
     * The selected and unselected style methods set the same six text views, so any text view
     * added to the layout must be added to both to keep the colors consistent.
     */
    fun convertSelected(helper: BaseViewHolder, model: ItemModel) {
        helper.setBackgroundResource(R.id.layout_item, R.drawable.background_3d4456_r10)
        //文字颜色
        val textColor = Color.parseColor("#ffffff")
        helper.setTextColor(R.id.tv_item_name, textColor)
        helper.setTextColor(R.id.tv_type_title, textColor)
        helper.setTextColor(R.id.tv_type, textColor)
        helper.setTextColor(R.id.tv_weight_title, textColor)
        helper.setTextColor(R.id.tv_weight, textColor)
        helper.setTextColor(R.id.tv_price, textColor)
    }

    fun convertUnSelected(helper: BaseViewHolder, model: ItemModel) {
        helper.setBackgroundResource(R.id.layout_item, R.drawable.background_f3f4f5_r10)
        //文字颜色
        val textColor = Color.parseColor("#707070")
        helper.setTextColor(R.id.tv_item_name, textColor)
        helper.setTextColor(R.id.tv_type_title, textColor)
        helper.setTextColor(R.id.tv_type, textColor)
        helper.setTextColor(R.id.tv_weight_title, textColor)
        helper.setTextColor(R.id.tv_weight, textColor)
        helper.setTextColor(R.id.tv_price, textColor)
    }
}
