/*
 * Shows a skill in read-only form on top of the shared skill dialog. The study section, popup
 * trigger, confirm button and operation area are hidden, and the audit-state label follows the
 * observed skill. The companion factory is the entry point and stores the skill in the fragment
 * arguments under "skill". No click handlers are registered.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.databinding.DialogSkillBinding
import com.aldetix.jingtu.databinding.ViewGmOperationBinding
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel

import dagger.hilt.android.AndroidEntryPoint
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.BaseSkillDialog

@AndroidEntryPoint
class ChatLinkShowSkillDialog : BaseSkillDialog() {

    val chatVM by activityViewModels<RoomChatViewModel>()


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initViews()
        setClicks()
    }

    private fun initViews() = binding.apply {
        //学习情况视图隐藏
        laoutStudy.isVisible = false
        ivShowPopup.isVisible = false

        // Observing with viewLifecycleOwner ties updates to the dialog's view, so they stop once
        // that view is destroyed.
        vm.skill.observe(viewLifecycleOwner) {
            // The audit label is written only when skoId equals "0". For any other skoId this
            // observer leaves the label untouched.
            if (it.skoId == "0") {
                tvAuditState.setAuditState(it.auditState, it.unlockGmNickName, "技能")
            }
        }

        //确认按钮与操作区隐藏
        btnConfirm.isVisible = false
        layoutOperationContainer.isVisible = false
    }

    private fun setOperationLayout() {
        binding.apply {
            //向操作容器中加载GM操作视图
            val opView = ViewGmOperationBinding.inflate(layoutInflater, layoutOperationContainer, true)
        }
    }

    private fun setClicks() {}

    companion object {
        /**
         * 获取对话框实例
         */
        fun getInstance(skill: SkillModel): ChatLinkShowSkillDialog = ChatLinkShowSkillDialog().also {
            // Passing the skill through arguments, not a constructor, lets it survive the fragment
            // being recreated by the system.
            it.setArguments("skill" to skill)
        }
    }
}
