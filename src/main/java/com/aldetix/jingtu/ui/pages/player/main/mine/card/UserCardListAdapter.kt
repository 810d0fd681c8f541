/*
 * Shows a list of UserCardModel items as item_card_list rows through BaseQuickAdapter, with
 * LoadMoreModule adding load-more paging. The constructor copies the given list into a mutable
 * list that the adapter then owns. The init block registers layout_hole so that taps on it reach
 * the child click listener. For each row, convert binds the row view, fills in the description and
 * price, clears the date and chooses the drawables by card level.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card

import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemCardListBinding

class UserCardListAdapter(list: List<UserCardModel>,val fragmentManager:FragmentManager)  :
    BaseQuickAdapter<UserCardModel, BaseViewHolder>(
        R.layout.item_card_list,
        list.toMutableList()
    ), LoadMoreModule {
    init {
        // 添加子控件 Id
        addChildClickViewIds(R.id.layout_hole)
    }

    override fun convert(holder: BaseViewHolder, item: UserCardModel) {
        val layoutBind = ItemCardListBinding.bind(holder.itemView)
        layoutBind.apply {
            tvDesc.text = item.dciDesc
            // Integer division turns the stored price into whole yuan and drops the remainder, so
            // 1999 shows as "¥19  ".
            tvPrice.text = "¥${item.dciPrice/100}  "
            tvDate.text = ""

            // Levels 1 to 3 each have their own drawable pair. Any other value, including 0 or a
            // negative number, uses the level-0 pair.
            when(item.dciLevel){
                1 -> {
                    layoutHole.setBackgroundResource(R.drawable.bg_card_level_1)
                    ivTitle.setBackgroundResource(R.drawable.iv_card_level_1)
                }
                2 -> {
                    layoutHole.setBackgroundResource(R.drawable.bg_card_level_2)
                    ivTitle.setBackgroundResource(R.drawable.iv_card_level_2)
                }
                3 -> {
                    layoutHole.setBackgroundResource(R.drawable.bg_card_level_3)
                    ivTitle.setBackgroundResource(R.drawable.iv_card_level_3)
                }
                else -> {
                    layoutHole.setBackgroundResource(R.drawable.bg_card_level_0)
                    ivTitle.setBackgroundResource(R.drawable.iv_card_level_0)
                }
            }
        }
    }
}
