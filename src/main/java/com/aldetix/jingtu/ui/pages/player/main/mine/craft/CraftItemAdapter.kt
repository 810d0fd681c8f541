/*
 * Fills one list row per UserCraftInfoModel with the item's icon, its small background frame, the
 * item name and a lock marker. Rows whose item is not enough show the lock and a grey name, while
 * the others hide it and show a white name. LoadMoreModule adds the library's load-more support
 * for paging further rows in.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemCraftItemListBinding

class CraftItemAdapter(list: MutableList<UserCraftInfoModel>) :
    BaseQuickAdapter<UserCraftInfoModel, BaseViewHolder>(R.layout.item_craft_item_list, list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UserCraftInfoModel) {
        // Binds the recycled row view again on every call, so no binding is cached per holder.
        val binding = ItemCraftItemListBinding.bind(holder.itemView)

        binding.apply {
            ivIconItemInfo.setImageResource(item.itemModel.getItemInfoIconRes(true))
            layoutIconItemInfo.setBackgroundResource(item.itemModel.getItemBackIconSmallRes(true))

            tvItemName.text = item.itmName

            // GONE, not INVISIBLE, frees the lock's space in the row layout.
            ivIconItemLock.visibility = if (item.isEnough) View.GONE else View.VISIBLE
            tvItemName.setTextColor(
                Color.parseColor(
                    if (item.isEnough) "#FFFFFF"
                    else "#959595"
                )
            )
        }

    }

}
