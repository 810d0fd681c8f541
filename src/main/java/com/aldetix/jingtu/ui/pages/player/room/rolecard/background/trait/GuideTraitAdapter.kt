/*
 * Binds each guide trait to one item_trait row by showing its name and description, with no
 * state-based styling or buttons.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.core.TraitModel

class GuideTraitAdapter(list: MutableList<TraitModel>) : BaseQuickAdapter<TraitModel, BaseViewHolder>(
    R.layout.item_trait, list
) {
    override fun convert(holder: BaseViewHolder, item: TraitModel) {
        holder.setText(R.id.tv_trait_name,item.name)
        holder.setText(R.id.tv_trait_desc,item.desc)
    }
}
