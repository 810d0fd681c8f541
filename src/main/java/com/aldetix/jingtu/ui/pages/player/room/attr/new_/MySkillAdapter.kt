/*
 * Binds each skill entry to an item_skill row. It fills the name, description and type text, then
 * styles the type label according to the entry's skoType.
 */
package com.aldetix.jingtu.ui.pages.player.room.attr.new_

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.bean.game.SkillInfo

class MySkillAdapter(list: MutableList<SkillInfo.SkillOneList>) :
    BaseQuickAdapter<SkillInfo.SkillOneList, BaseViewHolder>(R.layout.item_skill, list) {

    override fun convert(holder: BaseViewHolder, item: SkillInfo.SkillOneList) {
        holder.setText(R.id.tv_name, item.skoName)
        holder.setText(R.id.tv_desc, item.skoDesc)
        holder.setText(R.id.tv_type, item.typeName)

        // Type "99" gets dark text on the outlined light background, and any other value gets
        // light text on the dark background. Both branches set the colour and the background, so a
        // recycled row never keeps the previous entry's style.
        if(item.skoType=="99"){
            holder.setTextColor(R.id.tv_type, Color.parseColor("#3D4456"))
            holder.setBackgroundResource(R.id.tv_type, R.drawable.background_f3f4f5_3d4456_r10_s05)
        }else{
            holder.setTextColor(R.id.tv_type, Color.parseColor("#F3F4F5"))
            holder.setBackgroundResource(R.id.tv_type, R.drawable.background_3d4456_r10)
        }
    }
}
