/*
 * Binds a list of skill-learning conditions. Each row shows the condition's type name and
 * description and, when it applies, a completion label whose text and color come from the item's
 * state.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.common_base.views.recyclerview.BaseBindingAdapter
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.LearnSkillConditionModel
import com.aldetix.jingtu.databinding.ItemDataBinding
import com.aldetix.jingtu.databinding.ItemLearnSkillConditionBinding
import com.aldetix.jingtu.utils.SpUtil

class OfficialLearnSkillConditionAdapter(
    val isUserLearn: Boolean,
) : BaseBindingAdapter<LearnSkillConditionModel, ItemLearnSkillConditionBinding>(ItemLearnSkillConditionBinding::inflate),
    LoadMoreModule {


    override fun convert(
        holder: BaseBindingHolder,
        item: LearnSkillConditionModel
    ) {
        val binding = holder.viewBinding as ItemLearnSkillConditionBinding
        binding.apply {
            tvTypeName.text = item.typeName
            tvTypeDesc.text = item.typeDesc

            // The label is hidden in two cases: in GM mode outside a game, or when isUserLearn is
            // false. For example, isUserLearn true and not in GM mode shows it.
            if ((SpUtil.isGmMode() && !App.instance.isInGame) || !isUserLearn) {
                tvState.visibility = View.GONE
            } else {
                tvState.visibility = View.VISIBLE
                // Only state 0 counts as done and gets dark text. Any other value shows 未完成 in the
                // highlight color.
                tvState.text = if (item.state == 0) "完成" else "未完成"
                tvState.setTextColor(Color.parseColor(if (item.state == 0) "#333333" else "#F88181"))
            }
        }
    }

    fun changeViewState(binding: ItemDataBinding, state: Boolean) {

    }
}
