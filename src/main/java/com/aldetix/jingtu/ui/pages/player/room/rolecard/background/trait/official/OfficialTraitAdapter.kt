/*
 * Binds a single-select list of traits. convertSingle fills in the name and description.
 * convertSelected and convertUnSelected each set the same three properties: both text colours and
 * the row background.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.official

import android.graphics.Color

import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.databinding.ItemTraitBinding

class OfficialTraitAdapter :
    SingleSelectBindingAdapter<TraitModel, ItemTraitBinding>(ItemTraitBinding::inflate, false) {

    override fun convertSingle(holder: BaseBindingHolder, item: TraitModel) {
        holder.viewBinding.apply {
            tvTraitName.text = item.name
            tvTraitDesc.text = item.desc
        }
    }

    override fun convertSelected(holder: BaseBindingHolder, item: TraitModel) {
        holder.viewBinding.apply {
            // Selected rows use white text on the dark rounded background.
            val selectedTextColor = Color.parseColor("#FFFFFF")
            tvTraitName.setTextColor(selectedTextColor)
            tvTraitDesc.setTextColor(selectedTextColor)
            layoutTrait.setBackgroundResource(R.drawable.background_3d4456_r8)
        }
    }

    override fun convertUnSelected(holder: BaseBindingHolder, item: TraitModel) {
        holder.viewBinding.apply {
            // Unselected rows go back to dark grey text on the light background. Every property
            // changed for the selected state is reset here, so a reused holder does not keep the
            // selected style.
            val unSelectedTextColor = Color.parseColor("#333333")
            tvTraitName.setTextColor(unSelectedTextColor)
            tvTraitDesc.setTextColor(unSelectedTextColor)
            layoutTrait.setBackgroundResource(R.drawable.background_f3f4f5_r8)
        }
    }
}
