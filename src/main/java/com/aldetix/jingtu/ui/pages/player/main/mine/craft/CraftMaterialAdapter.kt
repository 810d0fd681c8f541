/*
 * Fills the rows of the craft material list, showing each material's icon, its name and an
 * owned/required count whose color shows whether the requirement is met.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemCraftMaterialListBinding

/**
 * Copies the given list into a new mutable list, so later adapter edits don't change the caller's
 * list.
 */
class CraftMaterialAdapter(list: List<UserCraftMaterialModel>) : BaseQuickAdapter<UserCraftMaterialModel, BaseViewHolder>(R.layout.item_craft_material_list, list.toMutableList()), LoadMoreModule {
    init {
        // Registers layout_hole so that taps on it reach the adapter's child-click listener.
        addChildClickViewIds(R.id.layout_hole)
    }

    override fun convert(holder: BaseViewHolder, item: UserCraftMaterialModel) {
        val binding = ItemCraftMaterialListBinding.bind(holder.itemView)
        // 前景icon
        binding.ivIconItemInfo.setImageResource(item.itemModel.getItemInfoIconRes(true))
        binding.layoutIconItemInfo.setBackgroundResource(item.itemModel.getItemBackIconSmallRes(true))
        binding.tvItemName.text = item.itmName
        binding.tvItemNum.text = "${item.rolItemNum}/${item.dcmNum}"
        // 文本颜色
        if (item.rolItemNum >= item.dcmNum) {
            binding.tvItemNum.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvItemName.setTextColor(Color.parseColor("#FFFFFF"))
        } else if (item.itemModel.isSellable) {
            if (item.itemModel.modFlag == "BEWIN") {
                binding.tvItemNum.setTextColor(Color.parseColor("#FFB950"))
                binding.tvItemName.setTextColor(Color.parseColor("#FFB950"))
            } else {
                binding.tvItemNum.setTextColor(Color.parseColor("#4AE8F8"))
                binding.tvItemName.setTextColor(Color.parseColor("#4AE8F8"))
            }

        } else {
            binding.tvItemNum.setTextColor(Color.parseColor("#FF8484"))
            binding.tvItemName.setTextColor(Color.parseColor("#FF8484"))
        }
    }
}
