/*
 * Shows PfcModel entries as quoted text rows in the same layout the attribute text adapter uses,
 * but passes 1 instead of 2 to the base selectable adapter. Its selection hooks are empty.
 */
package com.aldetix.jingtu.ui.pages.gm.room.dice

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.views.recyclerview.MultipleSelectableAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel

class GmDicePfcTextAdapter(list: List<PfcModel>) :
    MultipleSelectableAdapter<PfcModel>(R.layout.item_gm_dice_text, list, 1) {
    override fun convert(holder: BaseViewHolder, item: PfcModel) {
        super.convert(holder, item)
        // Every name is quoted here; there is no special unquoted entry as in the attribute text
        // adapter.
        holder.setText(R.id.tv_attr_name, "“${item.name}”")

    }

    override fun convertSelected(helper: BaseViewHolder, item: PfcModel) {
    }

    override fun convertUnSelected(helper: BaseViewHolder, item: PfcModel) {
    }
}
