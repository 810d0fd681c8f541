/*
 * Keeps a set of selected row positions for a list of ItemModel rows, which are drawn by the
 * CustomServerItemListBinder registered through addItemItemBinder. Each selection method changes
 * the set and then asks for a partial rebind with one of the two payload constants, so a row can
 * redraw only its selection state. The set holds positions, not items. setList therefore drops
 * positions past the new list's end, and the lookup methods turn positions back into items through
 * getItem.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import com.chad.library.adapter.base.BaseBinderAdapter
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.utils.SpUtil

class CustomServerItemListAdapter : BaseBinderAdapter() {


    /**
     * Holds positions into data. After the list is replaced, a position stays here as long as it
     * is still below the new size.
     */
    var selectedSet = HashSet<Int>()


    fun addItemItemBinder(customServerItemListBinder: CustomServerItemListBinder) {
        addItemBinder(ItemModel::class.java, customServerItemListBinder, CustomServerItemListBinder.diffCallBack())
    }

    fun setSelected(position: Int) {
        selectedSet.remove(position)
        notifyItemChanged(position , PAYLOADS_UNSELECTED)
    }

    fun setUnSelected(position: Int) {
        selectedSet.add(position)
        notifyItemChanged(position , PAYLOADS_SELECTED)
    }

    fun isPositionSelected(position: Int): Boolean {
        return position in selectedSet
    }

    fun size(): Int {
        return data.size
    }

    fun selectAll() {
        // Each index is added here and again inside setUnSelected, which also sends the selected
        // payload for that row. The HashSet ignores the second add.
        data.forEachIndexed { index, _ ->
            selectedSet.add(index)
            setUnSelected(index)
        }
    }

    fun pickSelectAll() {
        // Picks only rows whose itmBelong is nonzero, and only while SpUtil reports the official
        // server. On any other server this loop changes nothing.
        data.forEachIndexed { index, itemModel ->
            if(itemModel is ItemModel) {
                if(itemModel.itmBelong != 0) {
                    if (SpUtil.isOfficialServer()) {
                        selectedSet.add(index)
                        setUnSelected(index)
                    }
                }
            }
        }
    }

    fun unSelectAll() {
        selectedSet.clear()
        // One range notification covers every row. On an empty list the range has zero length.
        notifyItemRangeChanged(0, data.size, PAYLOADS_UNSELECTED)
    }

    fun selectAllSellable() {
        // Adds sellable rows without clearing earlier picks, so rows that were already selected
        // stay selected.
        data.forEachIndexed { i, itemModel ->
            if(itemModel is ItemModel) {
                if(itemModel.isSellable) {
                    selectedSet.add(i)
                    notifyItemChanged(i, PAYLOADS_SELECTED)
                }
            }
        }
    }

    fun unSelectAllSellable() {
        selectedSet.clear()
        notifyItemRangeChanged(0, data.size, PAYLOADS_UNSELECTED)
    }

    override fun setList(list: Collection<Any>?) {
        list?.let {
            // iterate over a copy so positions can be removed from the set
            selectedSet.toList().forEach {
                // Example: with {0, 4, 7} selected and a new list of 5 items, the set becomes {0,
                // 4}.
                if (it >= list.size) {
                    selectedSet.remove(it)
                }
            }
        }
        super.setList(list)
    }

    fun isItemSelected(itemModel: ItemModel): Boolean {
        // indexOf returns -1 for an item not in data, so such an item reports false unless -1 is
        // in the set. With equal duplicates, the first match decides.
        return isPositionSelected(data.indexOf(itemModel))
    }

    fun getItemIdList(value: String): List<String> {
        val result = mutableListOf<String>()

        // The literal argument picks gmItmId and any other value picks itmId. Positions at or past
        // data.size are skipped, and the order follows HashSet iteration, not list order.
        if (value == "自定义物品") {
            selectedSet.forEach {
                if (it >= data.size) {
                    return@forEach
                }
                result.add((getItem(it) as ItemModel).gmItmId)
            }
        } else {
            selectedSet.forEach {
                if (it >= data.size) {
                    return@forEach
                }
                result.add((getItem(it) as ItemModel).itmId)
            }
        }

        return result
    }


    fun getSelectedItemList(): List<ItemModel> {
        val result = mutableListOf<ItemModel>()

        selectedSet.forEach {
            result.add(getItem(it) as ItemModel)
        }

        return result
    }


    companion object {
        const val PAYLOADS_SELECTED = 0
        const val PAYLOADS_UNSELECTED = 1
    }

}
