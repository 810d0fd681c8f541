/*
 * Tree-list cell that shows one role attribute as a selectable dice option, with its name and
 * total value. isGM() picks the layout and the column width. Each bind caches the views, fills
 * them and clears the selection. setSelected then restyles the cell, so it must not run before the
 * first bind, because the lateinit views are set only there.
 */
package com.aldetix.jingtu.ui.item

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.jingtu.treerecyclerview.base.ViewHolder
import com.jingtu.treerecyclerview.item.TreeItem
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.ui.pages.gm.GmRoomActivity

/**
 * <p>Description  : 骰子item.<p>
 */
class DiceBaseAttrItem : TreeItem<RoleInfo.Attr>() {

    private var isSelected: Boolean = false

    fun isSelected(): Boolean {
        return isSelected
    }

    /**
     * Selected cells get the highlighted background with white text; unselected ones get the plain
     * background with grey text.
     */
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
        // Integer division: maxSpan 6 gives span 1, six per row, for the GM, and span 2, three per
        // row, otherwise.
        return if (isGM()) maxSpan / 6 else maxSpan / 3
    }

    override fun onBindViewHolder(holder: ViewHolder) {
        tv_dice_name = holder.getView(R.id.tv_role_name)
        tv_dice_level = holder.getView(R.id.tv_dice_level)
        layout_icon = holder.getView(R.id.layout_icon)

        tv_dice_name.text = data.atrName
        // The shown value is base plus extension; for example, 50 + 5 shows 55.
        tv_dice_level.text = (data.atrValueBase + data.atrValueExt).toString()
        setSelected(false)
        val context = holder.itemView.context
        // Inside GmRoomActivity the value view is hidden and only the name shows.
        if (context is GmRoomActivity) {
            holder.getView<View>(R.id.tv_dice_level).visibility = View.GONE
        }
    }
}
