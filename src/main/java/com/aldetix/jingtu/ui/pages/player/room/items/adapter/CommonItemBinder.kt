/*
 * Binds items in selection mode: a tap on an item passes its ItemModel to confirmFun, which does
 * nothing unless a callback is given.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.data.model.both.ItemModel

/**
 * 选择模式的物品item
 */
class CommonItemBinder(
    private val confirmFun: (ItemModel) -> Unit = {}
) : ItemItemBinder() {

    override fun onClick(holder: BaseViewHolder, view: View, data: ItemModel, position: Int) {
        confirmFun(data)
    }
}
