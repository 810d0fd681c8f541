/*
 * Binds each ItemModel into a row of a BaseQuickAdapter list. One canUse flag set at construction
 * applies to every row. Each row shows a count or durability label, the rarity with its first two
 * characters dropped, the weight, and the formatted price. The badge and the icon background
 * depend on itmBelong and on whether SpUtil reports the official server. Each branch sets both the
 * visibility and the image, so a recycled view keeps nothing from a previous row.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.ext.toFormatedMoney
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.databinding.ItemItemToOtherServerBinding
import com.aldetix.jingtu.utils.SpUtil

class ItemToOtherServerAdapter(
    list: MutableList<ItemModel>,
    val canUse: Boolean
) : BaseQuickAdapter<ItemModel, BaseViewHolder>(R.layout.item_item_to_other_server, list) {

    override fun convert(holder: BaseViewHolder, item: ItemModel) {
        val binding = ItemItemToOtherServerBinding.bind(holder.itemView)
        binding.run {
            // The "cannot use" overlay is shown on every row when canUse is false and hidden on
            // every row when it is true.
            ivCannotuseBackground.visibility = if (canUse) View.GONE else View.VISIBLE
            tvItemName.text = item.name
            // Counts from 1 to 998 show as, for example, "x5". A count of 0, a negative count, or
            // 999 and above clears and hides the label.
            if (item.count in 1..998) {
                tvCount.text = "x" + item.count
                tvCount.visibility = View.VISIBLE
            } else {
                tvCount.text = ""
                tvCount.visibility = View.GONE
            }
            // When methodId is 1, durability replaces the count label and forces it visible, for
            // example "30/100", even if the count check hid it.
            if (item.methodId == 1) {
                tvCount.text = "${item.durableValue}/${item.durableMax}"
                tvCount.visibility = View.VISIBLE
            }
            tvType.text = item.type
            // Drops the first two characters, so "ABC" shows "C", and a string shorter than two
            // characters shows as empty.
            tvRarity.text = item.rarity.drop(2) // 去掉前两个字符
            tvWeight.text = item.weight.toString()
            tvPrice.text = item.price.toFormatedMoney().toString()

            // Keepsake items always hide the label, overriding both the count and durability
            // settings above.
            when (item.useType) {
                ItemModel.ItemUseType.Keepsake -> tvCount.visibility = View.GONE
                else -> {}
            }
            // itmBelong 0 on the official server shows the mod badge, and the magic background is
            // used only when isMagic is 0.
            if (item.itmBelong == 0 && SpUtil.isOfficialServer()) {
                ivIconMod.setImageResource(item.getModIconRes())
                ivIconMod.visibility = View.VISIBLE
                if (item.isMagic == 0) {
                    ivIcon.setBackgroundResource(item.getMagicIconRes())
                } else {
                    ivIcon.setBackgroundResource(R.drawable.circle_magic_item_none)
                }
            } else {
                ivIcon.setBackgroundResource(R.drawable.circle_magic_item_none)
                // itmBelong 1 on the official server shows the story badge with no magic
                // background. Every other case hides the badge.
                if (1 == item.itmBelong && SpUtil.isOfficialServer()) {
                    ivIconMod.visibility = View.VISIBLE
                    ivIconMod.setImageResource(item.getStoryIconRes())
                } else {
                    ivIconMod.visibility = View.GONE
                }
            }

            // The flag is true for itmBelong 0 or 1 whatever the server, unlike the badge logic
            // above.
            ivIcon.setImageResource(
                item.getIconRes(
                    item.itmBelong == 0 || 1 == item.itmBelong
                )
            )
            layoutIcon.setBackgroundResource(
                item.getItemBackIconSmallRes(
                    item.itmBelong == 0 || 1 == item.itmBelong
                )
            )
        }
    }
}
