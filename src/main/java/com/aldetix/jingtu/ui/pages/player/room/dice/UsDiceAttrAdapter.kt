/*
 * Renders character attributes as dice-roll choices in a list that allows multiple selection. It
 * shows each name and current value, and switches the text colour and background between the
 * selected and unselected states.
 */
package com.aldetix.jingtu.ui.pages.player.room.dice

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.views.recyclerview.MultipleSelectableAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel

class UsDiceAttrAdapter(list: MutableList<AttrModel>) :
    MultipleSelectableAdapter<AttrModel>(
        R.layout.item_us_dice, list, 2
    ) {

    override fun convert(holder: BaseViewHolder, item: AttrModel) {
        super.convert(holder, item)
        holder.setText(R.id.tv_name, item.name)
        // The value is interpolated into a String so that setText shows the number itself rather
        // than treating an Int as a resource ID.
        holder.setText(R.id.tv_value, "${item.nowValue}")
    }

    /**
     * Selected items get white text on the dark rounded background. convertUnSelected restores
     * dark grey text on the light background, so both methods must restyle the same three views.
     */
    override fun convertSelected(helper: BaseViewHolder, item: AttrModel) {
        val colorWhite = Color.parseColor("#FFFFFF")
        helper.setTextColor(R.id.tv_name, colorWhite)
        helper.setTextColor(R.id.tv_value, colorWhite)
        helper.setBackgroundResource(R.id.layout_dice_content, R.drawable.background_3d4456_r8)
    }

    override fun convertUnSelected(helper: BaseViewHolder, item: AttrModel) {
        val color333 = Color.parseColor("#333333")
        helper.setTextColor(R.id.tv_name, color333)
        helper.setTextColor(R.id.tv_value, color333)
        helper.setBackgroundResource(R.id.layout_dice_content, R.drawable.background_f3f4f5_r8)
    }
}
