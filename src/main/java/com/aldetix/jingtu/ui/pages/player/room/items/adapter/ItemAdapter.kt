/*
 * Serves as a multi-type adapter for item lists that stores selection as row positions. Binders
 * are registered by the class of the row (ItemModel or the older Item bean), each with its diff
 * callback. The select helpers change selectedSet and then refresh rows with payload 0 (chosen) or
 * 1 (plain), which the binders use to restyle. updateAnyFilterdItem builds the list, with an
 * optional MoneyItem first, and setList clears the selection whenever the list is replaced.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.pages.player.room.items.base.TYPE_GM_PICK
import com.aldetix.jingtu.ui.pages.player.room.items.base.TYPE_MOD
import com.aldetix.jingtu.ui.pages.player.room.items.base.TYPE_ROLE_PICK
import com.aldetix.jingtu.ui.viewmodel.room.BaseItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.ItemFilterViewModel
import com.aldetix.jingtu.utils.SpUtil

class ItemAdapter(list: MutableList<Any>? = null) : BaseBinderAdapter(list) {

    /**
     * The set holds positions, not items, so adding or removing rows without setList changes which
     * items they point to. In selectedItemList, non-ItemModel rows are dropped, so a set of {3, 0,
     * 7} over five rows yields the items at 0 and 3 only if both are ItemModel.
     */
    var selectedSet: HashSet<Int> = HashSet()

    /** The selected items, in list order; positions past the end of data are skipped. */
    val selectedItemList: List<ItemModel>
        get() = selectedSet.filter { it < data.size }.sorted().mapNotNull { data[it] as? ItemModel }

    fun size(): Int = data.size

    fun addItemItemBinder(itemItemBinder: ItemItemBinder) {
        addItemBinder(ItemModel::class.java, itemItemBinder, ItemItemBinder.diffCallBack())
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
        // The loop is bounded by itemCount, not data.size, and selectedItemList ignores any index
        // past data.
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
    fun isItemSelected(item: ItemModel): Boolean {
        // indexOf returns the first equal item, so with duplicates only that position counts.
        return isPositionSelected(data.indexOf(item))
    }

    /**
     * 全选拾取区里可批量处理的物品：仅官方服上的非世设物品
     */
    fun pickSelectAll() {
        data.forEachIndexed { index, itemModel ->
            if (itemModel is ItemModel && itemModel.itmBelong != 0 && SpUtil.isOfficialServer()) {
                selectedSet.add(index)
            }
        }
        notifyItemRangeChanged(0, itemCount, 0)
    }

    /**
     * 全选可出售的物品
     */
    fun selectAllSellable() {
        data.forEachIndexed { index, itemModel ->
            if (itemModel is ItemModel && itemModel.isSellable) {
                selectedSet.add(index)
            }
        }
        notifyItemRangeChanged(0, itemCount, 0)
    }

    fun unSelectAllSellable() {
        // This clears every selection, not only the sellable rows.
        unSelectAll()
    }

    /**
     * 选中物品的id：自定义物品取主持人背包id，其余取模板id
     */
    fun getItemIdList(value: String?): List<String> {
        // Any other value, null included, uses itmId, and ids follow the order of
        // selectedItemList.
        return selectedItemList.map { if (value == "自定义物品") it.gmItmId else it.itmId }
    }

    override fun setList(list: Collection<Any>?) {
        // A new list starts with nothing chosen: positions would point at other items now.
        selectedSet.clear()
        super.setList(list)
    }

    fun updateAnyFilterdItem(
        allItems: List<Item>?,
        roleItemVM: BaseItemViewModel,
        itemFilterVM: ItemFilterViewModel,
        openType: Int = -1
    ) {
        // For example, TYPE_GM_PICK with roomMoney 30 and two of five items passing the filter
        // yields [MoneyItem(30), a, b].
        val intFilter = arrayListOf<Any>()
        when(openType) {
            TYPE_ROLE_PICK -> {
                // roomMoney.value must be non-null or !! throws, and a zero amount adds no money
                // row.
                if (roleItemVM.roomMoney.value!! != 0) {
                    intFilter.add(0, MoneyItem(roleItemVM.roomMoney.value!!))
                }
            }
            TYPE_MOD -> {
                intFilter.add(0, MoneyItem(0))
            }
            TYPE_GM_PICK -> {
                if (roleItemVM.roomMoney.value!! != 0) {
                    intFilter.add(0, MoneyItem(roleItemVM.roomMoney.value!!))
                }
            }
        }
        // A null allItems leaves only the money row, if there is one; openType -1 or any unlisted
        // type adds no money row.
        allItems?.let { items->
            items.forEach {
                if (itemFilterVM.isInFilter(it))
                    intFilter.add(it)
            }
        }
        setList(intFilter)
    }

    companion object {
        /**
         * These are compared with payloads[0] in a binder's convert: 0 comes from setUnSelected
         * and the select-all methods, 1 from setSelected and unSelectAll.
         */
        const val PAYLOADS_SELECTED = 0
        const val PAYLOADS_UNSELECTED = 1
    }

    /** The older item lists' rows, over the old `Item` bean. */
    fun addItemItemBinder(itemItemBinder: ItemItemBinderOld) {
        // Because binders are keyed by class, one adapter can hold rows of both beans, each sent
        // to the binder for its class.
        addItemBinder(Item::class.java, itemItemBinder, ItemItemBinderOld.diffCallBack())
    }
}
