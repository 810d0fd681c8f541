/*
 * Shows title strings in a single-select list. convert sets the label text after the base class
 * has done its binding. convertSelected and convertUnSelected style each state by swapping the
 * label's background drawable and showing or hiding the bottom line image.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.component.SimpleSingleSelectableAdapter

class RoleCardTitleAdapter(list: MutableList<String>) :
    SimpleSingleSelectableAdapter<String>(R.layout.item_role_card_title, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The base call runs first, so selection handling from SimpleSingleSelectableAdapter
        // happens before the label text is set.
        super.convert(holder, item)
        holder.setText(R.id.tv_name, item)
    }

    override fun convertSelected(holder: BaseViewHolder, item: String) {
        holder.setBackgroundResource(
            R.id.tv_name,
            R.drawable.background_item_role_card_title_selected
        )
        // Each state sets both the background and the line visibility, so a recycled holder does
        // not keep styling from its previous state.
        holder.setVisible(R.id.iv_bottom_line, true)
    }

    override fun convertUnSelected(holder: BaseViewHolder, item: String) {
        holder.setBackgroundResource(
            R.id.tv_name,
            R.drawable.background_item_role_card_title_unselected
        )
        holder.setVisible(R.id.iv_bottom_line, false)
    }
}
