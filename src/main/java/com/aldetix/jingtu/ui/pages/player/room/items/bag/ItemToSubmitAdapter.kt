/*
 * Binds one ItemModel into each row of a list adapter built on BaseQuickAdapter. The item's name,
 * count or durability, type, rarity, weight and price are written into the row first. The action
 * area is then set up from the item's audit state, and SpUtil.isGmMode() selects between two
 * layouts for it: in GM mode the submit button stays and is restyled, and otherwise a pending
 * audit swaps the button for a progress label.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.ext.toFormatedMoney
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.ItemItemToSubmitBinding
import com.aldetix.jingtu.utils.SpUtil

/**
 * Each row inflates R.layout.item_item_to_submit, and the list passed in is the adapter's backing
 * data.
 */
class ItemToSubmitAdapter(list: MutableList<ItemModel>) :
    BaseQuickAdapter<ItemModel, BaseViewHolder>(R.layout.item_item_to_submit, list) {
    /**
     * Runs for every row as it is shown and binds into the holder's existing view through view
     * binding.
     */
    override fun convert(holder: BaseViewHolder, item: ItemModel) {
        val binding = ItemItemToSubmitBinding.bind(holder.itemView)

        binding.tvItemName.text = item.name
        // The badge shows only for counts 1 through 998, so a count of 5 shows "x5", while 0 or
        // 999 hide it.
        if (item.count in 1..998) {
            binding.tvCount.text = "x" + item.count
            binding.tvCount.visibility = View.VISIBLE
        } else {
            binding.tvCount.text = ""
            binding.tvCount.visibility = View.GONE
        }
        // Items with methodId 1 show their durability instead of a count
        if (item.methodId == 1) {
            // This runs after the range check, so it shows the badge even when the count hid it;
            // durableValue 3 and durableMax 10 give "3/10".
            binding.tvCount.text = "${item.durableValue}/${item.durableMax}"
            binding.tvCount.visibility = View.VISIBLE
        }
        binding.tvType.text = item.type
        // Drops the first two characters of the rarity, and a rarity shorter than two characters
        // becomes an empty string.
        binding.tvRarity.text = item.rarity.drop(2)
        binding.tvWeight.text = item.weight.toString()
        binding.tvPrice.text = item.price.toFormatedMoney().toString()
        // This comes after both badge rules, so a Keepsake item hides the badge even when
        // durability made it visible.
        when (item.useType) {
            ItemModel.ItemUseType.Keepsake -> {
                binding.tvCount.visibility = View.GONE
            }
            else -> {}
        }
        if (SpUtil.isGmMode()) {
            binding.layoutChecking.visibility = View.GONE
            // The three checking states share the filled dark style, Locked gets the outlined
            // style, and any other state leaves the button unchanged.
            when (item.auditState) {
                ItemAuditState.Checking -> {
                    binding.tvToSubmit.text = "审核"
                    binding.tvToSubmit.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvToSubmit.setBackgroundResource(R.drawable.background_3f3d56_21)
                }

                ItemAuditState.FixChecking -> {
                    binding.tvToSubmit.text = "审核物品修复"
                    binding.tvToSubmit.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvToSubmit.setBackgroundResource(R.drawable.background_3f3d56_21)
                }

                ItemAuditState.MagicChecking -> {
                    binding.tvToSubmit.text = "审核物品幻化"
                    binding.tvToSubmit.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvToSubmit.setBackgroundResource(R.drawable.background_3f3d56_21)
                }

                ItemAuditState.Locked -> {
                    binding.tvToSubmit.text = "查看"
                    binding.tvToSubmit.setTextColor(Color.parseColor("#3F3D56"))
                    binding.tvToSubmit.setBackgroundResource(R.drawable.background_ffffff_21_stoke_3f3d56)
                }
                else -> {}
            }
        } else {
            // A pending audit hides the button and shows a label for its kind, while Locked
            // restores the button and hides the label.
            when (item.auditState) {
                ItemAuditState.Checking -> {
                    binding.tvToSubmit.visibility = View.GONE
                    binding.layoutChecking.visibility = View.VISIBLE
                    binding.tvChecking.text = "审核中"
                }

                ItemAuditState.FixChecking -> {
                    binding.tvToSubmit.visibility = View.GONE
                    binding.layoutChecking.visibility = View.VISIBLE
                    binding.tvChecking.text = "修复中"
                }

                ItemAuditState.MagicChecking -> {
                    binding.tvToSubmit.visibility = View.GONE
                    binding.layoutChecking.visibility = View.VISIBLE
                    binding.tvChecking.text = "幻化中"
                }

                ItemAuditState.Locked -> {
                    binding.tvToSubmit.visibility = View.VISIBLE
                    binding.layoutChecking.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

}
