/*
 * Binds one ItemModel to the item_item row of a RecyclerView list. convert fills the icon, its
 * background, the mark, name, count or durability, rarity, weight and unit price, then calls the
 * open hook updateView last. Subclasses use that hook and onClick to change the row and react to
 * taps. The nested diffCallBack matches rows by itmId and compares a fixed set of fields to decide
 * whether a row is rebound.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.utils.SpUtil
import timber.log.Timber

open class ItemItemBinder: QuickItemBinder<ItemModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_item
    }

    override fun convert(holder: BaseViewHolder, item: ItemModel) {
        // World-setting items (itmBelong 0) and story items (1) show their mark on the official
        // server only.
        val isOfficialItem = item.itmBelong == 0 || item.itmBelong == 1
        val ivMod = holder.getView<ImageView>(R.id.iv_icon_mod)
        // Every branch sets visibility, so a recycled holder never keeps the previous item's mark.
        if (item.itmBelong == 0 && SpUtil.isOfficialServer()) {
            ivMod.setImageResource(item.getModIconRes())
            ivMod.visibility = View.VISIBLE
        } else if (item.itmBelong == 1 && SpUtil.isOfficialServer()) {
            ivMod.setImageResource(item.getStoryIconRes())
            ivMod.visibility = View.VISIBLE
        } else {
            ivMod.visibility = View.GONE
        }
        holder.setImageResource(R.id.iv_icon, item.getIconRes(isOfficialItem))
        holder.setBackgroundResource(R.id.layout_icon, item.getItemBackIconSmallRes(isOfficialItem))

        holder.setText(R.id.tv_item_name, item.name)
        // Only counts 1 to 998 show; 0, negatives and 999 or more leave the text empty, which also
        // clears a recycled row's old count.
        if (item.count > 0 && item.count < 999) {
            holder.setText(R.id.tv_count, "x${item.count}")
        } else {
            holder.setText(R.id.tv_count, "")
        }
        holder.setText(R.id.tv_type, item.rarity)
        holder.setText(R.id.tv_weight, "${item.weight}")
        holder.setText(R.id.tv_price, "单价 ${item.price}${GameInfoLocalStorage.moneyUnit}")
        // Durable items show their durability in place of the count, keepsakes show neither.
        when(item.useType) {
            ItemModel.ItemUseType.Consumables -> holder.setGone(R.id.tv_count, false)
            ItemModel.ItemUseType.Durables -> {
                // Overwrites the count text set above, for example 3/10, even when count was out
                // of range.
                holder.setText(R.id.tv_count, "${item.durableValue}/${item.durableMax}")
                holder.setGone(R.id.tv_count, false)
            }
            ItemModel.ItemUseType.Keepsake -> holder.setGone(R.id.tv_count, true)
        }
        // Runs last, so whatever a subclass writes here, such as tv_price, replaces what convert
        // set.
        updateView(holder, item)
    }

    open fun updateView(holder: BaseViewHolder, item: ItemModel) {

    }

    class diffCallBack: DiffUtil.ItemCallback<ItemModel>() {
        override fun areItemsTheSame(oldItem: ItemModel, newItem: ItemModel): Boolean {
            // Identity is itmId alone; equal ids are treated as the same row, whatever the other
            // fields hold.
            return oldItem.itmId == newItem.itmId
        }

        /**
         * Only these seven fields count as content. A change in any other field, such as
         * useType, does not rebind the row.
         */
        override fun areContentsTheSame(oldItem: ItemModel, newItem: ItemModel): Boolean {
            Timber.d("oldItem: $oldItem")
            Timber.d("newItem: $newItem")
            return oldItem.name == newItem.name
                    && oldItem.desc == newItem.desc
                    && oldItem.type == newItem.type
                    && oldItem.rarity == newItem.rarity
                    && oldItem.weight == newItem.weight
                    && oldItem.count == newItem.count
                    && oldItem.price == newItem.price
        }
    }
}
