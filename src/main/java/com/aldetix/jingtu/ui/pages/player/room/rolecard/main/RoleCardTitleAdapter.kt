/*
 * Binds title strings to rows of a single-select list, where each row shows its text and the
 * selection state sets its styling. The base adapter decides which of the two styling methods runs
 * for a row.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.main

import android.view.View

import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemRoleCardTitleBinding

class RoleCardTitleAdapter: SingleSelectBindingAdapter<String, ItemRoleCardTitleBinding>(ItemRoleCardTitleBinding::inflate, true) {
    override fun convertSingle(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: String
    ) {
        holder.getViewBinding<ItemRoleCardTitleBinding>().tvTitle.text = item
    }

    /**
     * This method and convertUnSelected both set the background and the bottom line, so a reused
     * row never keeps styling from its previous state.
     */
    override fun convertSelected(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: String
    ) {
        holder.getViewBinding<ItemRoleCardTitleBinding>().run {
            tvTitle.setBackgroundResource(R.drawable.background_item_role_card_title_selected)
            ivBottomLine.visibility = View.VISIBLE
        }
    }

    /**
     * GONE rather than INVISIBLE takes the line out of layout for unselected rows.
     */
    override fun convertUnSelected(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: String
    ) {
        holder.getViewBinding<ItemRoleCardTitleBinding>().run {
            tvTitle.setBackgroundResource(R.drawable.background_item_role_card_title_unselected)
            ivBottomLine.visibility = View.GONE
        }
    }

}
