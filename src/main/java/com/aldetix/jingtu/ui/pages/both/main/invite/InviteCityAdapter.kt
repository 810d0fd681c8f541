/*
 * Binds CityModel items for a single-selection list of cities. convertSingle fills in the city
 * name, and convertSelected or convertUnSelected restyles the same row by its state. Selected rows
 * use text #251C15 on the dfd3ad background. Unselected rows reverse this, with text #DFD3AD on
 * the 251c15 outlined background.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite

import android.graphics.Color
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.core.CityModel
import com.aldetix.jingtu.databinding.ItemInviteCityBinding

class InviteCityAdapter :
    SingleSelectBindingAdapter<CityModel, ItemInviteCityBinding>(
        ItemInviteCityBinding::inflate,
        false
    ) {


    override fun convertSingle(
        holder: BaseBindingHolder,
        item: CityModel
    ) {
        val viewBinding = holder.viewBinding
        viewBinding.tvCity.text = item.getCityName()
    }

    /**
     * The background and text colour are both set in each state branch, so a recycled row never
     * keeps the other state's look.
     */
    override fun convertSelected(holder: BaseBindingHolder, item: CityModel) {
        val viewBinding = holder.viewBinding
        viewBinding.layoutHole.setBackgroundResource(R.drawable.background_dfd3ad_r30)
        viewBinding.tvCity.setTextColor(Color.parseColor("#251C15"))
    }

    override fun convertUnSelected(
        holder: BaseBindingHolder,
        item: CityModel
    ) {
        val viewBinding = holder.viewBinding
        viewBinding.layoutHole.setBackgroundResource(R.drawable.background_251c15_30_stoke_dfd3ad)
        viewBinding.tvCity.setTextColor(Color.parseColor("#DFD3AD"))
    }
}
