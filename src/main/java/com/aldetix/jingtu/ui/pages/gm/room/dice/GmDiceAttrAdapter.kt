/*
 * Binds each attribute row's icon and name, and switches its text colour, background and icon
 * between a selected and an unselected look through the two hooks that MultipleSelectableAdapter
 * calls.
 */
package com.aldetix.jingtu.ui.pages.gm.room.dice

import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.views.recyclerview.MultipleSelectableAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel

class GmDiceAttrAdapter(list: List<AttrModel>) :
    MultipleSelectableAdapter<AttrModel>(R.layout.item_gm_dice_attr, list, 2) {
    override fun convert(holder: BaseViewHolder, item: AttrModel) {
        super.convert(holder, item)
        holder.getView<ImageView>(R.id.iv_attr).setImageResource(item.getIconRes())
        holder.setText(R.id.tv_attr_name, item.name)

    }

    /**
     * Sets the same three views as convertUnSelected, so whichever hook runs last fully decides
     * how the row looks.
     */
    override fun convertSelected(helper: BaseViewHolder, item: AttrModel) {
        helper.setTextColor(R.id.tv_attr_name, Color.parseColor("#FFFFFF"))
        helper.setBackgroundResource(R.id.layout_dice_content, R.drawable.background_3d4456_r4)
        helper.getView<ImageView>(R.id.iv_attr).setImageResource(item.getSelectedIconRes())
    }

    /**
     * Puts back the same default icon that convert sets, so a row that loses its selection looks
     * like a freshly bound one.
     */
    override fun convertUnSelected(helper: BaseViewHolder, item: AttrModel) {
        helper.setTextColor(R.id.tv_attr_name, Color.parseColor("#333333"))
        helper.setBackgroundResource(R.id.layout_dice_content, R.drawable.background_f3f4f5_r4)
        helper.getView<ImageView>(R.id.iv_attr).setImageResource(item.getIconRes())
    }
}
