/*
 * Shows a skill's details in a dialog and, while the user is in a game, fills an operation area
 * with one action button chosen from the skill's audit state or its condition state. The buttons
 * and a popup menu lead to use, show, submit, edit or delete. Each action first checks the room's
 * user-skill status on the official server, then goes through the shared view model, the chat view
 * model or the route. Which rule applies depends on whether the skill's skoId is "0". Closing the
 * dialog asks the role card to refresh its abilities.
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
import androidx.lifecycle.lifecycleScope
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.databinding.DialogSkillBtnDeletedBinding
import com.aldetix.jingtu.databinding.ViewSubmitBinding
import com.aldetix.jingtu.databinding.ViewUseSkillBinding
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.attr.UpdateAttrOfficialNoticeDialog
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.aldetix.jingtu.utils.SpUtil
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint(BaseSkillDialog::class)
class UsSkillDialog : Hilt_UsSkillDialog() {
    companion object {
        /**
         * Builds the dialog with the skill and an "isUserLearn" flag of true stored in its
         * arguments.
         */
        fun getInstance(skill: SkillModel): UsSkillDialog {
            return UsSkillDialog().apply {
                setArguments("skill" to skill, "isUserLearn" to true)
            }
        }
    }

    @Inject
    lateinit var IMUtil: IMUtil

    @Inject
    lateinit var sendIMRepo: SendIMMessageRepo

    private val roleCardVM: RoleCardViewModel by activityViewModels()
    internal val chatVM: RoomChatViewModel by activityViewModels()
    /**
     * Lazy, so the child fragment manager is read only on first use, after the dialog is attached;
     * the lambda lets routed screens close this dialog.
     */
    private val route: UsSkillDialogRoute by lazy {
        UsSkillDialogRoute(
            childFragmentManager,
            { this@UsSkillDialog.dismiss() },
        )
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The refresh callback and the route are handed to the view model before any button
        // exists, so actions started from the buttons can already reach them.
        route.refreshDataFun = { initData() }
        vm.route = route
        initViews()
        setClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after every close, whether or not anything changed, so the role card reloads
        // abilities after a submit, edit or delete made here.
        roleCardVM.toRefreshAbility()
    }

    private fun initViews() {
        binding.btnConfirm.isVisible = false
        if (App.instance.isInGame) {
            // Only a skill with skoClass 0 follows the audit flow; value must be non-null here or
            // the dialog crashes.
            if (vm.skill.value!!.skoClass == 0) {
                vm.skill.observe(viewLifecycleOwner) { skill ->
                    binding.tvAuditState.setAuditState(skill.auditState, skill.unlockGmNickName, "技能")
                    // Each emission clears the area first, otherwise every state change would add
                    // another button below the old ones.
                    binding.layoutOperationContainer.removeAllViews()
                    when (skill.auditState) {
                        SkillTraitAuditState.Locked -> {
                            binding.layoutOperationContainer.isVisible = true
                            setSubmitButton()
                        }

                        SkillTraitAuditState.Passed -> {
                            binding.layoutOperationContainer.isVisible = true
                            setUseSkillButton()
                        }

                        // A skill under review gets no action, so the whole area is hidden.
                        SkillTraitAuditState.Checking -> {
                            binding.layoutOperationContainer.isVisible = false
                        }

                        SkillTraitAuditState.Deleted -> {
                            binding.layoutOperationContainer.isVisible = true
                            setDeletedButton()
                        }

                        else -> {}
                    }
                }
            } else {
                binding.layoutOperationContainer.isVisible = true
                // A skill with any other skoClass skips auditing and is observed only once:
                // condition state 1 shows the deleted marker, anything else shows the use button.
                if (skillConditionState == 1) {
                    setDeletedButton()
                } else {
                    setUseSkillButton()
                }
            }
        }
    }

    private fun setUseSkillButton() {
        ViewUseSkillBinding.inflate(
            layoutInflater,
            binding.layoutOperationContainer,
            true
        ).apply {
            tvUse.setOnClickListener {
                if (SpUtil.isOfficialServer()) {
                    // On the official server, a skill with skoId "0" is blocked only when
                    // userSkillStatus is 2; status 1 still lets it be used.
                    if (vm.skill.value!!.skoId == "0" && vm.roomInfo.userSkillStatus == 2) {
                        "该主持人目前未开通此功能，敬请谅解".showToast()
                        return@setOnClickListener
                    }
                }
                useSkill()
            }
        }
    }

    private fun setDeletedButton() {
        // Inflates a marker with no listener, so a deleted skill offers no action from this area.
        DialogSkillBtnDeletedBinding.inflate(
            layoutInflater,
            binding.layoutOperationContainer,
            true
        )
    }

    private fun setSubmitButton() {
        ViewSubmitBinding.inflate(layoutInflater, binding.layoutOperationContainer, true).apply {
            btnSubmit.setOnClickListener {
                if (SpUtil.isOfficialServer()) {
                    // Submitting is stricter than using: status 1 or 2 both block, for example
                    // status 1 shows the toast and stops.
                    val pass = when (vm.roomInfo.userSkillStatus) {
                        1, 2 -> {
                            "该主持人目前未开通此功能，敬请谅解".showToast()
                            false
                        }

                        else -> true
                    }
                    if (!pass) {
                        return@setOnClickListener
                    }
                }
                // The view model produces the message to post, and the chat view model sends it to
                // the room.
                vm.submitSkill { chatVM.sendUnifiedMsg(it) }
            }
        }
    }

    private fun setClicks() {
        binding.ivShowPopup.setOnClickListener { view ->
            val funcPop = FunctionPopup(context)
            // The list is rebuilt on each tap from the current audit state. For example, Passed
            // gives show, edit and delete, Locked gives edit and delete, and Checking gives only
            // delete.
            val items = arrayListOf<FunctionPopup.FunctionPopupItem>()
            val auditState = vm.skill.value?.auditState
            if (auditState == SkillTraitAuditState.Passed) {
                items.add(FunctionPopup.FunctionPopupItem("展示") {
                    if (SpUtil.isOfficialServer()) {
                        val pass = when {
                            // Only a skoId "0" skill is gated, and only by status 2.
                            vm.skill.value!!.skoId != "0" -> true
                            vm.roomInfo.userSkillStatus == 2 -> {
                                "该主持人目前未开通此功能，敬请谅解".showToast()
                                false
                            }

                            else -> true
                        }
                        if (!pass) {
                            return@FunctionPopupItem
                        }
                    }
                    vm.skill.value?.let { skill ->
                        chatVM.sendUnifiedMsg(
                            sendIMRepo.showSkill(skill, "展示【${skill.name}】")
                        )
                        "【${skill.name}】展示成功".showToast()
                    }
                })
            }
            if (auditState == SkillTraitAuditState.Passed || auditState == SkillTraitAuditState.Locked) {
                items.add(FunctionPopup.FunctionPopupItem("编辑") {
                    editSkill()
                })
            }
            items.add(FunctionPopup.FunctionPopupItem("删除") {
                // On the official server, a role above level 4 whose modFlag is not "DULI" gets a
                // notice dialog instead of deletion.
                if (SpUtil.isOfficialServer() && vm.roleInfo.rolLevel > 4 && vm.roleInfo.modFlag != "DULI") {
                    UpdateAttrOfficialNoticeDialog().show(childFragmentManager)
                } else {
                    deleteSkill()
                }
            })

            funcPop.setFunctionList(items)
            // Anchored to the tapped icon, shifted 52dp along x and 5dp up.
            funcPop.show(
                view,
                AutoSizeUtils.dp2px(BaseApplication.appContext, 52),
                -AutoSizeUtils.dp2px(BaseApplication.appContext, 5)
            )
        }
        binding.ivShowPopup.isVisible = App.instance.isInGame
    }

    internal fun editSkill() {
        if (SpUtil.isOfficialServer()) {
            // A skill with skoId "0" is blocked by status 1 or 2. A skill with another skoId
            // passes here but is stopped by the next check, so only skoId "0" reaches the
            // custom-skill screen.
            val pass = when {
                vm.skill.value!!.skoId != "0" -> true
                vm.roomInfo.userSkillStatus == 1 || vm.roomInfo.userSkillStatus == 2 -> {
                    "该主持人目前未开通此功能，敬请谅解".showToast()
                    false
                }

                else -> true
            }
            if (!pass) {
                return
            }
        }
        if (vm.skill.value!!.skoId != "0") {
            "只有自定义技能可以编辑".showToast()
            return
        }
        route.toCustomSkill()
    }

    internal fun deleteSkill() {
        vm.deleteSkill()
    }

    private fun useSkill() {
        // Inflated with no parent because the popup window, not the dialog, hosts it.
        val popLayout = LayoutInflater.from(context).inflate(
            R.layout.fragment_use_item_loading,
            null
        )  //layout即PopupWindow的布局
        popLayout.findViewById<TextView>(R.id.tv_content).text = "施放成功"
        // The last argument makes the window focusable, so it takes touches until dismissed.
        val window = PopupWindow(
            popLayout,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        window.showAtLocation(view, Gravity.CENTER, 0, 0)

        // Uses the fragment's lifecycle scope, so the work is cancelled if the fragment is
        // destroyed before the block finishes.
        lifecycleScope.launch {
            vm.skill.value?.let { skill ->
                chatVM.sendUnifiedMsg(
                    sendIMRepo.showSkill(skill, "施放了技能【${skill.name}】")
                )
                "施放了技能【${skill.name}】".showToast()
            }
            // Runs even when the skill is null, so the popup never stays open after the block
            // completes.
            window.dismiss()
        }
    }
}
