/*
 * Binds each buff in the list to one item_buff row, showing its name in a single fixed text color.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoleInfoResp

class BuffAdapter(list: MutableList<RoleInfoResp.Buff>, private var modFlag: String = "") : BaseQuickAdapter<RoleInfoResp.Buff, BaseViewHolder>(
    R.layout.item_buff,
    list
) {
    /**
     * Runs for each bound row and sets the color every time, so a recycled row never keeps an
     * earlier style.
     */
    override fun convert(holder: BaseViewHolder, item: RoleInfoResp.Buff) {
        holder.setText(R.id.tv_buff_name, item.bufName)
        holder.setTextColor(R.id.tv_buff_name, Color.parseColor("#111111"))
    }
}
