/*
 * Expandable group row for a skill category, with separate head and body layouts and the body
 * showing listName. Each entry of skillOneLists becomes a SkillOneItem child with this group as
 * its parent.
 */
package com.aldetix.jingtu.ui.item

import com.jingtu.treerecyclerview.base.ViewHolder
import com.jingtu.treerecyclerview.factory.ItemHelperFactory
import com.jingtu.treerecyclerview.item.TreeItem
import com.jingtu.treerecyclerview.item.TreeItemGroup
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.bean.game.SkillInfo

class SkillTypeItem : TreeItemGroup<SkillInfo.SkillType>() {

    override fun initChildList(data: SkillInfo.SkillType): MutableList<out TreeItem<*>> {
        return ItemHelperFactory.createTreeItemList(data.skillOneLists, SkillOneItem::class.java, this)
    }

    /**
     * Both expand and collapse hooks are left empty, so toggling the group runs no extra work
     * here.
     */
    override fun onCollapse() {

    }

    override fun onExpand() {

    }
    override fun getLayoutHeadId(): Int {
        return R.layout.item_pfc_type_head
    }

    override fun getLayoutId(): Int {
        return R.layout.item_pfc_type
    }


    override fun onBindViewHolder(holder: ViewHolder) {
        holder.setText(R.id.tv_content, data.listName)
    }
}
