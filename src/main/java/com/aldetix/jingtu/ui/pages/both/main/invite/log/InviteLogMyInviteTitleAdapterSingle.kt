/*
 * Binds tab titles for a single-select list. convertSingle sets each item's text, and
 * convertSelected or convertUnSelected restyles it according to the selection state tracked by the
 * base adapter. The selected title is larger, darker and shows the indicator image.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite.log

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.databinding.ItemInviteLogMyinviteTitleBinding

class InviteLogMyInviteTitleAdapterSingle :
    SingleSelectBindingAdapter<String, ItemInviteLogMyinviteTitleBinding>(
        ItemInviteLogMyinviteTitleBinding::inflate, true
    ) {
    override fun convertSingle(holder: BaseBindingAdapter.BaseBindingHolder, item: String) {
        holder.viewBinding.tvTitle.text = item
    }

    override fun convertSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: String) {
        holder.viewBinding.apply {
            tvTitle.setTextColor(Color.parseColor("#4C3D28"))
            // Sizes are in dp rather than sp, so the title does not scale with the system font
            // setting.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)//这里的18是dp
            ivTitleSelected.visibility = View.VISIBLE
        }
    }

    override fun convertUnSelected(holder: BaseBindingAdapter.BaseBindingHolder, item: String) {
        holder.viewBinding.apply {
            tvTitle.setTextColor(Color.parseColor("#978F7F"))
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)//这里的15是dp
            // GONE rather than INVISIBLE, so an unselected title gives up the indicator's space.
            ivTitleSelected.visibility = View.GONE
        }
    }
}
