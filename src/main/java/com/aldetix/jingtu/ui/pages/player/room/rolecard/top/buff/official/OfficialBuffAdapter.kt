/*
 * Shows RoleInfoResp.Buff entries in the item_trait layout through view ids on a BaseViewHolder.
 * Its styling matches GmMusicAdapter: white text on a dark background when selected, #333333 text
 * on a light background otherwise. convert runs the base class's convert before writing name and
 * description.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.official

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.common_base.views.recyclerview.SingleSelectableAdapter
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoleInfoResp

class OfficialBuffAdapter(list: MutableList<RoleInfoResp.Buff>) :
    SingleSelectableAdapter<RoleInfoResp.Buff>(
        R.layout.item_trait,
        list,
        false
    ) {

    override fun convert(holder: BaseViewHolder, item: RoleInfoResp.Buff) {
        super.convert(holder, item)
        holder.setText(R.id.tv_trait_name, item.bufName)
        holder.setText(R.id.tv_trait_desc, item.bufDesc)
    }

    /**
     * Sets both text colors and the background together, so switching a row between states never
     * leaves a mix of the two styles.
     */
    override fun convertSelected(
        helper: BaseViewHolder,
        item: RoleInfoResp.Buff
    ) {
        val color = Color.parseColor("#FFFFFF")
        helper.setTextColor(R.id.tv_trait_name, color)
        helper.setTextColor(R.id.tv_trait_desc, color)
        helper.setBackgroundResource(R.id.layout_trait, R.drawable.background_3d4456_r8)
    }

    /**
     * Restores #333333 text and the f3f4f5 background, overwriting any selected style still on a
     * recycled holder.
     */
    override fun convertUnSelected(
        helper: BaseViewHolder,
        item: RoleInfoResp.Buff
    ) {
        val color = Color.parseColor("#333333")
        helper.setTextColor(R.id.tv_trait_name, color)
        helper.setTextColor(R.id.tv_trait_desc, color)
        helper.setBackgroundResource(R.id.layout_trait, R.drawable.background_f3f4f5_r8)
    }
}
