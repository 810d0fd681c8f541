/*
 * Renders one PfcOneList entry as a quarter-width cell that is also a group. Its children are
 * built from pfcTwoList. The layout getters set viewType, and only viewType 0 with data is bound,
 * so the footer gets no text from this item.
 */
package com.aldetix.jingtu.ui.item

import android.view.View
import com.jingtu.treerecyclerview.base.ViewHolder
import com.jingtu.treerecyclerview.factory.ItemHelperFactory
import com.jingtu.treerecyclerview.item.TreeItem
import com.jingtu.treerecyclerview.item.TreeItemGroup
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.bean.game.PfcInfo

/**
 * 子项
 */
class PfcOneItem : TreeItemGroup<PfcInfo.PfcOneList>() {

    override fun initChildList(data: PfcInfo.PfcOneList): MutableList<TreeItem<*>>? {
        // Each pfcTwoList entry becomes a child item created by the factory under this group.
        return ItemHelperFactory.createItems(data.pfcTwoList, this)
    }

    override fun getSpanSize(maxSpan: Int): Int {
        // Integer division: with maxSpan 8 each cell takes 2 spans, so four cells fit on a row.
        return maxSpan / 4
    }

    override fun getLayoutId(): Int {
        viewType = 0
        return R.layout.item_icon_one
    }

    override fun getLayoutFootId(): Int {
        viewType = 1
        return R.layout.item_foot
    }

    override fun onBindViewHolder(holder: ViewHolder) {
        if (viewType == 0 && data != null) {
            holder.setText(R.id.tv_role_name, data.pfoName)
            // isLearned 0 hides the level and sets its text to "0级"; any other value shows
            // pfoLevel with 级 added, for example 3 gives "3级".
            if (data.isLearned == 0) {  //未学习
                holder.getView<View>(R.id.tv_dice_level).visibility = View.GONE
                holder.setText(R.id.tv_dice_level, "0级")
            } else {    //已学习
                holder.getView<View>(R.id.tv_dice_level).visibility = View.VISIBLE
                holder.setText(R.id.tv_dice_level, data.pfoLevel.toString() + "级")
            }
        }
    }
}
