/*
 * Item binder whose updateView adds nothing and whose click handler passes the tapped ItemModel
 * straight to the confirmFun callback supplied by its creator.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemItemBinder

class UsItemBagToSubmitBinder(private val confirmFun: (ItemModel)->Unit) : ItemItemBinder() {
    override fun updateView(holder: BaseViewHolder, item: ItemModel) {

    }
    override fun onClick(holder: BaseViewHolder, view: View, data: ItemModel, position: Int) {
        confirmFun(data)
    }
}
