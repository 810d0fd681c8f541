package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View

import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemInfoDialogFragment

class GmShopItemBinder(
    private val fragmentManager: FragmentManager
) : ItemItemBinder() {
    override fun onClick(holder: BaseViewHolder, view: View, data: Item, position: Int) {
        ItemInfoDialogFragment.getInstance(10, data)
            .show(fragmentManager, "item_info")
    }

    /**
     * Replaces the inherited updateView without calling it; this binder only hides the count.
     */
    override fun updateView(holder: BaseViewHolder, item: Item) {
        holder.setVisible(R.id.tv_count, false)
    }
}
