/*
 * Opens the item-info dialog when a row of the older Item list is tapped, passing 7 and that item
 * under the tag "item_info"; ItemItemBinderOld binds the row.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View

import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemInfoDialogFragment

class GmStoryItemBinder(
    private val fragmentManager: FragmentManager
) : ItemItemBinderOld() {
    override fun onClick(holder: BaseViewHolder, view: View, data: Item, position: Int) {
        ItemInfoDialogFragment.getInstance(7, data)
            .show(fragmentManager, "item_info")
    }
}
