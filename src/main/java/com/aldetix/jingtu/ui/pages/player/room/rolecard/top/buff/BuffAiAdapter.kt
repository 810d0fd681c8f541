/*
 * Binds each buff to an item_buff_ai row and styles the row's background and name color by the
 * mode flag given at construction.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoleInfoResp

class BuffAiAdapter(list: MutableList<RoleInfoResp.Buff>, private var modFlag: String = "") : BaseQuickAdapter<RoleInfoResp.Buff, BaseViewHolder>(
    R.layout.item_buff_ai,
    list
) {
    override fun convert(holder: BaseViewHolder, item: RoleInfoResp.Buff) {
        holder.setText(R.id.tv_buff_name, item.bufName)
        // The flag is compared exactly: BEWIN and SAS_WZZF each get their own background, and any
        // other value, including the empty default, takes the else branch.
        if (modFlag == "BEWIN") {
            holder.setBackgroundResource(R.id.layout_home, R.drawable.background_efddc3_707070_r9s1)
            holder.setTextColor(R.id.tv_buff_name, Color.parseColor("#654737"))
        } else if (modFlag == "SAS_WZZF") {
            holder.setBackgroundResource(R.id.layout_home, R.drawable.background_707070_r9)
            holder.setTextColor(R.id.tv_buff_name, Color.parseColor("#111111"))
        } else {
            // Resource id 0 removes any background from the row.
            holder.setBackgroundResource(R.id.layout_home, 0)
            holder.setTextColor(R.id.tv_buff_name, Color.parseColor("#111111"))
        }
    }
}
