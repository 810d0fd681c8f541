/*
 * Dialog fragment for creating or editing a custom skill, chosen by the open type passed to
 * getInstance. initView hands the route to the view model, reads the open type, sets the title
 * and, for editing, fills the fields from the activity-scoped skill. On confirm, the input is
 * checked and filtered. It then goes to the view model's learn or update call, whose resulting
 * skill is offered in a submit dialog. Submitting sends a chat message, closes both dialogs and
 * runs the caller's callback. On destroy, the role card abilities are refreshed whether or not
 * anything was saved.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.getTrimedString
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.databinding.FragmentCustomSkillBinding
import com.aldetix.jingtu.sys.sensitive.SensitiveWordFilter
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.main.RoleCardViewModel
import com.example.common_base.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class CustomSkillFragment : Hilt_CustomSkillFragment() {

    companion object {
        const val TYPE_CREATE = 0
        const val TYPE_UPDATE = 1

        /**
         * The callback is kept as a field, while the open type travels in the arguments. A type
         * other than the two constants leaves the title unset, and confirm then does nothing after
         * validation.
         */
        fun getInstance(openType: Int, backFun: () -> Unit) = CustomSkillFragment().apply {
            susFun = backFun
            setArguments("openType" to openType)
        }
    }

    override val layoutId: Int = R.layout.fragment_custom_skill

    private val binding: FragmentCustomSkillBinding by FragmentBindingDelegate { FragmentCustomSkillBinding.bind(requireView()) }
    private val skillVM: SkillViewModel by activityViewModels()
    private val vm: CustomSkillViewModel by viewModels()
    private val roleCardVM: RoleCardViewModel by activityViewModels()
    internal val chatVM: RoomChatViewModel by activityViewModels()
    /**
     * The route's close action dismisses this fragment.
     */
    private val route: CustomSkillFragmentRoute by lazy { CustomSkillFragmentRoute(childFragmentManager, { dismiss() }) }

    private var openType = 0
    /**
     * Inside apply, dismiss() closes the confirm prompt, and thisDismiss then closes this
     * fragment, dropping the edits.
     */
    override var onBackPressed: (() -> Unit)? = {
        BaseConfirmDialogFragment.getInstance().apply {
            title = "确认返回"
            cancel = "留在这里"
            content = "修改的文字不会保存。是否确认返回？"
            confirmListener = {
                dismiss()
                thisDismiss()
            }
        }.show(childFragmentManager)
    }
    override val dialogType: Int = 0
    internal lateinit var susFun: () -> Unit

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Assigned first, so the view model has the route before any click handler can call it.
        vm.route = route
        initData()
        initViews()
        setClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including cancel, so the ability list is reloaded even when
        // nothing changed.
        roleCardVM.toRefreshAbility()
    }

    private fun initData() {
        openType = this.requireArguments().getInt("openType", 0)
    }

    private fun initViews() {
        when (openType) {
            TYPE_CREATE -> {
                binding.layoutTitle.updateTitle("自创技能")
            }
            TYPE_UPDATE -> {
                binding.layoutTitle.updateTitle("编辑技能")
                // Every new emission of the skill rewrites all three fields, replacing anything
                // the user has typed.
                skillVM.skill.observe(viewLifecycleOwner) {
                    binding.edtName.setText(it.name)
                    binding.edtDesc.setText(it.desc)
                    binding.edtExplain.setText(it.skoExplain)
                }
            }
        }
    }

    private fun setClicks() {
        binding.layoutTitle.setBackListener {
            onBackPressed?.invoke()
        }
        binding.layoutTitle.setConfirmListener {
            dealWithSkill()
        }
    }

    private fun dealWithSkill() {
        // isBlank rejects whitespace-only input, so the trimmed values used later are never empty
        // for name or explain.
        if (binding.edtName.text.isBlank()) {
            showToast("请输入技能名称")
            return
        }
        if (binding.edtExplain.text.isBlank()) {
            showToast("请输入技能效果")
            return
        }
        // 检测敏感词汇
        val isHave = SensitiveWordFilter.getInstance()
            .isHaveSensitiveWord(binding.edtName.text.toString())
        if (isHave) {
            showToast("输入名称含有敏感词汇")
            return
        }
        val name = binding.edtName.getTrimedString()
        val desc = SensitiveWordFilter.getInstance().replaceSensitiveWord(
            binding.edtDesc.getTrimedString(),
            SensitiveWordFilter.maxMatchType, "*"
        )
        val explain = SensitiveWordFilter.getInstance().replaceSensitiveWord(
            binding.edtExplain.getTrimedString(),
            SensitiveWordFilter.maxMatchType, "*"
        )
        when (openType) {
            TYPE_CREATE -> {
                vm.learnCustomSkill(name, desc, explain) {
                    toSubmitSkillDialog(it)
                }
            }
            TYPE_UPDATE -> {
                vm.updateSkill(name, desc, explain, skillVM) {
                    toSubmitSkillDialog(it)
                }
            }
        }
    }

    private fun toSubmitSkillDialog(skill: SkillModel) {
        route.toSubmitSkillDialog {
            // Here "it" is the submit dialog. After the message is sent, the submit dialog is
            // closed first, then this fragment, and then the callback runs.
            vm.submitSkill(skill) { message ->
                chatVM.sendUnifiedMsg(message)
                it.dismiss()
                dismiss()
                susFun.invoke()
            }
        }
    }

    // Closes this fragment from scopes where dismiss() refers to another dialog
    internal fun thisDismiss() {
        dismiss()
    }

}
