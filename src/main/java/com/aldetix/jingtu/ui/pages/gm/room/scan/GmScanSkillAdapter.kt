/*
 * Renders each SkillModel as a row with its name, description and type name. It registers the
 * use-skill button so that taps on it reach the adapter's child click listener.
 */
package com.aldetix.jingtu.ui.pages.gm.room.scan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel

/**
 * The adapter works on its own mutable copy of resp.
 */
class GmScanSkillAdapter(
    resp: List<SkillModel>
) : BaseQuickAdapter<SkillModel, BaseViewHolder>(R.layout.item_gm_skill_scan, resp.toMutableList()) {
    init {
        addChildClickViewIds(R.id.btn_use_skill)
    }

    override fun convert(holder: BaseViewHolder, item: SkillModel) {
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_desc, item.desc)
            .setText(R.id.tv_type, item.typeName)
    }
}
