/*
 * Binds each DatReadDetail to a row of rule titles: convertSingle writes the short name into
 * tvTitle, and the selected and unselected hooks restyle that same TextView.
 * SingleSelectBindingAdapter decides which hook runs for a row, so this class keeps no selection
 * state of its own.
 */
package com.aldetix.jingtu.ui.pages.both.rule

import android.graphics.Color
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.sp.DatReadDetail
import com.aldetix.jingtu.databinding.ItemRuleTopTitleBinding

class RuleTopTitleAdapter  :
    SingleSelectBindingAdapter<DatReadDetail, ItemRuleTopTitleBinding>(
        ItemRuleTopTitleBinding::inflate,
        true
    ) {

    override fun convertSingle(
        holder: BaseBindingHolder,
        item: DatReadDetail,
    ) {
        holder.viewBinding.run {
            tvTitle.text =  item.drdNameSimple
        }
    }

    override fun convertSelected(
        holder: BaseBindingHolder,
        item: DatReadDetail,
    ) {
        holder.viewBinding.run {
            // Both the text colour and the background are set here, so a recycled row loses every
            // trace of the other state's look.
            tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
            tvTitle.setBackgroundResource(R.drawable.background_3d4456_r4)
        }
    }

    override fun convertUnSelected(
        holder: BaseBindingHolder,
        item: DatReadDetail,
    ) {
        holder.viewBinding.run {
            tvTitle.setTextColor(Color.parseColor("#000000"))
            tvTitle.setBackgroundResource(R.drawable.background_f3f4f5_r4)
        }
    }

}
