/*
 * Tree-list cell that shows one PfcInfo.PfcOneList entry as a selectable dice option, labelled
 * with pfoName and pfoLevel. isGM() picks the layout and the span. Binding caches the views and
 * clears the selection. setSelected needs a bind first, because the views are lateinit.
 */
package com.aldetix.jingtu.ui.item

import android.widget.LinearLayout
import android.widget.TextView

import com.jingtu.treerecyclerview.base.ViewHolder
import com.jingtu.treerecyclerview.item.TreeItem
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.data.bean.game.PfcInfo

/**
 * <p>Description  : 骰子item.<p>
 */
class DicePfcItem : TreeItem<PfcInfo.PfcOneList>() {

    /**
     * The selection is kept on the item, but onBindViewHolder resets it to false, so it is lost
     * whenever the row is rebound.
     */
    private var isSelected: Boolean = false

    fun isSelected(): Boolean {
        return isSelected
    }

    fun setSelected(selected: Boolean) {
        isSelected = selected
        if (isSelected) {
            layout_icon.setBackgroundResource(R.drawable.shape_dice_item_radius_selected)
            tv_dice_name.setTextColor(0xFFFFFFFF.toInt())
            tv_dice_level.setTextColor(0xFFFFFFFF.toInt())
        } else {
            layout_icon.setBackgroundResource(R.drawable.shape_dice_item_radius)
            tv_dice_name.setTextColor(0xFF666666.toInt())
            tv_dice_level.setTextColor(0xFF666666.toInt())
        }
    }

    lateinit var tv_dice_name: TextView
    lateinit var tv_dice_level: TextView
    lateinit var layout_icon: LinearLayout

    override fun getLayoutId(): Int {
        return if (isGM()) R.layout.item_dice_one_gm else R.layout.item_dice_one
    }

    override fun getSpanSize(maxSpan: Int): Int {
        // Integer division: maxSpan 12 gives 2 for the GM and 4 otherwise.
        return if (isGM()) maxSpan / 6 else maxSpan / 3
    }

    override fun onBindViewHolder(holder: ViewHolder) {
        tv_dice_name = holder.getView(R.id.tv_role_name)
        tv_dice_level = holder.getView(R.id.tv_dice_level)
        layout_icon = holder.getView(R.id.layout_icon)

        tv_dice_name.text = data.pfoName
        tv_dice_level.text = data.pfoLevel.toString()
        setSelected(false)
    }

}
