/*
 * Renders attributes as text rows and wraps each name in quotation marks, except the entry whose
 * atrId is "-1", which shows its name bare. Both selection hooks are empty, so selecting a row
 * changes none of its styling here.
 */
package com.aldetix.jingtu.ui.pages.gm.room.dice

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.views.recyclerview.MultipleSelectableAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel

class GmDiceAttrTextAdapter(list: List<AttrModel>) :
    MultipleSelectableAdapter<AttrModel>(R.layout.item_gm_dice_text, list, 2) {
    override fun convert(holder: BaseViewHolder, item: AttrModel) {
        super.convert(holder, item)
        // The "-1" id is the only case shown without quotes; every other id goes through the
        // quoted branch.
        if (item.atrId == "-1") {
            holder.setText(R.id.tv_attr_name, item.name.toString())
        } else {
            holder.setText(R.id.tv_attr_name, "“${item.name}”")
        }
    }
    override fun convertSelected(helper: BaseViewHolder, item: AttrModel) {
    }

    override fun convertUnSelected(helper: BaseViewHolder, item: AttrModel) {
    }
}
