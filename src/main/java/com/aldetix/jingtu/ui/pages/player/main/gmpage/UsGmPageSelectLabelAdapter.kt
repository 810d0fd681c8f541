/*
 * Binds text labels into a list that allows several selections. Selected labels use a dark
 * background with white text, and unselected ones a light background with black text.
 * MultipleSelectableAdapter decides which of the two styling methods runs for each item.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage

import android.graphics.Color
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.views.recyclerview.MultipleSelectableAdapter
import com.aldetix.jingtu.R

class UsGmPageSelectLabelAdapter(list: List<String>, vm: UsGmPageViewModel) : MultipleSelectableAdapter<String>(R.layout.item_gm_info_label, list) {
    var usGmPageViewModel: UsGmPageViewModel = vm


    override fun convert(holder: BaseViewHolder, item: String) {
        super.convert(holder, item)

        holder.setText(R.id.tv_label,item)

        // An empty label hides the item layout, so blank entries in the list show no chip.
        holder.setVisible(R.id.layout_item, !StringUtils.isEmpty(item))
    }

    override fun convertSelected(helper: BaseViewHolder, item: String) {
        helper.setBackgroundResource(R.id.tv_label, R.drawable.background_3d4456_r4)
        helper.setTextColor(R.id.tv_label, Color.parseColor("#FFFFFF"))
    }

    override fun convertUnSelected(helper: BaseViewHolder, item: String) {
        helper.setBackgroundResource(R.id.tv_label, R.drawable.background_f3f4f5_r4)
        helper.setTextColor(R.id.tv_label, Color.parseColor("#000000"))
    }
}
