package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemInfoDialogFragment

/**
 * The first commit's ShopItemBinder, over the old `Item` bean, for the older item lists (the built
 * ShopItemBinder binds the newer pages' ItemModel).
 */
class ShopItemBinderOld(
    val fragmentManager: FragmentManager
): ItemItemBinderOld() {
    override fun updateView(holder: BaseViewHolder, item: Item) {
        // Replaces the base "单价" price text, so shop rows show only the amount and the money unit.
        holder.setText(R.id.tv_price, "${item.itmPrice}${GameInfoData.getMoneyUnit()}")
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: Item, position: Int) {
        ItemInfoDialogFragment.getInstance(4, data)
            .show(fragmentManager, "item_info")
    }
}
