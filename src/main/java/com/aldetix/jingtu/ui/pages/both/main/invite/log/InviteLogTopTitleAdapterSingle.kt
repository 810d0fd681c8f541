/*
 * Binds each string item as a tab title and styles it by selection state through the hooks of the
 * single-select base adapter. convertSingle sets only the title text, while convertSelected and
 * convertUnSelected each swap the background drawable and text colour.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite.log

import android.graphics.Color

import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemItemInviteLogTopTitleBinding

class InviteLogTopTitleAdapterSingle : SingleSelectBindingAdapter<String, ItemItemInviteLogTopTitleBinding>(
    ItemItemInviteLogTopTitleBinding::inflate,
    true
) {
    override fun convertSingle(holder: BaseBindingAdapter.BaseBindingHolder, item: String) {
        val viewBinding = holder.getViewBinding<ItemItemInviteLogTopTitleBinding>()
        viewBinding.tvTitle.text = item
    }

    /**
     * Selected and unselected styling set the same two properties, background and text colour, so
     * applying either state fully overwrites the other when a holder is rebound.
     */
    override fun convertSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: String) {
        val viewBinding = holder.getViewBinding<ItemItemInviteLogTopTitleBinding>()
        viewBinding.layoutHole.setBackgroundResource(R.drawable.background_674937_top_r6)
        viewBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
    }

    override fun convertUnSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: String) {
        val viewBinding = holder.getViewBinding<ItemItemInviteLogTopTitleBinding>()
        viewBinding.layoutHole.setBackgroundResource(R.drawable.background_88807b_top_r6)
        viewBinding.tvTitle.setTextColor(Color.parseColor("#CFCCCA"))
    }
}
