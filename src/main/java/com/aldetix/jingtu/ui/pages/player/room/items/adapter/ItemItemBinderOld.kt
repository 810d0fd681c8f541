/*
 * Binds one item-list row from the Item bean. convert fills the icon, name, count, rarity, weight
 * and unit price, then calls updateView so subclasses can rewrite fields such as the price.
 * diffCallBack lets a diffing adapter match rows by itmId and redraw a row only when one of its
 * compared fields differs.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.Item
import timber.log.Timber

/**
 * The row binder of the older item lists over the old `Item` bean (ItemItemBinder, as the first
 * commit had it); the built ItemItemBinder binds the newer pages' ItemModel.
 */
open class ItemItemBinderOld: QuickItemBinder<Item>() {
    override fun getLayoutId(): Int {
        return R.layout.item_item
    }

    override fun convert(holder: BaseViewHolder, item: Item) {
        // Types with no entry in the icon table fall back to icon_item_999.
        val resId = Constant.IAMGE_ITME_TYPE[item.itmType]
            ?: R.drawable.icon_item_999
        holder.setImageResource(R.id.iv_icon, resId)

        holder.setText(R.id.tv_item_name, item.itmName)
        // Counts from 1 to 998 show as, for example, "x3"; 0, negative counts and 999 or more
        // leave the count blank.
        if (item.itmCount > 0 && item.itmCount < 999) {
            holder.setText(R.id.tv_count, "x${item.itmCount}")
        } else {
            holder.setText(R.id.tv_count, "")
        }
        holder.setText(R.id.tv_type, item.rarity)
        holder.setText(R.id.tv_weight, "${item.itmWeight}")
        holder.setText(R.id.tv_price, "单价 ${item.itmPrice}${GameInfoData.getMoneyUnit()}")
        // itmMethod "1" hides the count view, and "0" or null shows it; any other value leaves the
        // visibility the reused holder already had.
        when(item.itmMethod) {
            "0" -> holder.setGone(R.id.tv_count, false)
            "1" -> holder.setGone(R.id.tv_count, true)
            null -> holder.setGone(R.id.tv_count, false)
        }
        updateView(holder, item)
    }

    open fun updateView(holder: BaseViewHolder, item: Item) {

    }

    class diffCallBack: DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            // Rows with the same itmId count as the same item, so a change to it updates the row
            // rather than replacing it.
            return oldItem.itmId == newItem.itmId
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            Timber.d("oldItem: $oldItem")
            Timber.d("newItem: $newItem")
            return oldItem.itmName == newItem.itmName
                    && oldItem.itmDesc == newItem.itmDesc
                    && oldItem.itmType == newItem.itmType
                    && oldItem.itmRarity == newItem.itmRarity
                    && oldItem.itmWeight == newItem.itmWeight
                    && oldItem.itmCount == newItem.itmCount
                    && oldItem.itmPrice == newItem.itmPrice
        }
    }
}
