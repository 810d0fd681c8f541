/*
 * Binds each UserMyCardListModel to an item_card_list row. The isHistory flag decides the price
 * text, the colors and the date line. For current cards, those also depend on whether today has
 * reached the start date. The row background and title image are chosen from dciLevel, and taps on
 * layout_hole are reported as child clicks.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card.mycard

import android.graphics.Color
import android.util.TypedValue
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemCardListBinding
import com.aldetix.jingtu.utils.DateUtils

class UserMyCardListAdapter(
    list: MutableList<UserMyCardListModel>,
    val fragmentManager: FragmentManager,
    val isHistory: Boolean
) : BaseQuickAdapter<UserMyCardListModel, BaseViewHolder>(R.layout.item_card_list, list),
    LoadMoreModule {
    init {
        // Registers layout_hole so that taps on it reach the adapter's child click listener
        // instead of only the row click.
        addChildClickViewIds(R.id.layout_hole)
    }
    /**
     * Every branch sets the text and both colors, because a recycled row would otherwise keep the
     * previous card's look.
     */
    override fun convert(holder: BaseViewHolder, item: UserMyCardListModel) {
        ItemCardListBinding.bind(holder.itemView).apply {
            tvDesc.text = item.pciDesc
            if(isHistory){
                tvPrice.text = "已失效"
                tvPrice.setTextColor(Color.parseColor("#C3C5CB"))
                tvDate.setTextColor(Color.parseColor("#C3C5CB"))
                    // Both dates are read as yyyyMMdd in their first eight characters, so
                    // "12345678" is shown as "1234.56.78". A date shorter than eight characters
                    // makes substring throw.
                    tvDate.text =
                        "有效期" + item.pciStartDate.substring(0,4)+"."+item.pciStartDate.substring(4,6)+"."+item.pciStartDate.substring(6,8)+"至"+item.pciEndDate.substring(0,4)+"."+item.pciEndDate.substring(4,6)+"."+item.pciEndDate.substring(6,8)
            }else{
                val currentDate = DateUtils.getCurrentDateYYYYMMDD()
                val pciStartDate = item.pciStartDate.substring(0,8)
                // This is a plain string comparison, which orders dates correctly only when both
                // are equal-width digit strings. For example, today "12340102" against a start of
                // "12340101" counts as started, so the remaining count is shown.
                if(currentDate>=pciStartDate){
                    tvPrice.text = "剩余${item.pciNum}次"
                    tvPrice.setTextColor(Color.parseColor("#D6B489"))
                    tvDate.setTextColor(Color.parseColor("#FFFFFF"))
                    // The trailing day count comes from DateUtils.getDay, given the end date and
                    // then today.
                    tvDate.text =
                        "有效期" + item.pciStartDate.substring(0,4)+"."+item.pciStartDate.substring(4,6)+"."+item.pciStartDate.substring(6,8)+"至"+item.pciEndDate.substring(0,4)+"."+item.pciEndDate.substring(4,6)+"."+item.pciEndDate.substring(6,8)+"剩余"+DateUtils.getDay(item.pciEndDate,DateUtils.getCurrentDateYYYYMMDD())+"天"
                }else{
                    tvPrice.text = "未开始"
                    tvPrice.setTextColor(Color.parseColor("#C3C5CB"))
                    tvDate.setTextColor(Color.parseColor("#C3C5CB"))
                    tvDate.text = "(未开始)"

                }
            }
            // The size is set on every bind, whichever branch ran above.
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)

            // Levels 1 to 3 each have their own background and title drawable. Any other value,
            // including 0 or a negative number, falls back to the level 0 pair.
            when (item.dciLevel) {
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
