/*
 * Opens the item-info dialog for a tapped row of the older Item list, passing 8 and the row's item
 * and showing it under the tag "item_info"; ItemItemBinderOld does the rest of the binding.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View

import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemInfoDialogFragment

class GmCustomItemBinder(
    private val fragmentManager: FragmentManager
) : ItemItemBinderOld() {
    override fun onClick(holder: BaseViewHolder, view: View, data: Item, position: Int) {
        ItemInfoDialogFragment.getInstance(8, data)
            .show(fragmentManager, "item_info")
    }
}
