/*
 * Binds each SkillModel to an item_gm_skill_scan row, filling name, description and type name and
 * hiding the use-skill button.
 */
package com.aldetix.jingtu.ui.pages.both.data.skill

import android.view.View
import android.widget.Button
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel

/**
 * 数据模组技能列表的适配器
 */

class DataModSkillAdapter(resp: MutableList<SkillModel>) :
    BaseQuickAdapter<SkillModel, BaseViewHolder>(R.layout.item_gm_skill_scan, resp) {

    init {
        addChildClickViewIds(R.id.btn_use_skill)
    }

    override fun convert(holder: BaseViewHolder, item:SkillModel) {
        val btnSend = holder.getView<Button>(R.id.btn_use_skill)
        // The button is registered for child clicks in init, yet every row hides it, so it cannot
        // be tapped here.
        btnSend.visibility = View.GONE
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_desc, item.desc)
        holder.setText(R.id.tv_type, item.typeName)
    }

}
