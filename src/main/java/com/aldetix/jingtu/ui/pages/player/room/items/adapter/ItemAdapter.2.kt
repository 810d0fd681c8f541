package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.ui.viewmodel.room.BaseItemViewModel
import com.aldetix.jingtu.ui.viewmodel.room.ItemFilterViewModel

/**
 * Open types 3 and 9 put a money row first only when room money is nonzero, and type 6 always adds
 * a zero money row. Null allItems leaves just that row, and items that pass the filter keep their
 * input order.
 */
fun ItemAdapter.updateAnyFilterdItem(
    allItems: List<Item>?,
    roleItemVM: BaseItemViewModel,
    itemFilterVM: ItemFilterViewModel,
    openType: Int = -1
) {
    val intFilter = arrayListOf<Any>()
    when(openType) {
        3 -> {
            if (roleItemVM.roomMoney.value!! != 0) {
                intFilter.add(0, MoneyItem(roleItemVM.roomMoney.value!!))
            }
        }
        6 -> {
            intFilter.add(0, MoneyItem(0))
        }
        9 -> {
            if (roleItemVM.roomMoney.value!! != 0) {
                intFilter.add(0, MoneyItem(roleItemVM.roomMoney.value!!))
            }
        }
    }
    allItems?.let { items->
        items.forEach {
            if (itemFilterVM.isInFilter(it))
                intFilter.add(it)
        }
    }
    setList(intFilter)
}
