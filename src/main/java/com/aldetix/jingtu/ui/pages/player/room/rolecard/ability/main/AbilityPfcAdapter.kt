/*
 * Binds each proficiency model to one item_pfc cell and styles the cell by its level. Level 0 gets
 * the unlearned icon, an empty level label and a grey name. Any other level gets the learned icon,
 * the level number and a dark name. The constructor's modFlag is passed to the model's icon
 * lookups in both cases.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel

class AbilityPfcAdapter(resp: MutableList<PfcModel>, private var modFlag: String) :
    BaseQuickAdapter<PfcModel, BaseViewHolder>(R.layout.item_pfc, resp) {

    override fun convert(holder: BaseViewHolder, item: PfcModel) {

        when (item.level) {
            0 -> {
                // Setting empty text clears a level number left on a reused holder by an earlier
                // learned item.
                holder.setText(R.id.tv_pfc_level, "")
                holder.setText(R.id.tv_pfc_name, item.name)
                holder.setTextColor(R.id.tv_pfc_name, Color.parseColor("#C6C6C6"))
                holder.setImageDrawable(R.id.iv_pfc, item.getUnLearnedIconDrawable(modFlag))
            }
            else -> {
                holder.setImageDrawable(R.id.iv_pfc, item.getLearnedIconDrawable(modFlag))
                holder.setText(R.id.tv_pfc_level, item.level.toString())
                holder.setText(R.id.tv_pfc_name, item.name)
                holder.setTextColor(R.id.tv_pfc_name, Color.parseColor("#333333"))
            }
        }
    }

}
