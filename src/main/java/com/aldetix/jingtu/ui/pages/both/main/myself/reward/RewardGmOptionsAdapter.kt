/*
 * Shows each reward option's label and its amount with a yuan sign in front. It also registers one
 * child view so that taps on it can be handled outside the adapter.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.reward

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemRewardGmChoiceBinding

class RewardGmOptionsAdapter(list: List<RewardGmOption>) : BaseQuickAdapter<RewardGmOption, BaseViewHolder>(
    R.layout.item_reward_gm_choice,
    list.toMutableList()
), LoadMoreModule {

    init {
        // Registering layout_stone lets a child-click listener set on this adapter receive taps on
        // that view.
        addChildClickViewIds(R.id.layout_stone)
    }

    override fun convert(holder: BaseViewHolder, item: RewardGmOption) {
        ItemRewardGmChoiceBinding.bind(holder.itemView).apply {
            tvSupportDesc.text=item.desc
            tvSupportValue.text="¥"+item.value
        }
    }
}
