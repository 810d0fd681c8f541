/*
 * Binds each attribute model to one item_attr row, showing the icon resource the model supplies,
 * its current-over-maximum rate and its name.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel

class AbilityAttrAdapter(list: MutableList<AttrModel>) :
    BaseQuickAdapter<AttrModel, BaseViewHolder>(R.layout.item_attr, list) {
    override fun convert(holder: BaseViewHolder, item: AttrModel) {
        val view = holder.getView<ImageView>(R.id.iv_attr)
        view.setImageResource(item.getIconRes())
        // The rate is the two values joined by a slash, so nowValue 3 and maxValue 10 show "3/10".
        holder.setText(R.id.tv_attr_rate, "${item.nowValue}/${item.maxValue}")
        holder.setText(R.id.tv_attr_name, item.name)
    }
}
