package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.ui.pages.player.room.items.base.ItemInfoDialogFragment

/**
 * The first commit's ShopSellItemBinder, over the old `Item` bean, for the older item lists (the built
 * ShopSellItemBinder binds the newer pages' ItemModel).
 */
class ShopSellItemBinderOld(
    private val fragmentManager: FragmentManager
): ItemItemBinderOld() {
    override fun updateView(holder: BaseViewHolder, item: Item) {
        // The sell price shown is half the buy price, so a price of 20 shows a sell price of 10.
        holder.setText(R.id.tv_price, "买入 ${item.itmPrice} 卖出 ${item.itmPrice/2}")
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: Item, position: Int) {
        ItemInfoDialogFragment.getInstance(5, data)
            .show(fragmentManager, "item_info")
    }
}
