/*
 * Renders avatar options in a single-selection list. Each row shows its option's preset drawable,
 * the selected row also gets a highlight background, and an unselected row has its background
 * cleared.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo.selecthead

import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.ItemUserHeadSelectBinding

class UserHeadSelectOptionsAdapter :
    SingleSelectBindingAdapter<UserHeadSelectOption, ItemUserHeadSelectBinding>(
        ItemUserHeadSelectBinding::inflate,
        true
    ) {
    override fun convertSingle(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: UserHeadSelectOption
    ) {
        val vb = holder.viewBinding
        // For any desc outside defaultOptionMap, such as customDesc, the lookup yields null and !!
        // throws a NullPointerException.
        vb.ivHeadUser.setImageResource(UserHeadSelectOption.defaultOptionMap[item.desc]!!)

    }

    override fun convertSelected(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: UserHeadSelectOption
    ) {
        val vb = holder.viewBinding
        vb.ivHeadUser.setBackgroundResource(R.drawable.bg_home_mine_head_user)
    }

    override fun convertUnSelected(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: UserHeadSelectOption
    ) {
        val vb = holder.viewBinding
        // Row views are reused, so clearing the background here stops a reused view from keeping
        // an earlier highlight.
        vb.ivHeadUser.background = null
    }
}
