/*
 * Shows a game master's view of one skill and lets them either use it or audit it, depending on
 * its audit state. initView reads the position and submit-mode flag from the arguments, then
 * checkAuditState picks which controls are visible. A skill under review gets an approve/reject
 * panel that calls gmCheckRoleVM.auditSkill, refreshes the chat row at position and closes. A
 * passed skill gets a use button that shows a popup for one second, sends an IM message through
 * chatVM and closes. Several click paths stop with a toast when gmSkillStatus is 2.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.databinding.ViewGmOperationBinding
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.background.GmCheckRoleViewModel
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class GmSkillDialog : BaseSkillDialog() {
    @Inject
    lateinit var sendIMRepo: SendIMMessageRepo
    private val gmCheckRoleVM by viewModels<GmCheckRoleViewModel>()
    val chatVM by activityViewModels<RoomChatViewModel>()

    /**
     * Stays -1 when the arguments carry no position; it is passed unchanged to auditSkill and
     * updateChatItem.
     */
    var position: Int = -1
    private var isSubmitDialog = false  // 必填项对话框，点击预览skill

    companion object {
        /**
         * The bundle keys must match the ones initView reads; the shorter overloads leave position
         * at -1 and isSubmitDialog at false through the getInt and getBoolean defaults.
         */
        fun getInstance(skill: SkillModel, position: Int, isSubmitDialog: Boolean) =
            GmSkillDialog().apply {
                setArguments(
                    "skill" to skill,
                    "position" to position,
                    "isSubmitDialog" to isSubmitDialog
                )
            }

        fun getInstance(skill: SkillModel, position: Int) = GmSkillDialog().apply {
            setArguments(
                "skill" to skill, "position" to position
            )
        }

        fun getInstance(skill: SkillModel) = GmSkillDialog().apply {
            setArguments("skill" to skill)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The superclass setup runs first; checkAuditState later dereferences vm.skill.value with
        // !!, so the skill must be non-null by the time initViews runs.
        super.initView(view, savedInstanceState)
        position = requireArguments().getInt("position", -1)
        isSubmitDialog = requireArguments().getBoolean("isSubmitDialog", false)
        initViews()
        setClicks()
    }

    private fun initViews() {
        binding.ivShowPopup.isVisible = false   // 不需要显示
        // The observer only refreshes the audit label, and only for skills whose skoId is "0"; the
        // layout choice in checkAuditState runs once and is not redone on later changes.
        vm.skill.observe(viewLifecycleOwner) {
            if (it.skoId == "0") {
                binding.tvAuditState.setAuditState(it.auditState, it.unlockGmNickName, "技能")
            }
        }

        checkAuditState()
    }

    private fun checkAuditState() {
        val skill = vm.skill.value!!
        // States outside these three fall to the empty branch and keep the layout's default
        // visibility.
        when (skill.auditState) {
            SkillTraitAuditState.Passed -> {
                binding.layoutOperationContainer.isVisible = false
                binding.btnConfirm.run {
                    // For example, in a game with isSubmitDialog true, the button is hidden and
                    // the dialog is view-only.
                    isVisible = App.instance.isInGame && !isSubmitDialog  // 对话框模式下必填项点击是查看
                }
            }

            SkillTraitAuditState.Checking -> {
                binding.btnConfirm.visibility = View.GONE
                binding.layoutOperationContainer.isVisible = true
                binding.laoutStudy.visibility = View.GONE    // skill 没有投入
                setOperationLayout() // gm 都可以操作
            }

            SkillTraitAuditState.Locked -> {
                binding.btnConfirm.visibility = View.GONE
                binding.layoutOperationContainer.isVisible = true
            }

            else -> {}
        }
    }

    private fun setOperationLayout() {  // 通过或拒绝
        // The panel is attached to the container on inflate; only the Checking branch calls this,
        // so it is added once per view.
        ViewGmOperationBinding.inflate(layoutInflater, binding.layoutOperationContainer, true)
            .run {
                // 只有审核中才能操作
                btnConfirm.setOnClickListener {
                    // Only approval is guarded by the official-server check; the reject button
                    // below has no such guard.
                    if (SpUtil.isOfficialServer && vm.roomInfo.gmSkillStatus == 2) {
                        showToast("该功能已暂时关闭")
                        return@setOnClickListener
                    }
                    // The callback refreshes the chat row at the same position that was passed to
                    // the audit call, then closes the dialog.
                    gmCheckRoleVM.auditSkill(vm.skill.value!!, true, position) {
                        chatVM.updateChatItem(position)
                        dismiss()
                    }
                }
                btnCancel.setOnClickListener {
                    gmCheckRoleVM.auditSkill(vm.skill.value!!, false, position) {
                        chatVM.updateChatItem(position)
                        dismiss()
                    }
                }
            }
    }

    private fun setClicks() {
        binding.btnConfirm.setOnClickListener {
            // This check and the one at the top of useSkill both run, so a click can be stopped by
            // either.
            if (vm.skill.value!!.skoId == "0" && vm.roomInfo.gmSkillStatus == 2) {
                showToast("该功能已暂时关闭")
                return@setOnClickListener
            }
            /** 消息发出的同时显示loading圈 */
            val skill = vm.skill.value!!
            useSkill(skill)
        }
    }

    /** 点击使用技能而非查看技能 */
    private fun useSkill(skill: SkillModel) {
        // Widens the stop to rooms where officialGmLevel is above zero, even off the official
        // server.
        if ((SpUtil.isOfficialServer || gmCheckRoleVM.roomInfo.officialGmLevel > 0) && skill.skoId == "0" && vm.roomInfo.gmSkillStatus == 2) {
            showToast("该功能已暂时关闭")
            return
        }

        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.fragment_use_item_loading, null)
        contentView.findViewById<TextView>(R.id.tv_content).text = "施放成功"
        // Passing true makes the popup focusable, so it takes input while the loading text shows.
        val popWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0)

        // 在1s后隐藏popup，显示结果
        lifecycleScope.launch {
            // The one-second delay is posted to the view's message queue; the coroutine itself
            // does not suspend.
            view?.postDelayed({
                popWindow.dismiss()
                showUseSkill(skill)
            }, 1000)
        }
    }

    private fun showUseSkill(skill: SkillModel) {
        // The text is built from the skill name; a skill named "X" sends "施放了技能【X】".
        chatVM.sendUnifiedMsg(sendIMRepo.showSkill(skill, "施放了技能【${skill.name}】"))
        dismiss()
    }
}
