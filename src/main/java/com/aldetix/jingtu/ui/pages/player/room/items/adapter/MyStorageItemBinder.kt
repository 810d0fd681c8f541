/*
 * Binds Item rows through ItemItemBinderOld and adds nothing in updateView. A tap opens
 * ItemInfoDialogFragment with first argument 1 under tag item_info. That argument is the only
 * difference from the two sibling binders.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemInfoDialogFragment

class MyStorageItemBinder(val fragmentManager: FragmentManager)
    : ItemItemBinderOld() {

    override fun updateView(holder: BaseViewHolder, item: Item) {
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: Item, position: Int) {
        ItemInfoDialogFragment.getInstance(1, data)
            .show(fragmentManager, "item_info")
    }
}
