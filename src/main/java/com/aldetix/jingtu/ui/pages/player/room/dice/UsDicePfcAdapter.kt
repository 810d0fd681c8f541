/*
 * Renders PfcModel entries as dice-roll choices in a single-selection list, showing each name and
 * level. It uses view binding over the same item layout that the attribute adapter uses, and
 * selection only swaps the text colours and the background.
 */
package com.aldetix.jingtu.ui.pages.player.room.dice

import android.graphics.Color
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.example.common_base.views.recyclerview.SingleSelectBindingAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.databinding.ItemUsDiceBinding

class UsDicePfcAdapter :
    SingleSelectBindingAdapter<PfcModel, ItemUsDiceBinding>(
        ItemUsDiceBinding::inflate, false
    ) {

    override fun convertSingle(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: PfcModel
    ) {
        holder.getViewBinding<ItemUsDiceBinding>().apply {
            tvName.text = item.name
            // Interpolating the level into a String keeps TextView from reading a bare Int as a
            // string resource ID.
            tvValue.text = "${item.level}"
        }
    }

    override fun convertSelected(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: PfcModel
    ) {
        // The styling mirrors UsDiceAttrAdapter's selected state, so colour changes made here
        // should also be made there.
        holder.getViewBinding<ItemUsDiceBinding>().apply {
            val colorWhite=Color.parseColor("#FFFFFF")
            tvName.setTextColor(colorWhite)
            tvValue.setTextColor(colorWhite)
            layoutDiceContent.setBackgroundResource(R.drawable.background_3d4456_r8)
        }
    }

    override fun convertUnSelected(
        holder: BaseBindingAdapter.BaseBindingHolder,
        item: PfcModel
    ) {
        holder.getViewBinding<ItemUsDiceBinding>().apply {
            val color333=Color.parseColor("#333333")
            tvName.setTextColor(color333)
            tvValue.setTextColor(color333)
            layoutDiceContent.setBackgroundResource(R.drawable.background_f3f4f5_r8)
        }
    }

}
