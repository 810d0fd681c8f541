/*
 * Binds each raffle log record into a row of the item_user_raffle_log_list layout, showing the
 * result, the name and a formatted time. The adapter supports paged loading through
 * LoadMoreModule, and taps on btn_followed go to its item-child-click listener.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle.log

import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemUserRaffleLogListBinding

class UserRaffleLogListAdapter(
    list: MutableList<UserRaffleLogListModel>,
    val fragmentManager: FragmentManager
) : BaseQuickAdapter<UserRaffleLogListModel, BaseViewHolder>(R.layout.item_user_raffle_log_list, list), LoadMoreModule {

    init {
        // Registered once at construction, so every bound row routes btn_followed taps to the
        // item-child-click listener.
        addChildClickViewIds(R.id.btn_followed)
    }

    override fun convert(holder: BaseViewHolder, item: UserRaffleLogListModel) {
        // Formatting below needs grlDate to have at least 8 characters and grlTime at least 4, or
        // substring throws StringIndexOutOfBoundsException.
        val binding = ItemUserRaffleLogListBinding.bind(holder.itemView)
        binding.apply {
            tvTitle.text = item.raffleResult.toString()
            tvType.text = item.driName.toString()
            // grlDate is yyyyMMdd, grlTime starts with HHmm
            tvDate.text =
                "${item.grlDate.substring(0, 4)}.${item.grlDate.substring(4, 6)}.${item.grlDate.substring(6, 8)} ${
                    item.grlTime.substring(0, 2)
                }:${item.grlTime.substring(2, 4)}"
        }
    }
}
