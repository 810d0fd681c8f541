/*
 * Skill cell in a tree grid, a quarter of the row wide, whose children are built from
 * skillTowList. getLayoutId and getLayoutFootId both set viewType as a side effect, and
 * onBindViewHolder fills views only when viewType is 0, so what gets bound depends on which layout
 * getter ran last.
 */
package com.aldetix.jingtu.ui.item

import android.view.View

import com.jingtu.treerecyclerview.base.ViewHolder
import com.jingtu.treerecyclerview.factory.ItemHelperFactory
import com.jingtu.treerecyclerview.item.TreeItem
import com.jingtu.treerecyclerview.item.TreeItemGroup
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.setGone
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.data.bean.game.SkillInfo

class SkillOneItem : TreeItemGroup<SkillInfo.SkillOneList>() {

    override fun initChildList(data: SkillInfo.SkillOneList): MutableList<out TreeItem<*>> {
        return ItemHelperFactory.createItems(data.skillTowList, this)
    }

    override fun getSpanSize(maxSpanCount: Int): Int {
        // Integer division: 8 spans gives 2, and fewer than 4 gives 0.
        return maxSpanCount / 4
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
            holder.setText(R.id.tv_role_name, data.skoName)
            // An isLearned of 0 hides and clears the level view; any other value shows it with a
            // check mark.
            if(data.isLearned == 0){
                holder.getView<View>(R.id.tv_dice_level).setGone()
                holder.setText(R.id.tv_dice_level,"")
            }else{
                holder.getView<View>(R.id.tv_dice_level).setVisible()
                holder.setText(R.id.tv_dice_level,"√")
            }

        }
    }
}
