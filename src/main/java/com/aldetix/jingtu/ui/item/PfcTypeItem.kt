/*
 * Top-level group for one PfcType, showing its listName in either a head layout or a main layout.
 * Its children are PfcOneItem groups, one per pfcOneList entry, and each of those builds its own
 * children in turn.
 */
package com.aldetix.jingtu.ui.item

import com.jingtu.treerecyclerview.base.ViewHolder
import com.jingtu.treerecyclerview.factory.ItemHelperFactory
import com.jingtu.treerecyclerview.item.TreeItem
import com.jingtu.treerecyclerview.item.TreeItemGroup
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.bean.game.PfcInfo

class PfcTypeItem: TreeItemGroup<PfcInfo.PfcType>() {

    /**
     * 添加下面的item（这里添加的ItemOne，会自动绑定ItemTwo）
     */
    override fun initChildList(data: PfcInfo.PfcType): MutableList<TreeItem<*>>? {
        // The factory creates one PfcOneItem per entry of pfcOneList and attaches it to this group
        // as its parent.
        return ItemHelperFactory.createTreeItemList(data.pfcOneList, PfcOneItem::class.java, this)
    }

    override fun onBindViewHolder(holder: ViewHolder) {
        holder.setText(R.id.listName, data.listName)
    }

    override fun getLayoutHeadId(): Int {
        return R.layout.item_pfc_type_head
    }

    override fun getLayoutId(): Int {
        return R.layout.item_pfc_type
    }

    /**
     * Both bodies are empty and do not call the parent, so expanding or collapsing adds no work
     * here.
     */
    override fun onExpand() {
    }

    override fun onCollapse() {
    }
}
