/*
 * Binds the rows of learned traits. Name and description are dark grey when the trait is Passed
 * and light grey in every other state. Each row's operation area is cleared and then refilled. The
 * filling depends on whether SpUtil.isGmMode is set and on the audit state. Passed hides the area.
 * Checking and Locked show it and inflate a different button layout for GM mode than for player
 * mode. For any other state the area stays empty, but its visibility is left as the previous bind
 * of that reused view set it.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait

import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.databinding.ItemSkillLearnedCheckingBinding
import com.aldetix.jingtu.databinding.ItemSkillLearnedGmAuditBinding
import com.aldetix.jingtu.databinding.ItemSkillLearnedGmUnsubmitBinding
import com.aldetix.jingtu.databinding.ItemSkillLearnedSubmitBinding
import com.aldetix.jingtu.databinding.ItemTraitLearnedBinding
import com.aldetix.jingtu.utils.SpUtil

class MyTraitAdapter(list: MutableList<TraitModel>) : BaseQuickAdapter<TraitModel, BaseViewHolder>(
    R.layout.item_trait_learned, list
) {
    override fun convert(holder: BaseViewHolder, item: TraitModel) {
        // Binding onto the holder's existing itemView reuses the row layout rather than inflating
        // a new one.
        ItemTraitLearnedBinding.bind(holder.itemView).apply {
            tvName.text=item.name
            tvDesc.text=item.desc
            if(item.auditState== SkillTraitAuditState.Passed){
                tvName.setTextColor(Color.parseColor("#333333"))
                tvDesc.setTextColor(Color.parseColor("#333333"))
            }else{
                tvName.setTextColor(Color.parseColor("#C6C6C6"))
                tvDesc.setTextColor(Color.parseColor("#C6C6C6"))
            }

            //提交按钮
            layoutOperationContainer.removeAllViews()
            // The mode flag is read at bind time, so rows only pick up a mode change once they are
            // rebound.
            if(SpUtil.isGmMode){
                val auditState = item.auditState
                if(auditState== SkillTraitAuditState.Passed){
                    layoutOperationContainer.isVisible=false
                }else if(auditState== SkillTraitAuditState.Checking){
                    layoutOperationContainer.isVisible=true
                    ItemSkillLearnedGmAuditBinding.inflate(LayoutInflater.from(context),layoutOperationContainer,true)
                }else if(auditState== SkillTraitAuditState.Locked){
                    layoutOperationContainer.isVisible=true
                    ItemSkillLearnedGmUnsubmitBinding.inflate(LayoutInflater.from(context),layoutOperationContainer,true)
                }

            }else{
                val auditState = item.auditState
                if(auditState== SkillTraitAuditState.Passed){
                    layoutOperationContainer.isVisible=false
                }else if(auditState== SkillTraitAuditState.Checking){
                    layoutOperationContainer.isVisible=true
                    ItemSkillLearnedCheckingBinding.inflate(LayoutInflater.from(context),layoutOperationContainer,true)
                }else if(auditState== SkillTraitAuditState.Locked){
                    layoutOperationContainer.isVisible=true
                    ItemSkillLearnedSubmitBinding.inflate(LayoutInflater.from(context),layoutOperationContainer,true)
                }
            }
        }
    }
}
