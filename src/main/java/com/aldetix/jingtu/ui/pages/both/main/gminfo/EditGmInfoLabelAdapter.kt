/*
 * Shows string labels as selectable chips. Each bind sets the label text after the base adapter's
 * own handling. The base adapter's selected and unselected hooks then switch between a pink
 * background with white text and a light grey background with black text.
 */
package com.aldetix.jingtu.ui.pages.both.main.gminfo

import android.graphics.Color

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.views.recyclerview.MultipleSelectableAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo.EditUserInfoViewModel

class EditGmInfoLabelAdapter(list: MutableList<String>,
                             private val onTagClickListener: com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage.OnTagClickListener,
                             private val vm : EditUserInfoViewModel) :
    MultipleSelectableAdapter<String>(R.layout.item_edit_gm_info_label, list, 3) {
    private val editUserInfoVM = vm

    override fun convert(holder: BaseViewHolder, item: String) {
        // Base handling runs first so the label text is applied on top of whatever the parent
        // adapter does to the row.
        super.convert(holder, item)
        holder.setText(R.id.tv_label, item)
    }

    override fun convertSelected(helper: BaseViewHolder, item: String) {
        // The background and the text color change together, so the white text is only ever shown
        // on the pink background.
        helper.setBackgroundResource(R.id.tv_label, R.drawable.background_ef8088_r6)
        helper.setTextColor(R.id.tv_label, Color.parseColor("#FFFFFF"))
    }

    override fun convertUnSelected(helper: BaseViewHolder, item: String) {
        helper.setBackgroundResource(R.id.tv_label, R.drawable.background_f3f4f5_r6)
        helper.setTextColor(R.id.tv_label, Color.parseColor("#000000"))
    }
}
