/*
 * Binds each role experience model to an item_experience row. The first row gets a different start
 * icon from later rows, and every row shows the name and description, with a fallback label when
 * the name is empty.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.newexperience

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.RoleExperienceModel

class NewExperienceAdapter(list: MutableList<RoleExperienceModel>) :
    BaseQuickAdapter<RoleExperienceModel, BaseViewHolder>(R.layout.item_experience, list) {
    override fun convert(holder: BaseViewHolder, item: RoleExperienceModel) {
        // The icon depends on the row's position, not the item. Both branches set the image, so a
        // reused holder never keeps the wrong icon.
        if (holder.layoutPosition == 0){
            holder.getView<ImageView>(R.id.iv_start).setImageResource(R.drawable.icon_circle_ffffff_c5c5c5)
        }else{
            holder.getView<ImageView>(R.id.iv_start).setImageResource(R.drawable.icon_role_experience_note)
        }

        // An empty name falls back to the fixed label; the description is shown as is.
        holder.setText(R.id.tv_name, item.name.ifEmpty { "经历" })
        holder.setText(R.id.tv_desc, item.desc)
    }

}
