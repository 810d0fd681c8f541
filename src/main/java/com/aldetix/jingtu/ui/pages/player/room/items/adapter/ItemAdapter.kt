package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.aldetix.jingtu.data.bean.game.Item

class ItemAdapter : BaseBinderAdapter() {

    /**
     * Holds adapter positions, not items, so a selection stays with its position if the list
     * contents shift.
     */
    var selectedSet: HashSet<Int> = HashSet()

    fun addItemItemBinder(itemItemBinder: ItemItemBinder) {
        addItemBinder(Item::class.java, itemItemBinder, ItemItemBinder.diffCallBack())
    }

    /**
     * 将该位置从选中集合中移除，并重新刷新，用1表示未选中
     */
    fun setSelected(position: Int) {
        selectedSet.remove(position)
        notifyItemChanged(position, 1)
    }

    /**
     * 将该位置放入选中集合中，并重新刷新，用0表示选中
     */
    fun setUnSelected(position: Int) {
        selectedSet.add(position)
        //设置为0表示选中
        notifyItemChanged(position, 0)
    }

    /**
     * 判断该位置的Item是否选中
     */
    fun isPositionSelected(position: Int): Boolean {
        return selectedSet.contains(position)
    }

    /**
     * 全选，全部放入选中集合，全部刷新，用0表示选中
     */
    fun selectAll() {
        for (index in 0 until itemCount) {
            selectedSet.add(index)
        }
        notifyItemRangeChanged(0, itemCount, 0)
    }

    /**
     * 全不选，清空选中集合，全部刷新，用1表示未选中
     */
    fun unSelectAll() {
        selectedSet.clear()
        notifyItemRangeChanged(0, itemCount, 1)
    }

    /**
     * 判断该Item是否选中
     */
    fun isItemSelected(item: Item): Boolean {
        // An item not in the list gives index -1, which is never stored, so it reads as
        // unselected.
        return isPositionSelected(data.indexOf(item))
    }

    companion object {
        const val PAYLOADS_SELECTED = 0
        const val PAYLOADS_UNSELECTED = 1
    }
}
