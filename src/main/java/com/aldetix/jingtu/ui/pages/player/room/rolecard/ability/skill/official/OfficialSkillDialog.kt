/*
 * Shows an official skill in a dialog whose confirm button's visibility, label, background and
 * click action depend on whether the user can learn skills, whether a game is running, the skill
 * state and the skill's condition state. The dialog is built through getInstance, which stores its
 * inputs as arguments. initView first runs the base setup and then runs initViews, initData and
 * setClicks in that order. The stored position is read back into a field and passed along when the
 * skill is learned.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.official

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.databinding.ViewGmOperationBinding
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.BaseSkillDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OfficialSkillDialog() : BaseSkillDialog() {

    companion object {
        /**
         * 0.已学习，1.可学习但未学习，2.不可学习
         */
        fun getInstance(skill: SkillModel, skillState: Int, position: Int, isUserLearn: Boolean) =
            OfficialSkillDialog().apply {
                setArguments("skill" to skill, "skillState" to skillState, "position" to position, "isUserLearn" to isUserLearn)
            }
    }

    val chatVM: RoomChatViewModel by activityViewModels()

    /**
     * Stays 0 until initViews copies the "position" argument, which is also 0 when the argument is
     * missing.
     */
    var position = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // initViews must run before setClicks so that position holds the argument value when the
        // learn request is sent.
        initViews()
        initData()
        setClicks()
    }

    private fun initViews() {
        position = requireArguments().getInt("position", 0)
        binding.apply {
            layoutOperationContainer.visibility = View.GONE
            btnConfirm.visibility = if (!isUserLearn) View.GONE else View.VISIBLE
            ivShowPopup.visibility = View.GONE
            // This check comes after the isUserLearn check and wins over it, so with isUserLearn
            // true but no game running the button is still hidden.
            if (!App.instance.isInGame) {
                btnConfirm.visibility = View.GONE
            }
        }
    }

    private fun setOperationLayout() {
        ViewGmOperationBinding.inflate(layoutInflater, binding.layoutOperationContainer, true)
    }

    private fun setClicks() {
        // Only states 0, 1 and 2 are matched, and any other value leaves the button's text and
        // background as they were.
        when (skillState) {
            0 -> {
                binding.btnConfirm.text = "已学习"
                binding.btnConfirm.setBackgroundResource(R.drawable.background_c8c8c8_21)
            }
            1 -> {
                // Condition state 0 is the only value that enables learning; any other value shows
                // the button as locked.
                if (skillConditionState == 0) {
                    binding.btnConfirm.setBackgroundResource(R.drawable.background_3d4456_21)
                    binding.btnConfirm.text = "学习"
                    binding.btnConfirm.setOnClickListener {
                        // The request runs in the dialog's lifecycleScope, so it is cancelled if
                        // the dialog is destroyed first.
                        lifecycleScope.launch {
                            // The skill value must be non-null when the button is clicked, and
                            // dismissal happens only through the callback given to
                            // learnOfficialSkill.
                            officialSkillViewModel.learnOfficialSkill(vm.skill.value!!, position) {
                                dismiss()
                            }
                        }
                    }
                } else {
                    binding.btnConfirm.text = "未解锁"
                    binding.btnConfirm.setBackgroundResource(R.drawable.background_c8c8c8_21)
                }
            }
            2 -> {
                binding.btnConfirm.text = "未解锁"
                binding.btnConfirm.setBackgroundResource(R.drawable.background_c8c8c8_21)
            }
        }
    }
}
